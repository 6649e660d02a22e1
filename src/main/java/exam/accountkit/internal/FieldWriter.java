package exam.accountkit.internal;

/**
 * Sink that message field values are serialized to.
 */
public interface FieldWriter {
}
