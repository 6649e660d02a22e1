/*
 * Adapts an AppMeasurementImpl to the BaseMeasurementHandler contract by forwarding each call. The
 * constructor captures the host's activity tracker once as service, and most queries and logging
 * calls are delegated to it. Ad-unit exposure calls go to the host's event store instead, stamped
 * with the host clock's current milliseconds. clearConditionalUserProperty asks the host for its
 * activity tracker again at call time rather than using the captured reference.
 */
package exam.accountkit.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge extends BaseMeasurementHandler {

    /**
     * Kept for clock and event-store access and for the per-call tracker lookup in
     * clearConditionalUserProperty.
     */
    public final AppMeasurementImpl host;

    /**
     * Taken from the host once during construction, so later tracker changes on the host are not
     * seen here.
     */
    public final AppMeasurementService service;

    public MeasurementBridge(AppMeasurementImpl host) {
        super(null);
        // The null check runs before host is dereferenced to obtain the tracker.
        Preconditions6.checkNotNull(host);
        this.host = host;
        this.service = host.getActivityTracker();
    }

    /**
     * Returns the fixed limit 25 for any origin; the tracker call made beforehand does not change
     * the value returned.
     */
    @Override
    public final int getMaxUserProperties(String origin) {
        this.service.getMaxUserPropertyNameLength(origin);
        return 25;
    }

    @Override
    public final long getTimestamp() {
        return this.host.getClock().currentTimeMillis();
    }

    @Override
    public final String getAppInstanceId() {
        return this.service.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return this.service.getGmpAppId();
    }

    @Override
    public final String getAppIdFromConfig() {
        return this.service.getAppIdFromConfig();
    }

    /**
     * Answers with the same tracker value as getAppInstanceId.
     */
    @Override
    public final String getInstanceId() {
        return this.service.getAppInstanceId();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.service.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeAll) {
        return this.service.getUserProperties(origin, name, includeAll);
    }

    /**
     * The end time comes from the host clock at the moment of the call, matching how
     * beginAdUnitExposure records its start.
     */
    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.host.getEventStore().endAdUnitExposure(adUnitId, this.host.getClock().currentTimeMillis());
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
        this.host.getActivityTracker().clearConditionalUserProperty(origin, name, params);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.host.getEventStore().beginAdUnitExposure(adUnitId, this.host.getClock().currentTimeMillis());
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        this.service.logEvent(origin, name, params);
    }

    @Override
    public final void registerEventListener(OnEventListener listener) {
        this.service.registerEventListener(listener);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.service.setConditionalUserProperty(bundle);
    }
}
