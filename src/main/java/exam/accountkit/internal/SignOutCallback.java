package exam.accountkit.internal;

/** Told when a client's sign-out finished; the tracker then drops its connection. */
public final class SignOutCallback {
    public final ClientConnectionTracker<?> tracker;

    public SignOutCallback(ClientConnectionTracker<?> tracker) {
        this.tracker = tracker;
    }

    public void onSignOutComplete() {
        // Disconnect is posted to the manager's handler, so it never runs inside the client's own
        // signOut call.
        ApiManager.getHandler(tracker.manager).post(new Runnable() {
            @Override
            public void run() {
                tracker.getClient().disconnect("Sign-out completed");
            }
        });
    }
}
