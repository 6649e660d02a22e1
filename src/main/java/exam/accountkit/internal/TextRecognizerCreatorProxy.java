/*
 * A client-side binder proxy that asks a remote creator for a text recognizer.
 * createTextRecognizer writes a binder and a parcelable, sends transaction code 1, and turns the
 * returned binder into either a local TextRecognizer or a new TextRecognizerProxy.
 */
package exam.accountkit.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class TextRecognizerCreatorProxy extends BinderProxy implements TextRecognizerCreator {
    public TextRecognizerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
    }

    @Override
    public final TextRecognizer createTextRecognizer(ObjectWrapper wrapper, ParcelableObject options) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBinder(data, wrapper);
        ParcelUtils.writeParcelable(data, options);
        Parcel reply = transact(1, data);
        TextRecognizer recognizer = null;
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply yields a null result rather than an exception.
        if(binder != null) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            // If the binder lives in this process, the local object is used directly instead of
            // being wrapped in a proxy.
            if(local instanceof TextRecognizer) {
                recognizer = (TextRecognizer)local;
            } else {
                recognizer = new TextRecognizerProxy(binder);
            }
        }

        reply.recycle();
        return recognizer;
    }
}
