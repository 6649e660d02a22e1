/*
 * Records each account update as a colon-joined entry in one shared list and also writes it to the
 * debug log. Both methods lock the single instance. getLogged returns a read-only snapshot that
 * later updates leave unchanged.
 */
package exam.accountkit.internal;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Account-update analytics stand-in: events are kept in memory (and logged), not uploaded.
 */
public final class UpdateEvents {
    public static final UpdateEvents events = new UpdateEvents();

    private final List<String> logged = new ArrayList<>();

    private UpdateEvents() {
    }

    public synchronized void logUpdate(String requestId, String updateType, Credential credential) {
        // Request r1 of type email for account 42 gives "update:r1:email:42"; a null credential
        // drops the last part.
        String entry = "update:" + requestId + ":" + updateType
                + (credential == null ? "" : ":" + credential.getAccountId());
        logged.add(entry);
        Log.d("AccountKitSDK.Analytics", entry);
    }

    public synchronized List<String> getLogged() {
        return Collections.unmodifiableList(new ArrayList<>(logged));
    }
}
