package exam.accountkit.internal;

import java.util.List;

/** Command lookup and arity checks of the Tag Manager runtime. */
public final class OperatorUtils {
    private OperatorUtils() {
    }

    /** The command named by {@code name}: its number, or its enum name. */
    public static Operator op(String name) {
        // A null or empty name skips both lookups and reaches the exception below.
        if (name != null && !name.isEmpty()) {
            try {
                int id = Integer.parseInt(name);
                // A number out of range, such as "-1" or "51", is not tried as a name and ends at
                // the exception.
                if (id >= 0 && id < Operator.values().length) {
                    return Operator.values()[id];
                }
            } catch (NumberFormatException e) {
                // Only a non-numeric name is tried as an enum constant, with exact case, such as
                // "AND".
                try {
                    return Operator.valueOf(name);
                } catch (IllegalArgumentException ignored) {
                    // fall through
                }
            }
        }
        throw new IllegalArgumentException(String.format("Unsupported commandName: %s", name));
    }

    /** Checks that a command received exactly {@code count} arguments. */
    public static void validate(String name, int count, List arguments) {
        // A null list counts as zero arguments, so validate(name, 0, null) passes.
        int size = arguments == null ? 0 : arguments.size();
        if (size != count) {
            throw new IllegalArgumentException(
                    String.format("%s operation requires %s parameters found %s", name, count, size));
        }
    }
}
