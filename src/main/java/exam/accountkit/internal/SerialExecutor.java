package exam.accountkit.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/**
 * Runs tasks one after another, in order, on the main thread.
 */
public class SerialExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // The main looper runs posted tasks in order, one at a time, so they never overlap.
        handler.post(command);
    }
}
