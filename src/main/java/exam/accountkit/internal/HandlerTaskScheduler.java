package exam.accountkit.internal;

import com.google.android.exoplayer2.util.HandlerWrapper;

/**
 * An {@link ImageTaskScheduler} on a handler: a task is a message with an id (what) and optional
 * arguments; running a task sends its message, {@link #remove} sends it ahead of the queue.
 */
public final class HandlerTaskScheduler implements ImageTaskScheduler {
    private final HandlerWrapper handler;

    public HandlerTaskScheduler(HandlerWrapper handler) {
        this.handler = handler;
    }

    /** A task that sends one handler message when run. */
    private static final class MessageTask implements Task {
        final HandlerWrapper.Message message;

        MessageTask(HandlerWrapper.Message message) {
            this.message = message;
        }

        @Override
        public void run() {
            message.sendToTarget();
        }
    }

    @Override
    public void cancel(int id) {
        // Removes every queued message with this id, not just one task.
        handler.removeMessages(id);
    }

    @Override
    public Task create(int id, int arg1, int arg2) {
        return new MessageTask(handler.obtainMessage(id, arg1, arg2));
    }

    @Override
    public Task getTask(int id) {
        return new MessageTask(handler.obtainMessage(id));
    }

    @Override
    public boolean isPending(int id) {
        // A queued message with the id counts as pending.
        return handler.hasMessages(id);
    }

    @Override
    public boolean isRunning(int id) {
        // Same check as isPending: a queued message with the id counts as running.
        return handler.hasMessages(id);
    }

    @Override
    public Task obtain(int id, Object obj) {
        return new MessageTask(handler.obtainMessage(id, obj));
    }

    @Override
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    /** Sends the task's message ahead of everything queued. */
    @Override
    public boolean remove(Task task) {
        // The cast needs a task made by this scheduler; any other Task type throws
        // ClassCastException.
        return handler.sendMessageAtFrontOfQueue(((MessageTask) task).message);
    }

    @Override
    public void release(Object obj) {
        // As with Handler, a null obj clears every callback and message of the handler.
        handler.removeCallbacksAndMessages(obj);
    }

    @Override
    public Task schedule(int id, int arg1, int arg2, Object obj) {
        return new MessageTask(handler.obtainMessage(id, arg1, arg2, obj));
    }

    /** Sends an empty message with the id at the given uptime in milliseconds. */
    @Override
    public boolean setTimeout(int id, long delay) {
        // The value goes to sendEmptyMessageAtTime, so it is an absolute SystemClock.uptimeMillis
        // time, not a delay from now.
        return handler.sendEmptyMessageAtTime(id, delay);
    }
}
