/*
 * Gathers the settings a measurement instance starts from: the application context, the session
 * start and, when an AppConfig is given, its ids, origin, timestamp and data collection default.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.os.Bundle;

/** What an AppMeasurementImpl is built from: the app context and the init options, if any. */
public class MeasurementConfig {
    public final Context context;
    public final AppConfig appConfig;
    public final Long sessionStartMillis;
    public boolean debugEnabled = true;
    public String appId;
    public String appInstanceId;
    public String firebaseInstanceId;
    public String origin;
    public Boolean dataCollectionEnabled;
    public long settingsInput;

    public MeasurementConfig(Context context, AppConfig appConfig, Long sessionStartMillis) {
        Preconditions6.checkNotNull(context);
        // The application context is kept instead of the one passed in, so the config holds no
        // reference to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.appConfig = appConfig;
        this.sessionStartMillis = sessionStartMillis;
        if (appConfig != null) {
            appId = appConfig.name;
            appInstanceId = appConfig.campaign;
            firebaseInstanceId = appConfig.source;
            origin = appConfig.origin;
            settingsInput = appConfig.timestamp;
            Bundle params = appConfig.params;
            if (params != null) {
                // Only a Boolean value counts; a missing key or a value of any other type leaves
                // dataCollectionEnabled null.
                Object enabled = params.get("dataCollectionDefaultEnabled");
                if (enabled instanceof Boolean) dataCollectionEnabled = (Boolean) enabled;
            }
        }
    }
}
