package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A function from one value to another. As a value of the Tag Manager runtime it is called with an
 * argument list: the arguments are evaluated in the caller's environment and handed to apply().
 */
public interface Function {
    Object apply(Object input);

    default Argument call(Environment2 env, List arguments) {
        List<Argument> resolved = new ArrayList<>();
        for (Object argument : arguments) {
            // Each argument is resolved in the caller's environment, in order, before apply runs.
            resolved.add(env.resolve((Argument) argument));
        }
        // The whole resolved list is the single input of apply.
        Object result = apply(resolved);
        if (result == null || result instanceof Argument) {
            // A null result passes through as null; an Argument is returned unchanged.
            return (Argument) result;
        }
        if (result instanceof Boolean) {
            return new BooleanConstant((Boolean) result);
        }
        if (result instanceof Number) {
            return new NumberValue(((Number) result).doubleValue());
        }
        // Strings and other result types are not converted and fail here.
        throw new IllegalArgumentException("Unsupported function result: " + result);
    }
}
