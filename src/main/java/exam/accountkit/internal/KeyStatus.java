package exam.accountkit.internal;

/** Status of a key in a keyset. */
public enum KeyStatus {
    /**
     * Only these three states exist, so a switch over them needs no other case.
     */
    ENABLED,
    DISABLED,
    DESTROYED
}
