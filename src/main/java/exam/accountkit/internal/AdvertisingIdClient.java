package exam.accountkit.internal;

import android.content.Context;

/**
 * Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient (ads are an outside
 * service): there is no advertising id here and ad tracking counts as limited.
 */
public class AdvertisingIdClient {
    public final Context context;

    public AdvertisingIdClient(Context context) {
        this.context = context;
    }

    public AdvertisingInfo getAdvertisingInfo() {
        // Always gives no id with limit-ad-tracking on, so callers must accept a null
        // advertisingId.
        return new AdvertisingInfo(null, true);
    }
}
