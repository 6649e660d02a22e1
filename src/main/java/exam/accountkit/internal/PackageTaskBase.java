package exam.accountkit.internal;

/**
 * A unit of work posted to a client's handler thread; a runtime failure of the work fails the
 * task source it belongs to.
 */
public abstract class PackageTaskBase {
    public final TaskSource source;

    protected PackageTaskBase(TaskSource source) {
        this.source = source;
    }

    /** The work itself, run on the handler thread. */
    public abstract void execute();

    /** Runs the work; a RuntimeException fails the task source instead of the thread. */
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            // Without a task source there is nowhere to report, so the exception goes on to the
            // handler thread.
            if (source == null) {
                throw e;
            }
            // Only RuntimeExceptions are caught; Errors still propagate.
            source.trySetException(e);
        }
    }
}
