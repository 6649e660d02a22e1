package exam.accountkit.internal;

/** Waits for a client's sign-in to finish, and hears when it does. */
public interface ConnectionListener {
    void onComplete();
}
