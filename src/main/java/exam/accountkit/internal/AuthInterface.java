package exam.accountkit.internal;

import android.os.IInterface;

/** The auth service's Binder interface (com.google.android.gms.auth.api.internal.IAuthService). */
public interface AuthInterface extends IInterface {
}
