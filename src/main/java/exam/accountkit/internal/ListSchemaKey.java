package exam.accountkit.internal;

/**
 * Selects a list-field schema; the schemas ignore it and callers pass null.
 */
public final class ListSchemaKey {
    /**
     * With the only constructor private and nothing in the class creating an instance, null is the
     * only value callers can pass.
     */
    private ListSchemaKey() {
    }
}
