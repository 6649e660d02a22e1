/*
 * Abstract serializer base; both constructors accept a type and store nothing.
 */
package exam.accountkit.internal;

public abstract class StdSerializer<T> extends Listener<T> {
    public StdSerializer(Handle type) {
    }

    public StdSerializer(Class<?> type) {
    }
}
