/* Stand-in for android-youtube-player 7.x's YouTubePlayer (no registry serves the library): the
 * player handed to YouTubePlayerInitListener.onInitSuccess. Only the calls app/ makes are here. */
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {

    /** Registers a listener for player events; returns false if it was already registered. */
    boolean addListener(YouTubePlayerListener listener);

    /** Unregisters a listener; returns false if it was not registered. */
    boolean removeListener(YouTubePlayerListener listener);

    /** Loads the video with this id, to start at startSeconds. */
    void loadVideo(String videoId, float startSeconds);

    void pause();
}
