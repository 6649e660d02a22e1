package exam.accountkit.internal;

/**
 * Task priority; higher priorities are ordered first.
 */
public enum Priority2 {
    LOW,
    NORMAL,
    HIGH;

    /** Negative when {@code task} goes before {@code other}. Objects without a priority count as NORMAL. */
    public static int compare(Object task, Object other) {
        // Reversed subtraction puts higher levels first: compare(HIGH, LOW) is 0 - 2 = -2.
        return of(other).ordinal() - of(task).ordinal();
    }

    public static Priority2 of(Object task) {
        return task instanceof TaskSet ? ((TaskSet) task).getPriority() : NORMAL;
    }
}
