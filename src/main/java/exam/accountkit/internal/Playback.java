package exam.accountkit.internal;

/**
 * Only holds the nested listener type.
 */
public class Playback {

    /**
     * Listens to a Timeline.
     */
    public interface PlaybackListener {
    }
}
