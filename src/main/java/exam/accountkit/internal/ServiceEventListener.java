/*
 * Forwards each event to a remote measurement service. A RemoteException from that call is logged
 * through the owning service's measurement object. If that object is still null, the error is
 * dropped silently.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.os.RemoteException;


public final class ServiceEventListener implements OnEventListener {
	public final RemoteMeasurementService remoteService;
	public final AppMeasurementDynamiteService service;

	@Override
	public final void onEvent(String event, String name, Bundle b, long seq) {
		try {
			this.remoteService.logEvent(event, name, b, seq);
		} catch (RemoteException ex) {
			// The measurement object is read only when the failure happens, so it can be null at
			// that moment.
			AppMeasurementImpl measurement = this.service.measurement;
			if (measurement == null) {
				return;
			}
			measurement.getLogger().error().log("Event listener threw exception", ex);
		}
	}

	public ServiceEventListener(AppMeasurementDynamiteService service, RemoteMeasurementService remoteService) {
		this.service = service;
		this.remoteService = remoteService;
	}
}
