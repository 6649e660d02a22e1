/*
 * Routes connection events to its ConnectionController. Failures are handled under the
 * controller's lock, a successful connection registers a ConnectedCallback on the sign-in client,
 * and suspension is ignored.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;
import android.os.Bundle;

public final class ResultCallbacks
  implements ClientOptions.ConnectionCallbacks, ClientOptions.ConnectionFailedListener
{
  public final ConnectionController owner;
  
  public ResultCallbacks(ConnectionController owner)
  {
    this.owner = owner;
  }
  
  public final void onConnectionFailed(ConnectionResult result)
  {
    ConnectionController.getLock(owner).lock();
    try
    {
      // A recoverable sign-in failure fails unresolved work and then starts the service bindings;
      // any other failure goes to handleFailureFor.
      if (ConnectionController.isSignInRecoverableFor(owner, result)) {
        ConnectionController.failUnresolvedFor(owner);
        ConnectionController.startServiceBindingsFor(owner);
      } else {
        ConnectionController.handleFailureFor(owner, result);
      }
    }
    finally
    {
      ConnectionController.getLock(owner).unlock();
    }
  }
  
  public final void onConnectionSuspended(int cause) {}
  
  public final void onConnected(Bundle bundle)
  {
    // Both the client settings and the API client must be present, and a missing one fails before
    // any callback is registered.
    Preconditions6.checkNotNull(ConnectionController.getClientSettings(owner));
    SignInApiClient apiClient = ConnectionController.getApiClient(owner);
    Preconditions6.checkNotNull(apiClient);
    apiClient.registerCallback(new ConnectedCallback(owner));
  }
}
