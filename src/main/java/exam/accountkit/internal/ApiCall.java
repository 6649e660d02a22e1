package exam.accountkit.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * One call to an API's client, queued until the client is connected and then run on the
 * manager's thread. A call that cannot run reports a failure Status or an exception instead.
 *
 * @param <R> the call's result type
 * @param <A> the options of the API it calls
 */
public abstract class ApiCall<R, A> {
    /** Kind of call; 2 marks calls that are failed when their listener registrations end. */
    public final int callType;

    protected ApiCall(int callType) {
        this.callType = callType;
    }

    /** Checks the call before it is queued; the base accepts every call. */
    public void validate() {
    }

    /** Registers the call with the tracker of pending results before it runs. */
    public abstract void prepare(CallTracker tracker, boolean connecting);

    /** Runs the call against the connected client. */
    public abstract void run(ClientConnectionTracker<?> tracker) throws DeadObjectException;

    /**
     * Ends a call that cannot run with a failure Status; reportException is for errors that are
     * not a Status.
     */
    public abstract void reportStatus(Status status);

    public abstract void reportException(Exception exception);
}
