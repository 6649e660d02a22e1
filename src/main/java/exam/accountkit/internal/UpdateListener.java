package exam.accountkit.internal;

import android.content.Context;

/**
 * Told when an account update starts, with the id of the update request.
 */
public interface UpdateListener {
    /**
     * Signals only the start; this interface reports no completion or error.
     */
    void onUpdate(Context context, String requestId);
}
