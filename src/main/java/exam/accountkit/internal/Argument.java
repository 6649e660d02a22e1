package exam.accountkit.internal;

/**
 * A value of the Tag Manager expression runtime: numbers, booleans, function values and wrapped
 * contexts are all arguments that commands read and return.
 */
public interface Argument {
    /** The numeric value of this argument (NaN when it has none). */
    Double getValue();

    /** Whether this argument counts as true in a condition. */
    boolean isTrue();

    /** Evaluates this argument in the given environment; plain values evaluate to themselves. */
    default Argument evaluate(Environment2 env) {
        // Returns the same object, so evaluating a plain value keeps its identity and costs
        // nothing.
        return this;
    }
}
