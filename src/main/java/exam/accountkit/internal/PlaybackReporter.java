/*
 * Takes a video id and a position in seconds on play and pause.
 */
package exam.accountkit.internal;

public interface PlaybackReporter {
    void reportPlaying(String videoId, float second);

    void reportPaused(String videoId, float second);
}
