/*
 * Scopes form a chain through parent. define writes only to this scope. isDefined and getArgument
 * look in this scope first, then walk up the parents. resolve evaluates an argument against this
 * scope.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

/** A scope of the Tag Manager expression runtime: named values, looked up through parent scopes. */
public class Environment2 {
    public final Environment2 parent;
    public final Map<String, Argument> values = new HashMap<>();

    public Environment2() {
        this(null);
    }

    public Environment2(Environment2 parent) {
        this.parent = parent;
    }

    public void define(String name, Argument value) {
        values.put(name, value);
    }

    public boolean isDefined(String name) {
        // The check recurses up the chain, so a name defined in any ancestor counts as defined.
        return values.containsKey(name) || (parent != null && parent.isDefined(name));
    }

    public Argument getArgument(String name) {
        // This tests containsKey rather than testing for a null value. A name defined here with a
        // null value therefore returns null and hides any definition in a parent.
        if (values.containsKey(name)) {
            return values.get(name);
        }
        if (parent != null) {
            return parent.getArgument(name);
        }
        // This is reached only at the root scope when no scope in the chain defines the name.
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    /** Evaluates an argument in this scope. */
    public Argument resolve(Argument argument) {
        // A null argument resolves to null without being evaluated.
        return argument == null ? null : argument.evaluate(this);
    }
}
