package exam.accountkit.internal;

/** The state of the flag configuration: whether it was loaded. */
public class ConfigState {
    /**
     * Volatile, so a load recorded on one thread is seen by readers on other threads.
     */
    public volatile boolean loaded;
}
