/*
 * A request whose reply is a Bundle: it unwraps the nested "data" bundle from the response and is
 * never cached.
 */
package exam.accountkit.internal;

import android.os.Bundle;

public final class BundleRequest extends RpcRequest<Bundle> {
    public BundleRequest(int i, int i2, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        // A missing nested bundle is delivered as Bundle.EMPTY, so receivers never get null.
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        deliver(bundle2);
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }
}
