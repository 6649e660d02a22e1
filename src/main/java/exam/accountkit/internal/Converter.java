package exam.accountkit.internal;

/**
 * Turns a value of one type into another. {@link FormUrlDecoder} implements it without type
 * arguments and without overriding anything, so members added here must have default bodies.
 */
public interface Converter<IN, OUT> {
    /** By default the value is passed on unchanged. */
    default OUT convert(IN value) {
        // Unchecked cast: a value of the wrong type fails where the result is used, not here.
        return (OUT) value;
    }

    /** By default the input type is unknown. */
    default Handle getInputType(ResolverConfig<?> config) {
        return Handles.empty();
    }
}
