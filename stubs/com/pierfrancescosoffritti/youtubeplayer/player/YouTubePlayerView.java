/* Stand-in for android-youtube-player 7.x's YouTubePlayerView (no registry serves the library):
 * a FrameLayout that, on initialize, creates a YouTubePlayer and hands it to the caller, then tells
 * the player's listeners it is ready. The player keeps the loaded video id and its paused state and
 * shows them as text; it plays nothing (the library's WebView/IFrame renderer is not rebuilt).
 * Full screen (enter by the bar's button, leave by exitFullScreen) stretches the view to its parent
 * and tells the full-screen listeners. As a LifecycleObserver it pauses on ON_STOP and releases on
 * ON_DESTROY. Only the calls app/ makes are public. */
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextView screen;
    private final DefaultPlayerUIController uiController;
    private final Set<YouTubePlayerFullScreenListener> fullScreenListeners = new LinkedHashSet<>();

    private Player player;
    private boolean fullScreen;
    private int normalWidth;
    private int normalHeight;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        uiController = new DefaultPlayerUIController(context, v -> toggleFullScreen());
        addView(uiController.getView(), new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Without a fixed height the player keeps the 16:9 shape of a video. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Creates a new player (replacing one released before) and, on the main thread after this
     * call returns, hands it to initListener; the player's listeners are told onReady after that.
     * handleNetworkEvents is accepted for the library's signature: the stand-in needs no network.
     */
    public void initialize(final YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        if (player != null) {
            player.release();
        }
        final Player newPlayer = new Player();
        player = newPlayer;
        mainHandler.post(() -> {
            if (newPlayer.released) {
                return;
            }
            initListener.onInitSuccess(newPlayer);
            mainHandler.post(newPlayer::dispatchReady);
        });
    }

    public PlayerUIController getPlayerUIController() {
        return uiController;
    }

    /** Returns false if the listener was already added. */
    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = normalWidth;
            params.height = normalHeight;
            setLayoutParams(params);
        }
        fullScreen = false;
        uiController.onFullScreenChanged(false);
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            listener.onYouTubePlayerExitFullScreen();
        }
    }

    private void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            normalWidth = params.width;
            normalHeight = params.height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
        fullScreen = true;
        uiController.onFullScreenChanged(true);
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            listener.onYouTubePlayerEnterFullScreen();
        }
    }

    private void toggleFullScreen() {
        if (fullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }

    /** Pauses the player (public: app/ calls it from its own onStop). */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (player != null) {
            player.pause();
        }
    }

    /** Drops the player and its listeners; calls after this are ignored until initialize. */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void showState(String videoId, boolean paused) {
        if (videoId == null) {
            screen.setText("");
        } else {
            screen.setText("YouTube video " + videoId + (paused ? " (paused)" : ""));
        }
    }

    /** The stand-in player: keeps the loaded video id and the paused state, plays nothing. */
    private final class Player implements YouTubePlayer {
        private final List<YouTubePlayerListener> listeners = new ArrayList<>();
        private String videoId;
        private float startSeconds;
        private boolean paused;
        private boolean released;

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            if (released || listeners.contains(listener)) {
                return false;
            }
            return listeners.add(listener);
        }

        @Override
        public boolean removeListener(YouTubePlayerListener listener) {
            return listeners.remove(listener);
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            if (released) {
                return;
            }
            this.videoId = videoId;
            this.startSeconds = startSeconds;
            this.paused = false;
            showState(videoId, false);
        }

        @Override
        public void pause() {
            if (released || videoId == null) {
                return;
            }
            paused = true;
            showState(videoId, true);
        }

        /** Tells every listener onReady; a listener may remove itself while being told. */
        void dispatchReady() {
            if (released) {
                return;
            }
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onReady();
            }
        }

        void release() {
            released = true;
            listeners.clear();
        }

        @Override
        public String toString() {
            return "YouTubePlayer[video=" + videoId + ", start=" + startSeconds + "s, paused=" + paused + "]";
        }
    }
}
