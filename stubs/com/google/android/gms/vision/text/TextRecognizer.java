/* Stand-in for Google Mobile Vision's text.TextRecognizer (play-services-vision; no registry
 * serves it, and no served package recognises text): a recognizer that is never operational on
 * this device (isOperational() is false, as when the library's native recognizer is missing) and
 * whose detect finds no text. Only the calls app/ makes are here. */
package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class TextRecognizer {

    private TextRecognizer() {
    }

    /** False: there is no text recognizer on this device. */
    public boolean isOperational() {
        return false;
    }

    /**
     * Returns the text blocks found in the frame, keyed by block id: always none here.
     *
     * @throws IllegalArgumentException if frame is null
     */
    public SparseArray<TextBlock> detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        return new SparseArray<>();
    }

    public static class Builder {

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
