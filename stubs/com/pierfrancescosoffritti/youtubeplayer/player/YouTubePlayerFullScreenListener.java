package com.pierfrancescosoffritti.youtubeplayer.player;

/**
 * One callback for the player entering full screen, one for leaving it.
 */
public interface YouTubePlayerFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
