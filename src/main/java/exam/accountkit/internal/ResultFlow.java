package exam.accountkit.internal;

/**
 * Events of a flow that a ResultHandler2 receives.
 */
public class ResultFlow {
    /** A progress step of the flow. */
    public static class Progress {
    }
}
