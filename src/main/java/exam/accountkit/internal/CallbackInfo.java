package exam.accountkit.internal;

/** What a binder callback is created for. */
public interface CallbackInfo {
}
