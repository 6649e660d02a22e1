package exam.accountkit.internal;

/**
 * A player listener whose events do nothing until a subclass handles the ones it needs.
 */
public abstract class AbstractPlaybackListener {

    /**
     * Every event is ignored here until a subclass overrides it.
     */
    public void onCurrentSecond(float second) {
    }

    public void onError(int error) {
    }

    public void onStateChange(int state) {
    }

    public void onVideoId(String videoId) {
    }
}
