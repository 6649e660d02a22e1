package exam.accountkit.internal;

/**
 * Finds extensions by containing type and field number; see {@link ExtensionRegistry}.
 */
public class ExtensionLookup {
    /** The extension of containingType with this field number, or null when none is known. */
    public Object findLiteExtensionByNumber(MessageLite containingType, int number) {
        // This base knows no extension, so it always answers null.
        return null;
    }
}
