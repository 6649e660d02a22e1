package exam.accountkit.internal;

/** Hands an ExecutionContext to runtime callbacks as an argument value. */
public class ContextWrapper2 implements Argument {
    public final ExecutionContext context;

    public ContextWrapper2(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public Double getValue() {
        // Not a number: the wrapped context has no numeric value.
        return Double.NaN;
    }

    @Override
    public boolean isTrue() {
        // Always true, whatever the context holds.
        return true;
    }
}
