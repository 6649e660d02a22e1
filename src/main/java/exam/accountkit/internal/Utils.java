package exam.accountkit.internal;

/**
 * Final with no members; nothing here can be extended or called.
 */
public final class Utils {
}
