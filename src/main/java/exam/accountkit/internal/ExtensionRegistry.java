package exam.accountkit.internal;

/**
 * The extensions known to a parser. The shared empty registry knows none, so every extension
 * field is kept as an unknown field.
 */
public class ExtensionRegistry extends ExtensionLookup {
    /**
     * One instance serves every caller; it has no fields to change.
     */
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
