/*
 * Schedules a single callback on the main looper after a delay, and tracks whether one is pending
 * through a nonzero postTime. All instances share one lazily created Handler, which is built under
 * a class lock with double-checked reads of the volatile field. Each new post first cancels any
 * pending one, records the host clock time and then posts tickRunnable; subclasses supply
 * onScheduledRun.
 */
package exam.accountkit.internal;

import android.os.Handler;

public abstract class DelayedAction {
    public static volatile Handler handler;
    public volatile long postTime;
    public final AnalyticsComponent2 host;
    public final Runnable tickRunnable;

    public abstract void onScheduledRun();

    public DelayedAction(AnalyticsComponent2 host) {
        Preconditions6.checkNotNull(host);
        this.host = host;
        this.tickRunnable = new DelayedActionRunnable(this, host);
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        Handler handler2;
        synchronized (DelayedAction.class) {
            if (handler == null) {
                handler = new LooperHandler(this.host.getContext().getMainLooper());
            }
            handler2 = handler;
        }
        return handler2;
    }

    public final boolean isPosted() {
        return this.postTime != 0;
    }

    public final void cancelPost() {
        this.postTime = 0;
        getHandler().removeCallbacks(this.tickRunnable);
    }

    /**
     * A negative delay only cancels: postTime stays 0 and nothing is posted.
     */
    public final void postDelayed2(long time) {
        cancelPost();
        if (time >= 0) {
            this.postTime = this.host.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(this.tickRunnable, time)) {
                this.host.getLogger().getWarningLogger().warn("Failed to schedule delayed post. time", time);
            }
        }
    }

    public static void clearPostTime(DelayedAction action, long time) {
        action.postTime = 0L;
    }
}
