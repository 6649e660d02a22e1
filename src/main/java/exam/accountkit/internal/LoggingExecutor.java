/*
 * Executor decorator that wraps each submitted task. Any Exception the task throws is logged as a
 * background execution failure and swallowed instead of reaching the delegate's thread; Errors are
 * not caught and still propagate.
 */
package exam.accountkit.internal;

import java.util.concurrent.Executor;

public class LoggingExecutor implements Executor {

    public final Executor delegate;

    public LoggingExecutor(final Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(final Runnable command) {
        delegate.execute(new ExceptionLoggingRunnable(command));
    }

    public static class ExceptionLoggingRunnable implements Runnable {
        public final Runnable delegate;

        public ExceptionLoggingRunnable(final Runnable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                this.delegate.run();
            }
            catch (Exception e) {
                Logger.error("Executor", "Background execution failure.", e);
            }

        }
    }
}
