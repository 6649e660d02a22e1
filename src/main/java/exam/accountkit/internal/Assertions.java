package exam.accountkit.internal;

/** Assertions that throw an AssertionError when a reference is null. */
public final class Assertions {
    private Assertions() {
    }

    /**
     * An AssertionError is not an Exception, so catch (Exception) blocks do not catch it.
     */
    public static <T> T assertNotNull(T reference) {
        return assertNotNullWithMessage(reference, "null reference");
    }

    public static <T> T assertNotNullWithMessage(T reference, String message) {
        if (reference == null) {
            throw new AssertionError(message);
        }
        return reference;
    }
}
