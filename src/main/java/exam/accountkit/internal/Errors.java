package exam.accountkit.internal;

public final class Errors {
    private Errors() {
    }

    /**
     * Rethrows: unchecked throwables as they are, checked ones wrapped in a RuntimeException.
     */
    public static RuntimeException propagate(Throwable t) {
        // Declared to return RuntimeException so callers can write "throw propagate(t)". It never
        // returns normally.
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }
}
