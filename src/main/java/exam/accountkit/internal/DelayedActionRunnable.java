package exam.accountkit.internal;

/**
 * The tick of a {@link DelayedAction}: on the main thread it moves to the measurement worker, and
 * there runs the action if it is still posted.
 */
public class DelayedActionRunnable implements Runnable {
    public final DelayedAction action;
    public final AnalyticsComponent2 host;

    public DelayedActionRunnable(DelayedAction action, AnalyticsComponent2 host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void run() {
        if (!host.getTaskExecutor().isWorkerThread()) {
            host.getTaskExecutor().post(this);
            return;
        }
        boolean posted = action.isPosted();
        DelayedAction.clearPostTime(action, 0L);
        if (posted) {
            action.onScheduledRun();
        }
    }
}
