/*
 * A StdSerializer for one value type, passing only that type to the superclass.
 */
package exam.accountkit.internal;

public abstract class ScalarSerializerBase<T> extends StdSerializer<T> {
    public ScalarSerializerBase(Class<? extends T> type, boolean unused) {
        super(type);
    }
}
