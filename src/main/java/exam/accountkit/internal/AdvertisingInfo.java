/*
 * Immutable pair of an advertising id, which may be null, and whether the user has limited ad
 * tracking.
 */
package exam.accountkit.internal;

public class AdvertisingInfo {
    public final String advertisingId;
    public final boolean limitAdTrackingEnabled;

    public AdvertisingInfo(String advertisingId, boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }
}
