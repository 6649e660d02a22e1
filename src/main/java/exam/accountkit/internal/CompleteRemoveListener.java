/*
 * Drops a finished task from its tracker's pending tasks once the task reports completion,
 * whatever the result.
 */
package exam.accountkit.internal;

public final class CompleteRemoveListener implements CompletionListener {
  public final PendingTaskTracker owner;
  public final ApiClient3 task;

  public CompleteRemoveListener(PendingTaskTracker owner, ApiClient3 task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void onComplete(AuthTaskResult result) {
    PendingTaskTracker.getPending(this.owner).remove(this.task);
  }
}
