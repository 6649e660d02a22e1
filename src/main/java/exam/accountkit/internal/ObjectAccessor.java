/*
 * Declares stateless, untyped operations that subclasses implement to hash, size, merge, copy and
 * reset values and to write them out.
 */
package exam.accountkit.internal;

import java.io.IOException;

public abstract class ObjectAccessor {
    public abstract int hashOf(Object value);

    public abstract Object merge(Object target, Object source);

    public abstract int sizeOf(Object value);

    public abstract void setLongField(Object target, int number, long value);

    public abstract void assign(Object target, Object value);

    public abstract void reset(Object value);

    public abstract Object copyOf(Object value);

    public abstract Object cloneValue(Object value);

    /**
     * Only serialize declares IOException, so failures raised while writing to the FieldWriter
     * come out here.
     */
    public abstract void serialize(Object value, FieldWriter sink) throws IOException;
}
