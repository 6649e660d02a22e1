/*
 * Keeps create and edit callbacks in two maps ordered by integer position. invokeCallbacks runs
 * every edit callback in ascending position, taking a state snapshot before each one, then runs
 * every create callback, and all of them share one wrapper around the execution context.
 */
package exam.accountkit.internal;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
    public final TreeMap createCallbacks = new TreeMap<>();
    public final TreeMap editCallbacks = new TreeMap<>();

    /**
     * Only "create" and "edit" are accepted; any other type, null included, throws
     * IllegalStateException.
     */
    public final void addCallback(String name, int position, FunctionCall functionCall, String type) {
        TreeMap treeMap;
        if ("create".equals(type)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(type)) {
            treeMap = this.editCallbacks;
        } else {
            String valueOf = String.valueOf(type);
            throw new IllegalStateException(valueOf.length() != 0 ? "Unknown callback type: ".concat(valueOf) : new String("Unknown callback type: "));
        }
        if (treeMap.containsKey(Integer.valueOf(position))) {
            // A taken position moves past the end: with keys 1 and 5, adding at 1 stores the
            // callback at 6, so none is overwritten.
            position = ((Integer) treeMap.lastKey()).intValue() + 1;
        }
        treeMap.put(Integer.valueOf(position), functionCall);
    }

    public final void invokeCallbacks(Environment2 environment2, ExecutionContext executionContext) {
        ContextWrapper2 wrapper = new ContextWrapper2(executionContext);
        Iterator it = this.editCallbacks.keySet().iterator();
        while (it.hasNext()) {
            // The snapshot is taken per callback, so a rollback undoes only that one callback's
            // changes.
            ExecutionState clone = executionContext.getState().clone();
            int evaluateCallback = evaluateCallback(environment2, (FunctionCall) this.editCallbacks.get((Integer) it.next()), wrapper);
            // Roll the state back when an edit callback gives 2 or no number
            if (evaluateCallback == 2 || evaluateCallback == -1) {
                executionContext.setState(clone);
            }
        }
        // Results of create callbacks are ignored, and no snapshot is kept for them.
        for (Integer num : (Set<Integer>) this.createCallbacks.keySet()) {
            evaluateCallback(environment2, (FunctionCall) this.createCallbacks.get(num), wrapper);
        }
    }

    public static final int evaluateCallback(Environment2 environment2, FunctionCall functionCall, Argument argument) {
        // Calls the function with the wrapper as its sole argument; any result other than a
        // NumberValue becomes -1.
        Argument invoke = functionCall.invoke(environment2, Collections.singletonList(argument));
        if (invoke instanceof NumberValue) {
            return ExpressionUtils.toInt(invoke.getValue());
        }
        return -1;
    }
}
