/* Stand-in for zagum's Android-SpeechRecognitionView RecognitionProgressView (no registry serves
 * the library): a View drawing one dot per colour (bars rising with the voice level while playing).
 * setSpeechRecognizer makes the view the recognizer's listener; every recognizer callback is passed
 * on to the listener set with setRecognitionListener. The recognition itself is the framework's
 * SpeechRecognizer (none on this device); the library's animations are not rebuilt. Only the calls
 * app/ makes are public. */
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

public class RecognitionProgressView extends View {

    private static final int DEFAULT_BARS = 5;
    /** rmsdB values reported by recognizers run from about -2 (silence) to about 10 (loud). */
    private static final float RMS_MIN = -2f;
    private static final float RMS_MAX = 10f;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private SpeechRecognizer speechRecognizer;
    private RecognitionListener recognitionListener;
    private int[] colors;
    private int[] barMaxHeightsPx;
    private int circleRadiusPx;
    private int spacingPx;
    private int idleStateAmplitudePx;
    private boolean playing;
    /** Voice level, 0..1, from the last onRmsChanged while playing. */
    private float level;

    public RecognitionProgressView(Context context) {
        this(context, null);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        circleRadiusPx = dp(5);
        spacingPx = dp(11);
        idleStateAmplitudePx = dp(3);
    }

    private int dp(int value) {
        return (int) (value * density);
    }

    /** Makes this view the recognizer's RecognitionListener (it passes every callback on). */
    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        speechRecognizer = recognizer;
        if (recognizer != null) {
            recognizer.setRecognitionListener(forwarder);
        }
    }

    /** The listener that is told the recognizer's callbacks. */
    public void setRecognitionListener(RecognitionListener listener) {
        recognitionListener = listener;
    }

    /** One colour per bar. */
    public void setColors(int[] colors) {
        this.colors = colors == null ? null : colors.clone();
        invalidate();
    }

    /** The height of each bar at full voice, in dp. */
    public void setBarMaxHeightsInDp(int[] heights) {
        if (heights == null) {
            barMaxHeightsPx = null;
        } else {
            barMaxHeightsPx = new int[heights.length];
            for (int i = 0; i < heights.length; i++) {
                barMaxHeightsPx[i] = dp(heights[i]);
            }
        }
        invalidate();
    }

    public void setCircleRadiusInDp(int radius) {
        circleRadiusPx = dp(radius);
        invalidate();
    }

    public void setSpacingInDp(int spacing) {
        spacingPx = dp(spacing);
        invalidate();
    }

    /** How far the dots sit above and below the middle while playing before any voice. */
    public void setIdleStateAmplitudeInDp(int amplitude) {
        idleStateAmplitudePx = dp(amplitude);
        invalidate();
    }

    /** Starts showing the voice level. */
    public void play() {
        playing = true;
        invalidate();
    }

    /** Stops showing the voice level and goes back to dots. */
    public void stop() {
        playing = false;
        level = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bars = colors != null ? colors.length : DEFAULT_BARS;
        if (bars == 0) {
            return;
        }
        float diameter = 2f * circleRadiusPx;
        float totalWidth = bars * diameter + (bars - 1) * spacingPx;
        float left = (getWidth() - totalWidth) / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < bars; i++) {
            paint.setColor(colors != null ? colors[i] : Color.GRAY);
            // With no heights set, every bar stays at the dot's diameter even while playing,
            // unlike the library, which then falls back to its own default bar heights.
            float maxHeight = barMaxHeightsPx != null && i < barMaxHeightsPx.length
                    ? Math.max(barMaxHeightsPx[i], diameter) : diameter;
            float height = playing ? diameter + level * (maxHeight - diameter) : diameter;
            float x = left + i * (diameter + spacingPx);
            // Playing but silent: the dots sit on a still wave, each a third of a period on.
            float y = playing && level == 0f
                    ? centerY + idleStateAmplitudePx * (float) Math.sin(Math.toRadians(i * 120)) : centerY;
            rect.set(x, y - height / 2f, x + diameter, y + height / 2f);
            canvas.drawRoundRect(rect, circleRadiusPx, circleRadiusPx, paint);
        }
    }

    /** Set on the SpeechRecognizer: updates the view and passes each callback on. */
    private final RecognitionListener forwarder = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
            if (recognitionListener != null) recognitionListener.onReadyForSpeech(params);
        }

        @Override
        public void onBeginningOfSpeech() {
            if (recognitionListener != null) recognitionListener.onBeginningOfSpeech();
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            if (playing) {
                level = Math.max(0f, Math.min(1f, (rmsdB - RMS_MIN) / (RMS_MAX - RMS_MIN)));
                invalidate();
            }
            if (recognitionListener != null) recognitionListener.onRmsChanged(rmsdB);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            if (recognitionListener != null) recognitionListener.onBufferReceived(buffer);
        }

        @Override
        public void onEndOfSpeech() {
            level = 0f;
            invalidate();
            if (recognitionListener != null) recognitionListener.onEndOfSpeech();
        }

        @Override
        public void onError(int error) {
            level = 0f;
            invalidate();
            if (recognitionListener != null) recognitionListener.onError(error);
        }

        @Override
        public void onResults(Bundle results) {
            if (recognitionListener != null) recognitionListener.onResults(results);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            if (recognitionListener != null) recognitionListener.onPartialResults(partialResults);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            if (recognitionListener != null) recognitionListener.onEvent(eventType, params);
        }
    };
}
