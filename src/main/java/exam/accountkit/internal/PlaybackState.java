/*
 * Records the latest video id, position and play state, and whether error code 1 has been seen.
 * reportTo sends a playing or paused report to the reporter only when that error is recorded, then
 * clears the marker.
 */
package exam.accountkit.internal;

import android.annotation.SuppressLint;

public class PlaybackState extends AbstractPlaybackListener {
    public float currentSecond;
    public int lastError;
    public boolean playing;
    public String videoId;

    public PlaybackState() {
        this.playing = false;
        // Integer.MIN_VALUE means no error is recorded.
        this.lastError = Integer.MIN_VALUE;
    }

    public void reportTo(PlaybackReporter playbackReporter) {
        if (this.playing && this.lastError == 1) {
            playbackReporter.reportPlaying(this.videoId, this.currentSecond);
        } else if (!this.playing && this.lastError == 1) {
            playbackReporter.reportPaused(this.videoId, this.currentSecond);
        }
        // Cleared even when nothing was reported, so each recorded error 1 leads to at most one
        // report.
        this.lastError = Integer.MIN_VALUE;
    }

    @Override
    public void onCurrentSecond(float f) {
        this.currentSecond = f;
    }

    @Override
    public void onError(int i) {
        // Only code 1 is kept; other codes leave the previous marker as it was.
        if (i == 1) {
            this.lastError = i;
        }
    }

    @Override
    @SuppressLint({"SwitchIntDef"})
    public void onStateChange(int i) {
        // State 1 sets playing, 0 and 2 clear it, and any other state leaves it unchanged.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                this.playing = false;
                return;
            }
            this.playing = true;
            return;
        }
        this.playing = false;
    }

    @Override
    public void onVideoId(String str) {
        this.videoId = str;
    }
}
