package exam.accountkit.internal;

import android.os.IBinder;
import android.os.IInterface;

/** The bound remote service as its client sees it. */
public interface RemoteClient extends IInterface {
    /** A client that talks to the service over its binder. */
    final class BinderClient implements RemoteClient {
        /**
         * asBinder hands back this binder exactly as it was passed in, so the client's identity is
         * the binder's.
         */
        private final IBinder remote;

        public BinderClient(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
