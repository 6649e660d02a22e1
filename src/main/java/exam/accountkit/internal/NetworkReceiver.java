package exam.accountkit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Listens for connectivity changes and tells its target whether the network is up (a ToggleTask
 * posted on the main thread calls target.setEnabled(connected)).
 */
public class NetworkReceiver extends BroadcastReceiver {
    /** What the receiver switches on and off. */
    public interface Target {
        void setEnabled(boolean enabled);
    }

    private final Target target;

    public NetworkReceiver(Target target) {
        this.target = target;
    }

    public static Target getTarget(NetworkReceiver receiver) {
        return receiver.target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts other than connectivity changes are ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as disconnected.
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
        }
        // Posting to the main looper makes setEnabled run on the main thread, whatever thread
        // received the broadcast.
        new Handler(Looper.getMainLooper()).post(new ToggleTask(this, connected));
    }
}
