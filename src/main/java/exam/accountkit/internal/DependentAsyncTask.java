/*
 * Runs as a BaseTask but forwards its dependency, completion, failure and child operations to the
 * TaskGroup held in dependencies, so that group holds the task's state. Dependencies may only be
 * added while the task is still PENDING. executeOnService wraps the service in a TaskExecutor.
 * That executor wraps each submitted Runnable in an ExecutionFuture whose delegate is the owning
 * task, which ties queued work back to the task's state.
 */
package exam.accountkit.internal;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Task with Dependencies Supporting Methods
 */
public abstract class DependentAsyncTask<Params, Progress, Result>
    extends BaseTask<Params, Progress, Result>
    implements TaskSet<Task>, Completable, Task {
  public final TaskGroup dependencies = new TaskGroup();

  /**
   * Returns the group through an unchecked generic cast, so the forwarding methods can call
   * TaskSet, Completable and Task methods on one reference.
   */
  public <T extends TaskSet<Task> & Completable & Task> T getDelegate() {
    return (T) dependencies;
  }

  /**
   * Adds a dependency to this Task.
   *
   * @param dependency the task to add
   * @throws IllegalStateException If it's already running.
   */
  @Override
  public void addDependency(Task dependency) {
    // The status must still be PENDING, so callers must add every dependency before execution
    // starts.
    if (getStatus() != Status.PENDING) {
      throw new IllegalStateException("Must not add Dependency after task is running");
    }
    getDelegate().addDependency(dependency);
  }

  /**
   * Executes this task on the given executor service.
   */
  public final void executeOnService(
      ExecutorService executorService,
      Params... params) {
    TaskExecutor<Result> delegate = new TaskExecutor<>(executorService, this);
    // Goes through BaseTask.executeOnExecutor with the wrapper, so every command the service
    // receives is wrapped first.
    super.executeOnExecutor(delegate, params);
  }

  /**
   * Executor that wraps each command so that it is tied to the owning task.
   *
   * @param <Result> Final Task Result
   */
  public static class TaskExecutor<Result> implements Executor {
    public final Executor delegate;
    public final DependentAsyncTask task;

    public TaskExecutor(Executor delegate, DependentAsyncTask task) {
      this.delegate = delegate;
      this.task = task;
    }

    public static DependentAsyncTask getTask(TaskExecutor executor) {
      return executor.task;
    }

    @Override
    public void execute(Runnable command) {
      // The anonymous ExecutionFuture overrides getDelegate to return the owning task, so state
      // queries on the future are answered through that task.
      delegate.execute(new ExecutionFuture<Result>(command, null) {
        @Override
        public <T extends TaskSet<Task> & Completable & Task> T getDelegate() {
          return (T) TaskExecutor.getTask(TaskExecutor.this);
        }
      });
    }
  }

    @Override
    public boolean isComplete() {
        return getDelegate().isComplete();
    }

    @Override
    public void fail(Throwable reason) {
        getDelegate().fail(reason);
    }

    @Override
    public boolean isDone() {
        return getDelegate().isDone();
    }

    @Override
    public int compareTo(Object other) {
        // Ordering is handed to Priority2.compare rather than to the group.
        return Priority2.compare(this, other);
    }

    @Override
    public Collection<Task> getChildren() {
        return getDelegate().getChildren();
    }

    @Override
    public void setCancelled(boolean value) {
        getDelegate().setCancelled(value);
    }

    @Override
    public void addChild(Task child) {
        getDelegate().addChild(child);
    }

    @Override
    public boolean isFinished() {
        return getDelegate().isFinished();
    }

    @Override
    public void setFinished(boolean finished) {
        getDelegate().setFinished(finished);
    }

    @Override
    public void setFailure(Throwable reason) {
        getDelegate().setFailure(reason);
    }
}
