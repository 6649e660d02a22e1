package exam.accountkit.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * The client that owns the connection: it queues calls made before it is connected, hears the
 * outcome of each connection attempt, and is resumed or reconnected from its handler's messages
 * (see {@link ClientHandler}).
 */
public abstract class SignInCallbacks extends ClientOptions {
    /** Calls made before the connection is up, run in order once it is. */
    public final Queue<ApiCall<?, ?>> requests = new LinkedList<>();
    /** Scopes every API of this client needs; cleared when sign-in is given up. */
    public Set<Scope> requiredScopes = Collections.emptySet();

    /**
     * Called when a connection attempt succeeds. The queued requests wait for this.
     */
    public abstract void onConnected(Bundle connectionHint);

    public abstract void onConnectionFailed(ConnectionResult result);

    public abstract void onConnectionSuspended(int cause, boolean lostConnection);

    /** Drops the pending connection callbacks; true when there were any. */
    public abstract boolean clearCallbacks();

    /** Goes on connecting after the service became available again. */
    protected abstract void resumeConnecting();

    /** Connects again after the connection was lost. */
    protected abstract void reconnectAfterLoss();

    /**
     * These static entry points let the handler's messages reach the protected hooks.
     */
    public static void resume(SignInCallbacks client) {
        client.resumeConnecting();
    }

    public static void reconnect(SignInCallbacks client) {
        client.reconnectAfterLoss();
    }

    /** The client's state as {@link #dump} writes it, for log messages. */
    public String describe() {
        StringWriter text = new StringWriter();
        // Uses an empty prefix and null descriptor and args, so the text is just what dump writes
        // for the client itself.
        dump("", null, new PrintWriter(text), null);
        return text.toString();
    }
}
