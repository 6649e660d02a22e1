package exam.accountkit.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A call of one API made through a client: a pending result that runs against the API's
 * connected client and is completed with a failure Status when it cannot run.
 *
 * @param <R> the result type
 * @param <A> the connected client it runs against
 */
public abstract class ApiCallTask<R extends Result, A extends Api.ApiOptions> extends BasePendingResult<R> {
    private final Api<?> api;

    protected ApiCallTask(Api<?> api, ClientOptions client) {
        // The check runs before super stores the client, so a null client fails here with this
        // message.
        super(Preconditions6.checkNotNull(client, "GoogleApiClient must not be null"));
        this.api = Preconditions6.checkNotNull(api, "Api must not be null");
    }

    /** The key of the client this call runs against. */
    public final Api.ApiKey<?> getClientKey() {
        return api.getClientKey();
    }

    public final Api<?> getApi() {
        return api;
    }

    /** Sends the call through the connected client. */
    protected abstract void doExecute(A client) throws RemoteException;

    /** Runs the call; a lost or failing remote ends it with an INTERNAL_ERROR (8) status. */
    public final void run(A client) throws DeadObjectException {
        // DeadObjectException extends RemoteException, so its catch must come first or the general
        // catch would take it.
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            // A dead remote fails the result and is rethrown, so the caller learns the connection
            // is gone; other RemoteExceptions only fail the result.
            setFailedResult(new Status(8, e.getLocalizedMessage(), null));
            throw e;
        } catch (RemoteException e) {
            setFailedResult(new Status(8, e.getLocalizedMessage(), null));
        }
    }

    /** Completes the call with the failure result for status; status must not be a success. */
    public final void setFailedResult(Status status) {
        // A success status here would report success for a failed call; the status 8 from run
        // passes this check.
        Preconditions6.checkArgument(!status.isSuccess(), "Failed result must not be success");
        setResult(createFailedResult(status));
    }
}
