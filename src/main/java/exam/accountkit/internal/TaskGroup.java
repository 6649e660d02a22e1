/*
 * A task that groups child tasks. Its finished flag and failure slot are kept in atomics, and its
 * child list is guarded by the object lock. isComplete is derived from the children, while
 * isFinished reports only the flag set through setFinished.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class TaskGroup implements TaskSet<Task>, Completable, Task {
    public final List<Task> children = new ArrayList();
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicReference<Throwable> failure = new AtomicReference<>(null);

    /**
     * Null passes all three casts and is then rejected by the null check. Any object missing one
     * of the interfaces throws ClassCastException and also yields false.
     */
    public static boolean isTaskGroup(Object obj) {
        try {
            TaskSet taskSet = (TaskSet) obj;
            Task task = (Task) obj;
            Completable completable = (Completable) obj;
            if (taskSet == null || task == null || completable == null) {
                return false;
            }
            return true;
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public synchronized void addChild(Task task) {
        this.children.add(task);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return Priority2.compare(this, obj);
    }

    @Override
    public Priority2 getPriority() {
        return Priority2.NORMAL;
    }

    /**
     * True when every child reports finished; an empty group counts as complete.
     */
    @Override
    public synchronized boolean isComplete() {
        for (Task task : getChildren()) {
            if (!task.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setFailure(Throwable th) {
        this.failure.set(th);
    }

    @Override
    public boolean isFinished() {
        return this.finished.get();
    }

    /**
     * Returns a read-only view over the live list, so later addChild calls show through it.
     * Iterate it under this object's lock, as isComplete does.
     */
    @Override
    public synchronized Collection<Task> getChildren() {
        return Collections.unmodifiableCollection(this.children);
    }

    @Override
    public synchronized void setFinished(boolean z) {
        this.finished.set(z);
    }
}
