package exam.accountkit.internal;

/**
 * Keeps the fields a parser does not know (those of unregistered extensions among them).
 */
public interface UnknownFieldHandler {
}
