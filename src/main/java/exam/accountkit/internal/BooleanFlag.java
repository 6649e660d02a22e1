package exam.accountkit.internal;

/** A flag that is on or off. */
public interface BooleanFlag {
    /**
     * Reports whether the flag is currently on; false means off.
     */
    boolean isEnabled();
}
