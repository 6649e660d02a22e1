package exam.accountkit.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Base of the binder stubs: the service side of an interface, which is its own binder. */
public abstract class AbstractStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        // The stub object is itself the binder handed out for this interface.
        return this;
    }
}
