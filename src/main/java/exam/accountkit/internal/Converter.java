package exam.accountkit.internal;

/**
 * Turns a value of one type into another. {@link FormUrlDecoder} implements it without type
 * arguments and without overriding anything, so members added here must have default bodies.
 */
public interface Converter<IN, OUT> {
}
