/*
 * Thread factory whose threads set their own process-level priority before running the task.
 */
package exam.accountkit.internal;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable priorityRunnable = new Runnable() {
            public void run() {
                try {
                    // Must run inside the new thread, because Process.setThreadPriority(int)
                    // changes the calling thread. Any failure is swallowed so the task still runs
                    // at default priority.
                    android.os.Process.setThreadPriority(priority);
                } catch (Throwable ignored) {
                    ;
                }

                runnable.run();
            }
        };
        return new Thread(priorityRunnable);
    }
}
