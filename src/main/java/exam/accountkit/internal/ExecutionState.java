package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

/** The mutable data of a Tag Manager execution (e.g. the event being processed); callbacks may edit it. */
public class ExecutionState implements Cloneable {
    public Map<String, Object> values = new HashMap<>();

    @Override
    public ExecutionState clone() {
        try {
            ExecutionState copy = (ExecutionState) super.clone();
            // super.clone shares the map. A fresh map keeps key edits on the copy apart, though
            // the values themselves stay shared.
            copy.values = new HashMap<>(values);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
