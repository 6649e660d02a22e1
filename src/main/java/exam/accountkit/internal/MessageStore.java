/*
 * Defines keyed storage for lists of stored messages.
 */
package exam.accountkit.internal;

import java.util.Collections;
import java.util.List;

public interface MessageStore {
    /**
     * No-op store: load always returns an immutable empty list and store discards its input.
     */
    public static final MessageStore EMPTY = new MessageStore() {

        @Override
        public List<StoredMessage> load(MessageKey key) {
            return Collections.emptyList();
        }

        @Override
        public void store(MessageKey key, List<StoredMessage> messages) {

        }
    };

    void store(MessageKey key, List<StoredMessage> messages);

    List<StoredMessage> load(MessageKey key);
}
