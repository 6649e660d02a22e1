package exam.accountkit.internal;

/** How a ciphertext is prefixed with its key id: TINK, LEGACY, RAW (none) or CRUNCHY. */
public enum OutputPrefix {
    TINK,
    LEGACY,
    /**
     * RAW adds nothing, so a RAW ciphertext does not say which key made it.
     */
    RAW,
    CRUNCHY
}
