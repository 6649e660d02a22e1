package exam.accountkit.internal;

/**
 * Source of encoded message fields that extensions are parsed from.
 */
public interface FieldReader {
}
