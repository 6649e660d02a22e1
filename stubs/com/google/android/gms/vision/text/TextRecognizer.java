/* Stand-in for Google Mobile Vision's text.TextRecognizer (play-services-vision; no registry
 * serves it): it hands on to Tesseract (org.bytedeco:tesseract, with leptonica and javacpp's
 * native libraries for linux-x86_64 and linux-arm64) and the English trained data that the tess4j
 * jar carries (tessdata/eng.traineddata). isOperational() is true when the engine and its data
 * have loaded; detect reads the frame's bitmap pixels and returns the text found as blocks, each
 * with its lines and their words as components. Only the calls app/ makes are here. */
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.PointerPointer;
import org.bytedeco.leptonica.PIX;
import org.bytedeco.tesseract.ResultIterator;
import org.bytedeco.tesseract.TessBaseAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.bytedeco.leptonica.global.leptonica.pixDestroy;
import static org.bytedeco.leptonica.global.leptonica.pixReadMem;
import static org.bytedeco.tesseract.global.tesseract.OEM_DEFAULT;
import static org.bytedeco.tesseract.global.tesseract.RIL_BLOCK;

public class TextRecognizer {

    private static final String TAG = "TextRecognizer";
    /** The engine, loaded once with the English data on the first build; null if it can't load. */
    private static TessBaseAPI engine;

    private TextRecognizer() {
    }

    private static synchronized TessBaseAPI engine() {
        if (engine == null) {
            try (InputStream in = TextRecognizer.class.getResourceAsStream("/tessdata/eng.traineddata")) {
                byte[] data = in.readAllBytes();
                TessBaseAPI api = new TessBaseAPI();
                if (api.Init(new BytePointer(data), data.length, new BytePointer("eng"), OEM_DEFAULT,
                        (PointerPointer) null, 0, null, null, false, null) == 0) {
                    engine = api;
                } else {
                    api.close();
                }
            } catch (Exception | LinkageError e) {
                Log.w(TAG, "no text recognizer", e);
            }
        }
        return engine;
    }

    /** True when Tesseract and its English data have loaded. */
    public boolean isOperational() {
        return engine() != null;
    }

    /**
     * Returns the text blocks found in the frame's bitmap, keyed by block id (none when the
     * recognizer is not operational or finds no text).
     *
     * @throws IllegalArgumentException if frame is null
     */
    public SparseArray<TextBlock> detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        SparseArray<TextBlock> blocks = new SparseArray<>();
        TessBaseAPI api = engine();
        if (api == null) {
            return blocks;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        frame.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        synchronized (TextRecognizer.class) {
            PIX pix = pixReadMem(bytes, bytes.length);
            api.SetImage(pix);
            ResultIterator it = api.Recognize(null) == 0 ? api.GetIterator() : null;
            if (it != null) {
                do {
                    BytePointer text = it.GetUTF8Text(RIL_BLOCK);
                    String value = text == null ? "" : text.getString(StandardCharsets.UTF_8).trim();
                    if (!value.isEmpty()) {
                        blocks.put(blocks.size(), block(value.replaceAll("\\s*\n\\s*", "\n")));
                    }
                } while (it.Next(RIL_BLOCK));
            }
            api.Clear();
            pixDestroy(pix);
        }
        return blocks;
    }

    /** A block of the given text, with its lines ("\n" apart) and their words as components. */
    private static TextBlock block(String text) {
        List<TextBlock> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            List<TextBlock> words = new ArrayList<>();
            for (String word : line.split("\\s+")) {
                words.add(new TextBlock(word, Collections.<Text>emptyList()));
            }
            lines.add(new TextBlock(line, words));
        }
        return new TextBlock(text, lines);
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
