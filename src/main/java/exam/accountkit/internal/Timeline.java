/*
 * Declares a resettable, seekable timeline with progress, duration and playback listeners.
 */
package exam.accountkit.internal;

public interface Timeline {
    void reset();

    float getProgress(long progress, long many);

    long getDuration();

    void seekTo(long startTime);

    void addListener(Playback.PlaybackListener playbackMonitor);
}
