package exam.accountkit.internal;

import java.io.OutputStream;

/**
 * A value source whose values come wrapped in a ValueHolder.
 * It writes resources of T to a stream; the id names the encoding.
 */
public interface PrimitiveSource<T> extends ValueSource<ValueHolder<T>> {
    String getId();

    boolean encode(Resource<T> resource, OutputStream outputStream);
}
