package exam.accountkit.internal;

import android.os.IBinder;

/** Binder proxy base under its second name: same token-writing request and reply handling. */
public abstract class ProxyBase extends BinderProxy {
    protected ProxyBase(IBinder remote, String descriptor) {
        // Adds nothing: the remote binder and descriptor go straight to BinderProxy.
        super(remote, descriptor);
    }
}
