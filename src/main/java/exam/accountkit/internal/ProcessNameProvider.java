package exam.accountkit.internal;

import android.app.Application;
import android.os.Build;

/** The name of the current process (null before API 28, where it can't be read this way). */
public final class ProcessNameProvider {
    private ProcessNameProvider() {
    }

    public static String getProcessName() {
        // Application.getProcessName exists only from API 28; older devices always get null.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return null;
    }
}
