package exam.accountkit.internal;

import java.util.List;

/** A callable value of the Tag Manager runtime (callbacks registered in a CallbackRegistry). */
public abstract class FunctionCall implements Argument {
    public abstract Argument invoke(Environment2 env, List<Argument> arguments);

    @Override
    public Double getValue() {
        // Numeric use of a callable yields NaN.
        return Double.NaN;
    }

    @Override
    public boolean isTrue() {
        // As a condition it always counts as true.
        return true;
    }
}
