package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.Set;

/**
 * The service step of a connection, run on the background executor: every client that did not
 * fail gets its remote service with the resolved account and the granted scopes.
 */
public final class ServiceBindTask implements Runnable {
    public final ConnectionController controller;
    public final ArrayList<Api.ApiInstance> clients;

    public ServiceBindTask(ConnectionController controller, ArrayList<Api.ApiInstance> clients) {
        this.controller = controller;
        this.clients = clients;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Scopes and account are read once, so every client in the loop gets the same values.
        Set scopes = ConnectionController.collectScopes(controller);
        AccountAccessor account = ConnectionController.getAccountAccessor(controller);
        for (Api.ApiInstance client : clients) {
            client.getRemoteService(account, scopes);
        }
    }
}
