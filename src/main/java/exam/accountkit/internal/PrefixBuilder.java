package exam.accountkit.internal;

/** Builds flag-name prefixes. */
public final class PrefixBuilder {
    private PrefixBuilder() {
    }

    /** The prefix of the flags of {@code packageName}: the package name and a dot. */
    public static String forPackage(String packageName) {
        // A name already ending in a dot is returned as is, so "a.b" and "a.b." both give "a.b.".
        return packageName.endsWith(".") ? packageName : packageName + ".";
    }
}
