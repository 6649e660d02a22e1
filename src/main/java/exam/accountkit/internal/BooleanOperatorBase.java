package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of Tag Manager commands: {@link #operators} lists the commands it handles; invoke() runs
 * one by name (by default through evaluate()), and an unsupported name is refused by handleUnknown().
 */
public abstract class BooleanOperatorBase {
    public final List<Operator> operators = new ArrayList<>();

    public Argument invoke(String name, Environment2 env, List arguments) {
        return evaluate(name, env, arguments);
    }

    public Argument evaluate(String name, Environment2 env, List arguments) {
        // Always throws, so the null return below is never reached; subclasses override evaluate
        // for their commands.
        handleUnknown(name);
        return null;
    }

    public final void handleUnknown(String name) {
        throw new IllegalArgumentException(String.format("Command not supported: %s", name));
    }
}
