package exam.accountkit.internal;

/**
 * How to bind to a service: the package, the action (or, when explicit, the class name), the
 * bind flags and whether the newer GMS binding is used.
 */
public final class ConnectionSpec {
    /**
     * Every field is final and public, so a spec never changes after it is built.
     */
    public final String packageName;
    public final String action;
    public final boolean explicit;
    public final int bindFlags;
    /**
     * Has no getter, unlike the other fields; read the field directly.
     */
    public final boolean useNewBinding;

    public ConnectionSpec(String packageName, String action, boolean explicit, int bindFlags, boolean useNewBinding) {
        this.packageName = packageName;
        this.action = action;
        this.explicit = explicit;
        this.bindFlags = bindFlags;
        this.useNewBinding = useNewBinding;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAction() {
        return action;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public int getBindFlags() {
        return bindFlags;
    }
}
