/*
 * Immutable bundle of app, build, OS, locale, platform, timezone and SDK details, together with
 * network connection info and a collection of StringTriple events.
 */
package exam.accountkit.internal;

import java.util.Collection;

public class ExperimentRecord
{
    public final String appId;
    public final String appName;
    public final String versionName;
    public final String buildId;
    public final String osVersion;
    public final String locale;
    public final int platform;
    public final String timezone;
    public final String sdkVersion;
    public final NetworkConnectionInfo connection;
    public final Collection<StringTriple> events;

    /**
     * Stores every argument as given, with no null checks. The events collection is kept by
     * reference, so later changes to it show through this record.
     */
    public ExperimentRecord(final String appId, final String appName, final String versionName, final String buildId, final String osVersion, final String locale, final int platform, final String timezone, final String sdkVersion, final NetworkConnectionInfo connection, final Collection<StringTriple> events) {
        this.appId = appId;
        this.appName = appName;
        this.versionName = versionName;
        this.buildId = buildId;
        this.osVersion = osVersion;
        this.locale = locale;
        this.platform = platform;
        this.timezone = timezone;
        this.sdkVersion = sdkVersion;
        this.connection = connection;
        this.events = events;
    }
}
