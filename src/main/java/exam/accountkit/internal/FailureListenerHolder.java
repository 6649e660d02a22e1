package exam.accountkit.internal;

/** Holds a task's failure listener under a lock; the listener may be cleared once delivered. */
public class FailureListenerHolder {
    /**
     * Guards callback: read it and clear it while holding this lock, because the field is not
     * volatile.
     */
    public final Object lock = new Object();
    public FailureListener callback;

    public FailureListenerHolder(FailureListener callback) {
        this.callback = callback;
    }

    public static Object getLock(FailureListenerHolder holder) {
        return holder.lock;
    }

    public static FailureListener getCallback(FailureListenerHolder holder) {
        return holder.callback;
    }
}
