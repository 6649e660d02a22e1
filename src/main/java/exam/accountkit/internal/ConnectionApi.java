package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** A hub that connects a group of API clients and runs calls through them. */
public interface ConnectionApi {
    void onConnectionAttempt();

    /**
     * Waits on the calling thread until the connect ends, then returns how it ended.
     */
    ConnectionResult blockingConnect();

    boolean isDisconnected();

    void retryDisconnected();

    void clearFailures();

    void onConnectionClosed();

    /** Whether the hub can serve a sign-in listener; false when it has no sign-in of its own. */
    boolean canHandle(ConnectionListener listener);

    <A extends Api.ApiOptions, R extends com.google.android.gms.common.api.Result, T extends ApiCall<R, A>> T enqueue(T t);

    <A extends Api.ApiOptions, T extends ApiCall<? extends com.google.android.gms.common.api.Result, A>> T execute(T t);

    /**
     * Writes this hub's state for debugging, with each line starting with prefix.
     */
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
