package exam.accountkit.internal;

/**
 * Settings of the app the login flow runs for: its name and privacy policy address, shown in the
 * confirmation terms.
 */
public class AppConfig {
    public final String appName;
    public final String privacyPolicyUrl;

    public AppConfig(String appName, String privacyPolicyUrl) {
        this.appName = appName;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }
}
