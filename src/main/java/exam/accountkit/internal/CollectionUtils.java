package exam.accountkit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** An unmodifiable list of the given elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        if (elements == null || elements.length == 0) {
            return Collections.emptyList();
        }
        // Clones the array so that later changes to the caller's array do not show in the list.
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
