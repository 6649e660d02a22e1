package exam.accountkit.internal;

/**
 * A value source whose values come wrapped in a ValueHolder.
 */
public interface PrimitiveSource<T> extends ValueSource<ValueHolder<T>> {}
