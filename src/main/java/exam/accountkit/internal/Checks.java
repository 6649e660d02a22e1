package exam.accountkit.internal;

import android.os.Handler;
import android.os.Looper;

/** Thread checks that throw when a caller breaks a method's contract. */
public final class Checks {
    private Checks() {
    }

    /** Throws unless the calling thread is the one the handler's looper runs on. */
    public static void checkHandlerThread(Handler handler) {
        Looper myLooper = Looper.myLooper();
        // A thread without a looper gets null here and always fails the check.
        if (myLooper != handler.getLooper()) {
            String name = myLooper != null ? myLooper.getThread().getName() : "null current looper";
            String expected = handler.getLooper().getThread().getName();
            throw new IllegalStateException("Must be called on " + expected + " thread, but got " + name + ".");
        }
    }
}
