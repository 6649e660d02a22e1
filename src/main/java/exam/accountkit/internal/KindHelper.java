package exam.accountkit.internal;

/** Numbers of the message kind enum: 1..4 are known kinds; anything else is unrecognized (0). */
public final class KindHelper {
    public static final int MAX_KIND = 4;

    private KindHelper() {
    }

    public static int kindFromCode(int code) {
        // Zero, negatives and anything above MAX_KIND map to 0; for example 7 gives 0 and 3 gives
        // 3.
        return code >= 1 && code <= MAX_KIND ? code : 0;
    }
}
