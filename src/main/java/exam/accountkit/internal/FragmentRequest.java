package exam.accountkit.internal;

/**
 * Asks a {@link FragmentFactory} for the content of one login step.
 */
public class FragmentRequest {
    public final LoginStep step;

    public FragmentRequest(LoginStep step) {
        this.step = step;
    }

    public LoginStep getStep() {
        return step;
    }
}
