/*
 * Static check for whether the calling thread runs the main looper; the constructor ignores its
 * Context.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.os.Looper;

public final class SharedPrefsHelper {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public SharedPrefsHelper(Context context) {}
}
