package exam.accountkit.internal;

/** Runs the deferred deep link request (HttpFetchTask) for {@code owner}. */
public class DeferredLinkClient extends BaseHelper {
    public final AppMeasurementImpl owner;

    public DeferredLinkClient(AppMeasurementImpl owner) {
        super(owner);
        this.owner = owner;
    }

    public void prepare() {
        checkInitialized();
    }

    /** The request runs once the client is ready. */
    public void beginRequest() {
        checkInitialized();
    }
}
