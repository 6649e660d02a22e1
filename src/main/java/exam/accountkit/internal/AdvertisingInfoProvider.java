package exam.accountkit.internal;

import android.content.Context;

/**
 * Stand-in (ads are an outside service): there is no advertising id and ad tracking counts as limited.
 */
public class AdvertisingInfoProvider {
    public final Context context;

    public AdvertisingInfoProvider(Context context) {
        this.context = context;
    }

    public AdvertisingInfo getAdvertisingInfo() {
        return new AdvertisingInfo(null, true);
    }
}
