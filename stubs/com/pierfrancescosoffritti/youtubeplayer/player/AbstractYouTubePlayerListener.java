/* Stand-in for android-youtube-player 7.x's AbstractYouTubePlayerListener (no registry serves the
 * library): a YouTubePlayerListener whose callbacks do nothing, for subclasses to override. */
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {

    @Override
    public void onReady() {
    }
}
