package exam.accountkit.internal;

/**
 * Enum representing the different states of a connection.
 */
public enum ConnectionState {
    /**
     * Constant order fixes ordinal values, so reordering changes anything that stores or compares
     * ordinals.
     */
    EMPTY,
    PENDING,
    SUCCESS,
    CANCELLED,
    ERROR
}
