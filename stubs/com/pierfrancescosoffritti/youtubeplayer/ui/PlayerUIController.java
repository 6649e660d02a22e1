/* Stand-in for android-youtube-player 7.x's PlayerUIController (no registry serves the library):
 * the controls drawn over the player, got from YouTubePlayerView.getPlayerUIController(). Only the
 * calls app/ makes are here; the stand-in's controls are plain views (see YouTubePlayerView). */
package com.pierfrancescosoffritti.youtubeplayer.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface PlayerUIController {

    /** Shows this text as the title over the player. */
    void setVideoTitle(String videoTitle);

    void showMenuButton(boolean show);

    void showFullscreenButton(boolean show);

    void showYouTubeButton(boolean show);

    void showVideoDuration(boolean show);

    /** Sets the icon and the click action of the first custom action button, and shows it. */
    void setCustomAction1(Drawable icon, View.OnClickListener clickListener);

    void showCustomAction1(boolean show);
}
