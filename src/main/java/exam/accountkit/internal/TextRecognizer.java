package exam.accountkit.internal;

import android.os.IInterface;

/** The remote native text recognizer (INativeTextRecognizer). */
public interface TextRecognizer extends IInterface {
}
