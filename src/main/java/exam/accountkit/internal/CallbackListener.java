package exam.accountkit.internal;

/** The listener a {@link SafeCallbackService} notifies. */
public interface CallbackListener {
}
