/*
 * Adapts ServiceCallback to an AppMeasurementService by passing each event's origin, name and
 * parameters unchanged to its logEvent method.
 */
package exam.accountkit.internal;

import android.os.Bundle;

/** Logs the events the service reports through AppMeasurementService.logEvent. */
public class ServiceCallbackImpl implements ServiceCallback {
    public final AppMeasurementService service;

    public ServiceCallbackImpl(AppMeasurementService service) {
        this.service = service;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        service.logEvent(origin, name, params);
    }
}
