package exam.accountkit.internal;

import java.util.List;

/**
 * Handles the repeated (list) fields of messages, found at raw field offsets.
 */
public abstract class ListFieldSchemaBase {
    /**
     * May be null: callers pass null and the schemas ignore it, so nothing here should rely on it.
     */
    public final ListSchemaKey key;

    public ListFieldSchemaBase(ListSchemaKey key) {
        this.key = key;
    }

    /** The list at offset, replaced first by a modifiable copy when it cannot be changed. */
    public abstract List mutableListAt(Object message, long offset);

    /** Appends the other message's list at offset to this message's. */
    public abstract void mergeList(Object message, Object otherMessage, long offset);

    /** Makes the list at offset unmodifiable. */
    public abstract void makeImmutableAt(Object message, long offset);
}
