/*
 * Runnable that, when run, finishes the given broadcast PendingResult, doing nothing when none was
 * given.
 */
package exam.accountkit.internal;

import android.content.BroadcastReceiver;


/**
 * A {@link Runnable} that finishes a (possibly {@code null}) {@link BroadcastReceiver.PendingResult}.
 */
public final class PendingResultFinisher implements Runnable {
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(final CampaignTrackingReceiver broadcastReceiver,
                          final BroadcastReceiver.PendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override public final void run() {
        if (pendingResult != null) {
            // Finishing tells the system the asynchronous broadcast handling is complete.
            pendingResult.finish();
        }
    }
}
