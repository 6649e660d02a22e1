/*
 * Runnable that, when run, flushes the conditional property store of the service given at
 * construction.
 */
package exam.accountkit.internal;

public final class ForwardingRunnable implements Runnable {
  public final AppMeasurementService owner;

  public ForwardingRunnable(AppMeasurementService appMeasurementService) {
    this.owner = appMeasurementService;
  }

  @Override // java.lang.Runnable
  public final void run() {
    this.owner.conditionalPropertyStore.flush();
  }
}
