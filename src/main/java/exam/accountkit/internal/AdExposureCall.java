package exam.accountkit.internal;

import android.os.RemoteException;

/**
 * A simple object that implements a service call wrapper wrapping
 * beginning an ad exposure.
 */
public final class AdExposureCall extends ServiceCall {

  private final String adUnitId;

  private final AppMeasurementBridge service;

  public AdExposureCall(AppMeasurementBridge service, String adUnitId) {
    super(service, true);
    this.service = service;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService iInterface = AppMeasurementBridge.getMeasurementService(service);
    // Fails fast if the bridge has no measurement service.
    Preconditions6.checkNotNull(iInterface);
    // Forwards the stored ad unit id to the service.
    iInterface.beginAdUnitExposure(adUnitId, flag);
  }
}
