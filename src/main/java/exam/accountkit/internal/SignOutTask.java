package exam.accountkit.internal;

/** Tells a composite client's sign-in listeners, under its lock, that sign-out finished. */
public final class SignOutTask implements Runnable {
    public final CompositeGoogleApiClient client;

    public SignOutTask(CompositeGoogleApiClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // The lock is released in finally, so a listener that throws still leaves it unlocked.
        CompositeGoogleApiClient.getLock(client).lock();
        try {
            client.notifyListeners();
        } finally {
            CompositeGoogleApiClient.getLock(client).unlock();
        }
    }
}
