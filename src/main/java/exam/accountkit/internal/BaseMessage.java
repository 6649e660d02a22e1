package exam.accountkit.internal;

import java.util.Collection;
import java.util.List;

/** Helpers shared by generated messages. */
public final class BaseMessage {
    private BaseMessage() {
    }

    /** Adds every element to the list; a null element fails and leaves the list as it was. */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        // A Collection is checked in full first, so a null rejects the call before anything is
        // added.
        if (values instanceof Collection) {
            for (T value : values) {
                if (value == null) {
                    throw new NullPointerException("Element must not be null.");
                }
            }
            list.addAll((Collection<T>) values);
            return;
        }
        int size = list.size();
        for (T value : values) {
            if (value == null) {
                // Removes only what this call added, restoring the list to its earlier size.
                while (list.size() > size) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException("Element at index " + (list.size() - size) + " is null.");
            }
            list.add(value);
        }
    }
}
