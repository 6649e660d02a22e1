/*
 * Looks up a command name in the given Environment2 and, when the bound Argument is a Function,
 * calls it with that same environment and argument list, returning its result.
 */
package exam.accountkit.internal;

import java.util.List;

public final class CommandInvoker extends BooleanOperatorBase {
    @Override
    public final Argument invoke(String function_name, Environment2 env, List arguments) {
        // A null, empty or unbound name fails here, before any lookup; a bound value that is not a
        // Function fails with a different message below.
        if (function_name == null || function_name.isEmpty() || !env.isDefined(function_name)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", new Object[]{function_name}));
        }
        Argument o = env.getArgument(function_name);
        if (o instanceof Function) {
            return ((Function) o).call(env, arguments);
        }
        throw new IllegalArgumentException(String.format("Function %s is not defined", new Object[]{function_name}));
    }
}
