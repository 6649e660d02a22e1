package exam.accountkit.internal;

/** A callback sent over a binder. */
public interface BinderCallback {
}
