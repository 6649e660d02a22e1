package exam.accountkit.internal;

/** Hears the sign-in client's outcome and hands it to the connecting controller on its thread. */
public final class ConnectedCallback {
    public final ConnectionController controller;

    public ConnectedCallback(ConnectionController controller) {
        this.controller = controller;
    }

    public void onSignInComplete(final SignInOutcome outcome) {
        // Posted rather than run inline, so the outcome is handled on the hub's handler. It is
        // dropped if the controller is no longer the hub's current state.
        ConnectionController.getClientHub(controller).postCallback(new ConnectionStateTask(controller) {
            @Override
            public void perform() {
                ConnectionController.onSignInResult(controller, outcome);
            }
        });
    }
}
