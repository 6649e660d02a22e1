package exam.accountkit.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Play Store's install-referrer service (IGetInstallReferrerService). */
public interface InstallReferrerService extends IInterface {
    /** Returns the referrer details for the package named in the request bundle. */
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
