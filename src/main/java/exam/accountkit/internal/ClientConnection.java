package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** A client that connects its APIs and runs calls through them. */
public interface ClientConnection {
    <A extends Api.ApiOptions, T extends ApiCallTask<? extends ApiResult, A>> T execute(T task);

    <A extends Api.ApiOptions, R extends ApiResult, T extends ApiCallTask<R, A>> T enqueue(T task);

    void syncClients();

    /**
     * Returns the attempt's result; connect returns nothing, so its outcome comes only through
     * listeners.
     */
    ConnectionResult blockingConnect();

    void connect();

    boolean isClientConnected();

    /** Starts a sign-in; the listener hears when it ends. False when none could be started. */
    boolean maybeSignIn(CompletionListener listener);

    void maybeSignOut();

    void disconnect();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
