package exam.accountkit.internal;

import android.content.Context;

/**
 * The application context the login SDK stand-in was set up with.
 */
public final class ContextHolder {
    private static volatile Context context;

    private ContextHolder() {
    }

    public static void setContext(Context value) {
        // Keeps the application context rather than the one given, so a short-lived context is not
        // held; null clears it.
        context = value == null ? null : value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
