package exam.accountkit.internal;

/** Asks for the deferred deep link on the worker thread. */
public final class DeferredDeepLinkTask implements Runnable {
    public final AppMeasurementService service;

    public DeferredDeepLinkTask(AppMeasurementService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.instance.fetchDeferredDeepLink();
    }
}
