package exam.accountkit.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the tracking-ping upload (an outside service): the ping URL is recorded and logged,
 * nothing is sent over the network.
 */
public final class PingSender {
    /**
     * Synchronized because send may be called from several threads. The list grows with every ping
     * and nothing here clears it.
     */
    private static final List<String> SENT = Collections.synchronizedList(new ArrayList<>());

    private PingSender() {
    }

    public static void send(String url) {
        SENT.add(url);
        // Debug-level log only.
        Log.d("PingSender", "ping (not sent): " + url);
    }
}
