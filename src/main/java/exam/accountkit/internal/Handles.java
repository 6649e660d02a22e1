package exam.accountkit.internal;

public final class Handles {
    /** The handle of an unknown type, which is treated as Object. */
    public static Handle empty() {
        // A new Handle on each call, so each one has its own counter starting at one.
        return new Handle(Object.class);
    }
}
