package com.velvitec.smartstudy.presentation.player;

import android.app.Activity;
import android.view.View;

/**
 * Hides the system bars while a player is shown full screen and brings them back on exit.
 * The window is looked up on each call, so the manager may be built before the activity's
 * onCreate.
 */
public class FullScreenManager {

    private Activity context;

    public FullScreenManager(Activity context) {
        this.context = context;
    }

    public void enterFullScreen() {
        View decorView = context.getWindow().getDecorView();
        hideSystemUi(decorView);
    }

    public void exitFullScreen() {
        View decorView = context.getWindow().getDecorView();
        showSystemUi(decorView);
    }

    private void hideSystemUi(View decorView) {
        // The LAYOUT flags keep content laid out as if the bars were gone, so it does not jump
        // when they hide. With IMMERSIVE_STICKY, a swipe shows the bars only briefly.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUi(View decorView) {
        // This clears every flag set above, including the layout ones.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
