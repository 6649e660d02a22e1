package exam.accountkit.internal;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps the tasks still running; each removes itself once it completes. */
public class PendingTaskTracker {
    /**
     * The keys are weak, so a task no longer referenced elsewhere drops out even if it never
     * removed itself. The set is not synchronized.
     */
    public final Set<Object> pending = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    /**
     * Returns the live set, so changes made through it affect the tracker.
     */
    public static Set<Object> getPending(PendingTaskTracker tracker) {
        return tracker.pending;
    }
}
