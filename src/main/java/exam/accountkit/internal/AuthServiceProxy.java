/*
 * Wraps a remote IBinder for the auth interface, handing the base proxy a fixed interface
 * descriptor string.
 */
package exam.accountkit.internal;

import android.os.IBinder;

/**
 * Proxy for the auth service.
 */
public final class AuthServiceProxy extends BinderProxy implements AuthInterface {
  public AuthServiceProxy(IBinder remote) {
    super(remote, "com.google.android.gms.auth.api.internal.IAuthService");
  }
}
