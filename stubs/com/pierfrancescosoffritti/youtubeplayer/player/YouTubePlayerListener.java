/* Stand-in for android-youtube-player 7.x's YouTubePlayerListener (no registry serves the
 * library): only the callback app/ overrides. */
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {

    /** The player is ready to take a video (loadVideo). */
    void onReady();
}
