package exam.accountkit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for com.google.android.gms.analytics.CampaignTrackingReceiver (analytics upload is an
 * outside service): it keeps the install referrer of the last INSTALL_REFERRER broadcast and
 * finishes the broadcast through a PendingResultFinisher.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    /**
     * Volatile so any thread sees the latest value; null when the broadcast has no referrer extra.
     */
    public static volatile String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null intents and other actions are ignored without calling goAsync.
        if (intent == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        lastReferrer = intent.getStringExtra("referrer");
        // goAsync keeps the broadcast open after onReceive returns, until the finisher ends it.
        new PendingResultFinisher(this, goAsync()).run();
    }
}
