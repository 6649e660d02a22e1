package exam.accountkit.internal;

import java.util.Collection;

/**
 * Holds the tasks (children, dependencies) of a task; tasks are ordered by Priority2.
 */
public interface TaskSet<T> extends Comparable {
    void addChild(T child);

    Collection<T> getChildren();

    /**
     * Tasks that do not override this are ordered as NORMAL.
     */
    default Priority2 getPriority() {
        return Priority2.NORMAL;
    }

    /** A dependency is kept as a child. */
    default void addDependency(T dependency) {
        // Dependencies share the children's collection, so getChildren returns them too.
        addChild(dependency);
    }
}
