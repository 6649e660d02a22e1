package exam.accountkit.internal;

/** Hands the deferred deep link response to {@code listener}. */
public class DeepLinkCallback {
    public final AppMeasurementImpl listener;

    public DeepLinkCallback(AppMeasurementImpl listener) {
        this.listener = listener;
    }
}
