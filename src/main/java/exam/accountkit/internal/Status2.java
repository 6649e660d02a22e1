package exam.accountkit.internal;

/**
 * State of a {@link DownloadRequest}.
 */
public enum Status2 {
    /**
     * Declaration order fixes ordinal(); reordering changes any ordinals already stored.
     */
    RUNNING,
    COMPLETED,
    FAILED,
    CANCELLED
}
