/*
 * Eager singleton: the static initializer builds the one instance at class load, and both the
 * public field and getInstance expose it.
 */
package exam.accountkit.internal;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;

    static {
        INSTANCE = new InstanceHolder();
    }


    public static InstanceHolder getInstance() {
        return INSTANCE;
    }

}
