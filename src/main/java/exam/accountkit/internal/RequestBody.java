package exam.accountkit.internal;

/**
 * Priority of a download: a later constant runs first (see {@link PriorityFutureTask}).
 */
public enum RequestBody {
    LOW,
    MEDIUM,
    HIGH,
    /**
     * Adding or reordering constants changes which downloads run first.
     */
    IMMEDIATE
}
