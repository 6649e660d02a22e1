/*
 * Declares the binder call that asks a remote creator for a text recognizer, given a wrapped
 * context and options.
 */
package exam.accountkit.internal;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Creates remote text recognizers (INativeTextRecognizerCreator). */
public interface TextRecognizerCreator extends IInterface {
    TextRecognizer createTextRecognizer(ObjectWrapper context, ParcelableObject options) throws RemoteException;
}
