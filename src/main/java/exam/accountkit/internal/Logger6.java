package exam.accountkit.internal;

import android.util.Log;

/** Logs formatted messages tagged with the simple name of a class. */
public final class Logger6 {
    private Logger6() {
    }

    public static void d(Class<?> tag, String format, Object... args) {
        // The format is always passed to String.format, so a literal '%' must be written as '%%'.
        Log.d(tag.getSimpleName(), String.format(format, args));
    }

    public static void w(Class<?> tag, String format, Object... args) {
        Log.w(tag.getSimpleName(), String.format(format, args));
    }
}
