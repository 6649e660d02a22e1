package exam.accountkit.internal;

import android.os.Bundle;
import android.os.RemoteException;

/** Receives the answer of a measurement call as a Bundle (null when there is none). */
public interface EventListener {
    void onResult(Bundle result) throws RemoteException;
}
