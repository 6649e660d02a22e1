package exam.accountkit.internal;

/**
 * {@link Runnable} that, holding the lock of the given {@link RemoteServiceConnection}, clears its
 * pending flag and hands the client to its service unless that is already connected.
 */
public final class ServiceConnectedRunnable implements Runnable {
  public final RemoteClient client;

  public final RemoteServiceConnection connection;

  public ServiceConnectedRunnable(RemoteServiceConnection connection, RemoteClient client) {
    this.connection = connection;
    this.client = client;
  }

  @Override
  public final void run() {
    // Holding the connection's lock keeps the flag change and the connected check atomic with
    // other users of that lock.
    synchronized (this.connection) {
      RemoteServiceConnection.setConnectionPending(this.connection, false);

      // Skipped when the service is already connected, so onServiceConnected is not called twice.
      if (!connection.service.isConnected()) {
        connection.service.host.getMonitor()
            .verbose()
            .log("Connected to remote service");
        connection.service.onServiceConnected(this.client);
      }
    }
  }
}
