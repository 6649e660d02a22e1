/*
 * Binder interface with one call that passes a CallbackListener and may throw RemoteException.
 */
package exam.accountkit.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface SafeCallbackService extends IInterface {
  public abstract void notifyListener(CallbackListener listener)
          throws RemoteException;

}
