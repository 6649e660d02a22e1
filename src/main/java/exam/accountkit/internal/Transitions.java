package exam.accountkit.internal;

/**
 * The two callbacks of the login screen transitions.
 */
public final class Transitions {
    /**
     * Only a namespace for the two nested callback interfaces; the private constructor prevents
     * instances.
     */
    private Transitions() {
    }

    /**
     * Work run once a transition has finished.
     */
    public interface Action {
        void execute();
    }

    /**
     * Told when the content of a newly shown step is ready and when the step is left.
     */
    public interface StateCallback {
        void onStateReady(ContentController state);

        void onStateDone();
    }
}
