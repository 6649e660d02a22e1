package exam.accountkit.internal;

import android.os.Bundle;

/**
 * Settings of the app the login flow runs for: its name and privacy policy address, shown in the
 * confirmation terms.
 */
public class AppConfig {
    public final String appName;
    public final String privacyPolicyUrl;
    // Measurement init options (AppMeasurementImpl.getInstance); unset in the login-flow role.
    public String source;
    public long timestamp;
    public String campaign;
    public String name;
    public String adStorageConsent;
    public String analyticsConsent;
    public Bundle params;
    public String origin;

    /**
     * Login-flow form: the measurement fields stay at null and 0.
     */
    public AppConfig(String appName, String privacyPolicyUrl) {
        this.appName = appName;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    /**
     * Measurement form: name also becomes appName and privacyPolicyUrl stays null.
     */
    public AppConfig(String source, long timestamp, String campaign, String name, String adStorageConsent, String analyticsConsent, Bundle params, String origin) {
        // Delegates first because the final fields can only be set through the other constructor.
        this(name, null);
        this.source = source;
        this.timestamp = timestamp;
        this.campaign = campaign;
        this.name = name;
        this.adStorageConsent = adStorageConsent;
        this.analyticsConsent = analyticsConsent;
        this.params = params;
        this.origin = origin;
    }

    public String getAppName() {
        return appName;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }
}
