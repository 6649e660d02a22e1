package exam.accountkit.internal;

/**
 * Looks a string value up by key; null when absent.
 */
public interface StringLookup {
    String lookup(String key);
}
