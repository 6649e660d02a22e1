package exam.accountkit.internal;

/**
 * One analytics event queued for upload: what happened and the install it belongs to.
 */
public class TapFile {
    public final AppInstallInfo info;
    public final Event state;

    public TapFile(AppInstallInfo info, Event state) {
        this.info = info;
        this.state = state;
    }

    /**
     * The lifecycle stage the event records.
     */
    public enum Event {
        START,
        RESUME,
        PAUSE,
        STOP
    }
}
