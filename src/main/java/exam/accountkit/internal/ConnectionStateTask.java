package exam.accountkit.internal;

import java.util.concurrent.locks.Lock;

/**
 * Work for one connection state, posted to the hub's handler: it runs under the hub's lock and
 * only if that state is still the hub's current one.
 */
public abstract class ConnectionStateTask extends PackageTaskBase {
    private final ClientConnectionState state;

    protected ConnectionStateTask(ClientConnectionState state) {
        super(null);
        this.state = state;
    }

    /** The work itself. */
    public abstract void perform();

    @Override
    public final void execute() {
        // Any other state runs its work at once, with no lock and no current-state check.
        if (!(state instanceof ConnectionController)) {
            perform();
            return;
        }
        ConnectionController controller = (ConnectionController) state;
        Lock lock = ConnectionController.getLock(controller);
        // Locked before the check, so the state cannot change between the check and perform.
        lock.lock();
        try {
            // Compared by identity: if the hub has moved on to another state since posting, the
            // work is skipped.
            if (ConnectionController2.stateOf(ConnectionController.getClientHub(controller)) == state) {
                perform();
            }
        } finally {
            lock.unlock();
        }
    }
}
