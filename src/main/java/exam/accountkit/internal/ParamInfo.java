package exam.accountkit.internal;

/**
 * Holds only the two type-id enums; it has no members of its own.
 */
public final class ParamInfo {
    /** What a type id is made of. */
    public enum Kind { NONE, CLASS, NAME }

    /** Where a type id is written. */
    public enum Inclusion { PROPERTY, WRAPPER_OBJECT, WRAPPER_ARRAY }
}
