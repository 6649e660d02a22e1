/*
 * Meant to run once a task has failed; the task's exception must be non-null whenever a listener
 * is present.
 */
package exam.accountkit.internal;

// Passes the task's exception to the owner's failure listener, if one is set.
public final class TaskFailureNotifier implements Runnable {

    public final AuthTaskResult task;

    public final FailureListenerHolder owner;

    public TaskFailureNotifier(FailureListenerHolder owner, AuthTaskResult task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Checking and invoking under the owner's lock keeps the listener from being swapped or
        // cleared between the null check and the call.
        synchronized (FailureListenerHolder.getLock(owner)) {
            if (FailureListenerHolder.getCallback(owner) != null) {
                FailureListener listener = FailureListenerHolder.getCallback(owner);
                Exception exception = task.getException();
                Preconditions5.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }
}
