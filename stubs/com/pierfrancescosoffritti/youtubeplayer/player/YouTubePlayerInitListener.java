/* Stand-in for android-youtube-player 7.x's YouTubePlayerInitListener (no registry serves the
 * library): told once YouTubePlayerView.initialize has created the player. */
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {

    void onInitSuccess(YouTubePlayer youTubePlayer);
}
