package exam.accountkit.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement API a client sees (log events, user and conditional properties, ad exposure,
 * ids). MeasurementBridge serves it in-process; {@link #bridge} is the remote bridge, null then.
 */
public abstract class BaseMeasurementHandler {
    /**
     * Null when the API is served in-process; otherwise calls may go through this remote bridge.
     */
    public final AppMeasurementBridge bridge;

    public BaseMeasurementHandler(AppMeasurementBridge bridge) {
        this.bridge = bridge;
    }

    public abstract int getMaxUserProperties(String origin);

    public abstract long getTimestamp();

    public abstract String getAppInstanceId();

    public abstract String getGmpAppId();

    public abstract String getAppIdFromConfig();

    public abstract String getInstanceId();

    /**
     * Returns raw types, so element types are not checked at compile time.
     */
    public abstract List getConditionalUserProperties(String origin, String name);

    public abstract Map getUserProperties(String origin, String name, boolean includeInternal);

    public abstract void endAdUnitExposure(String adUnitId);

    /**
     * The property is named by origin and name; params carries the rest of the request.
     */
    public abstract void clearConditionalUserProperty(String origin, String name, Bundle params);

    public abstract void beginAdUnitExposure(String adUnitId);

    public abstract void logEvent(String origin, String name, Bundle params);

    public abstract void registerEventListener(OnEventListener listener);

    /**
     * The whole conditional property, name and value included, travels in this Bundle.
     */
    public abstract void setConditionalUserProperty(Bundle bundle);
}
