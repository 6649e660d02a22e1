package exam.accountkit.internal;

/**
 * Local broadcast of account update progress: {@link #EXTRA_STATE} holds a {@link State},
 * {@link #EXTRA_CREDENTIAL} the credential being updated.
 */
public final class UpdateBroadcast {
    /**
     * Action and extra keys carry the package prefix so they cannot clash with other broadcasts
     * using the same local channel.
     */
    public static final String ACTION = "exam.accountkit.internal.UPDATE_STATUS";
    public static final String EXTRA_STATE = "exam.accountkit.internal.UPDATE_STATE";
    public static final String EXTRA_CREDENTIAL = "exam.accountkit.internal.UPDATE_CREDENTIAL";

    private UpdateBroadcast() {
    }

    public enum State {
        UPDATE_START,
        UPDATE_COMPLETE,
        UPDATE_ERROR
    }
}
