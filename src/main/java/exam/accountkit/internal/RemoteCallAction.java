/*
 * Adapts a remote call to the RemoteConsumer shape. accept casts its arguments to a client and a
 * CompletionSource, then has the client's service execute a StatusCallback that pairs the stored
 * session with that completion source.
 */
package exam.accountkit.internal;

import android.os.RemoteException;

public final class RemoteCallAction implements RemoteConsumer {
    public final SessionHandle session;

    public RemoteCallAction(SessionHandle sessionHandle) {
        this.session = sessionHandle;
    }

    @Override // exam.accountkit.internal.RemoteConsumer
    public final void accept(Object obj, Object obj2) throws RemoteException {
        SessionHandle sessionHandle = this.session;
        ServiceClient client = (RemoteServiceClient) obj;
        CompletionSource completionSource = (CompletionSource) obj2;
        ((RemoteService) client.getService()).execute(new StatusCallback(sessionHandle, completionSource));
    }
}
