/*
 * Holds fixed identity and version details of an app installation and device in final fields set
 * by one constructor. toString joins all ten values into a "name=value, ..." string, builds it on
 * first use and caches it for later calls.
 */
package exam.accountkit.internal;

/** 앱의 설치 정보를 나타내는 클래스 */
public final class AppInstallInfo {
    public final String appBundleId;
    public final String executionId;
    public final String installationId;
    /**
     * This is a Boolean object, so it may be null and then prints as "null".
     */
    public final Boolean limitAdTrackingEnabled;
    public final String betaDeviceToken;
    public final String buildId;
    public final String osVersion;
    public final String deviceModel;
    public final String appVersionCode;
    public final String appVersionName;
    /**
     * The cache is filled by the first toString call. Because every other field is final, the
     * cached text cannot go stale.
     */
    public String cachedString;

    public AppInstallInfo(
            String appBundleId,
            String executionId,
            String installationId,
            Boolean limitAdTrackingEnabled,
            String betaDeviceToken,
            String buildId,
            String osVersion,
            String deviceModel,
            String appVersionCode,
            String appVersionName) {
        this.appBundleId = appBundleId;
        this.executionId = executionId;
        this.installationId = installationId;

        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        this.betaDeviceToken = betaDeviceToken;
        this.buildId = buildId;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
    }

    @Override
    public String toString() {
        // The check is not synchronized, so two threads may each build the string; both produce
        // the same text from the same final fields.
        if (cachedString == null) {
            cachedString =
                    "appBundleId="
                            + appBundleId
                            + ", executionId="
                            + executionId
                            + ", installationId="
                            + installationId
                            + ", limitAdTrackingEnabled="
                            + limitAdTrackingEnabled
                            + ", betaDeviceToken="
                            + betaDeviceToken
                            + ", buildId="
                            + buildId
                            + ", osVersion="
                            + osVersion
                            + ", deviceModel="
                            + deviceModel
                            + ", appVersionCode="
                            + appVersionCode
                            + ", appVersionName="
                            + appVersionName;
        }
        return cachedString;
    }
}
