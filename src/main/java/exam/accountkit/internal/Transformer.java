package exam.accountkit.internal;

/** Turns a value of one type into another (e.g. an event payload into its encoded bytes). */
public interface Transformer<T, U> {
    /**
     * No rule on null input or failure is set here; each implementation decides.
     */
    U apply(T value);
}
