package exam.accountkit.internal;

/** Once connected, clears any Play services availability notification shown for the attempt. */
public final class ConnectTask implements Runnable {
    public final ConnectionController controller;

    public ConnectTask(ConnectionController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Runs after the connect; uses the controller's availability helper and the controller's
        // context to cancel the notifications.
        ConnectionController.getAvailability(controller)
                .cancelNotifications(ConnectionController.getContext(controller));
    }
}
