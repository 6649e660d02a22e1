/*
 * Maps Priority values to the fixed integers 0, 1 and 2 and back. The static block fills
 * priorityToValue first and derives valueToPriority from it, so both directions hold the same
 * pairs. getValue throws IllegalStateException for a Priority without an entry. fromValue throws
 * IllegalArgumentException for any integer other than 0, 1 or 2.
 */
package exam.accountkit.internal;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static HashMap<Priority, Integer> priorityToValue;

    static {
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        priorityToValue = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        for (Priority priority : priorityToValue.keySet()) {
            // SparseArray.append accepts keys in any order, which matters because HashMap
            // iteration order is unspecified.
            valueToPriority.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static int getValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
