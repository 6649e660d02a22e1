package exam.accountkit.internal;

/**
 * Represents an illegal state.
 */
public final class SchedulerStateException extends IllegalStateException {
    /**
     * Create a SchedulerStateException with the provided message.
     *
     * @param message the message
     */
    public SchedulerStateException(String message) {
        // As an IllegalStateException it is unchecked, so callers need not declare it.
        super(message);
    }
}
