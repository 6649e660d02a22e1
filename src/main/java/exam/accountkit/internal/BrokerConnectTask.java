/*
 * Applies the outcome of a broker connection to the client tracker registered under the owner's
 * client key. A failed result is forwarded to the tracker; on success the pending sign-in is
 * delivered, or else the service is bound first.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

public final class BrokerConnectTask
  implements Runnable
{
  public final ApiConnectionHandler owner;
  public final ConnectionResult connectionResult;
  
  public BrokerConnectTask(ApiConnectionHandler owner, ConnectionResult connectionResult)
  {
    this.owner = owner;
    this.connectionResult = connectionResult;
  }
  
  public final void run()
  {
    ClientConnectionTracker clientConnectionTracker = (ClientConnectionTracker)ClientRegistry.forManager(owner.apiManager).get(ApiConnectionHandler.getClientKey(owner));
    // Without a registered tracker the result is dropped.
    if (clientConnectionTracker == null) {
      return;
    }
    if (connectionResult.isSuccess())
    {
      ApiConnectionHandler.setResponseReady(owner, true);
      // When the callbacks are already ready, the pending sign-in goes out at once; otherwise the
      // service binding is started with the callbacks' service intent.
      if (ApiConnectionHandler.getCallbacks(owner).isReady())
      {
        ApiConnectionHandler.deliverPendingSignIn(owner);
        return;
      }
      try
      {
        ApiConnectionHandler.getCallbacks(owner).bind(null, ApiConnectionHandler.getCallbacks(owner).getServiceIntent());
        return;
      }
      catch (SecurityException e)
      {
        ApiConnectionHandler.getCallbacks(owner).log("Failed to get service from broker.");
        // A refused binding is reported to the tracker as a newly built failed ConnectionResult.
        clientConnectionTracker.onConnectionFailure(new ConnectionResult(10), null);
        return;
      }
    }
    clientConnectionTracker.onConnectionFailure(connectionResult, null);
  }
}
