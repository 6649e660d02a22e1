package exam.accountkit.internal;

/** Token that grants access to a keyset's key infos. */
public final class KeyInfoAccess {
    /**
     * The only instance. The private constructor prevents others.
     */
    private static final KeyInfoAccess INSTANCE = new KeyInfoAccess();

    private KeyInfoAccess() {
    }

    public static KeyInfoAccess get() {
        return INSTANCE;
    }
}
