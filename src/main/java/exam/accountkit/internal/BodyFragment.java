package exam.accountkit.internal;

/**
 * The body part of the phone login screen; can offer a retry.
 */
public class BodyFragment extends BaseLoginFragment {
    public boolean retryShown;

    /**
     * Only sets the flag; nothing here clears it once it is shown.
     */
    public void showRetry() {
        retryShown = true;
    }

    public boolean isRetryShown() {
        return retryShown;
    }
}
