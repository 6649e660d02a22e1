/*
 * Listens for broadcasts whose actions come from getActions, by default the local code-received
 * action, and turns each accepted intent into a call to onIntent, which pulls a 4 to 8 digit code
 * from the message extra and hands it to onCodeReceived. start registers a WeakReceiver once and,
 * after markDirty, replays the intents queued in pendingIntents; stop unregisters and drops that
 * queue. The receiver holds the subscription only through a weak reference, so being registered
 * does not keep the subscription reachable. The shared registered and dirty flags decide whether
 * an intent is handled at once, queued or dropped.
 */
package exam.accountkit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BroadcastSubscription {
    /**
     * While true, the receiver queues incoming intents instead of handling them; only markDirty
     * sets it and only start clears it.
     */
    public boolean dirty;
    public boolean registered;
    /**
     * Intents held while dirty, replayed in arrival order by start and discarded by stop.
     */
    public final List<Intent> pendingIntents;

    public void onIntent(Intent intent) {
        String code = extractCode(intent);
        if (code != null) {
            onCodeReceived(code);
        }
    }

    public boolean isLocalBroadcast() {
        return true;
    }

    public final BroadcastReceiver receiver;
    public boolean isDirty() {
        return this.dirty;
    }

    public List<String> getActions() {
        return java.util.Collections.singletonList(ACTION_CODE_RECEIVED);
    }

    public boolean isRegistered() {
        return this.registered;
    }

    public void stop() {
        // Guarded by the registered flag so a second stop does not try to unregister a receiver
        // that is already gone; queued intents are discarded, not delivered.
        if (this.registered) {
            this.registered = false;
            this.unregister(this.receiver);
            this.pendingIntents.clear();
        }
    }

    /**
     * Must go through the same manager that registerReceiver used, which holds only while
     * isLocalBroadcast returns the same value both times.
     */
    public final void unregister(BroadcastReceiver receiver) {
        Context context = Tracker2.getContext();
        if (this.isLocalBroadcast()) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    public void markDirty() {
        this.dirty = true;
    }

    public final void register() {
        IntentFilter intentFilter = new IntentFilter();
        // The filter is rebuilt from getActions on each registration, and WeakReceiver checks the
        // action against getActions again, so an action dropped from that list is ignored even if
        // the filter still has it.
        Iterator actions = this.getActions().iterator();
        while (actions.hasNext())
            intentFilter.addAction((String) actions.next());
        this.registerReceiver(this.receiver, intentFilter);
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Context context = Tracker2.getContext();
        if (this.isLocalBroadcast()) {
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                                                           filter);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void start() {
        if (!this.registered) {
            // Set before registering so a repeated start never adds the receiver twice.
            this.registered = true;
            this.register();
        }
        if (this.dirty) {
            // Clearing dirty first makes the receiver stop queueing; the snapshot lets
            // pendingIntents be emptied before replay so onIntent cannot disturb the loop by
            // touching the queue.
            this.dirty = false;
            ArrayList result = new ArrayList(this.pendingIntents);
            this.pendingIntents.clear();
            Iterator pending = result.iterator();
            while (pending.hasNext()) {
                Intent intent = (Intent) pending.next();
                // Checked per intent: if onIntent calls stop, the rest of the snapshot is dropped.
                if (this.isRegistered()) {
                    this.onIntent(intent);
                }
            }
        }
    }

    public static class WeakReceiver extends BroadcastReceiver {
        public final WeakReference<BroadcastSubscription> owner;

        @Override
        public void onReceive(Context context, Intent intent) {
            BroadcastSubscription broadcastSubscription = owner.get();
            // The subscription may already have been collected, in which case the broadcast is
            // ignored.
            if (broadcastSubscription == null)
                return;
            if (!broadcastSubscription.getActions().contains(intent.getAction()))
                return;
            // Queued while dirty, handled while registered, otherwise dropped.
            if (broadcastSubscription.isDirty())
                pendingIntentsOf(broadcastSubscription).add(intent);
            else if (broadcastSubscription.isRegistered())
                broadcastSubscription.onIntent(intent);
        }

        public WeakReceiver(BroadcastSubscription subscription) {
            super();
            this.owner = new WeakReference<BroadcastSubscription>(subscription);
        }
    }

    public BroadcastSubscription() {
        super();
        this.dirty = false;
        this.registered = false;
        this.pendingIntents = new ArrayList<Intent>();
        this.receiver = new BroadcastSubscription.WeakReceiver(this);
    }

    public static List pendingIntentsOf(BroadcastSubscription subscription) {
        return subscription.pendingIntents;
    }

    /** Local broadcast carrying the text of an incoming confirmation SMS in {@link #EXTRA_MESSAGE}. */
    public static final String ACTION_CODE_RECEIVED = "exam.accountkit.internal.SMS_CODE_RECEIVED";
    public static final String EXTRA_MESSAGE = "message";

    /** Called with the confirmation code found in an incoming message. */
    public void onCodeReceived(String code) {
    }

    /** The first run of 4 to 8 digits in the message, or null. */
    public static String extractCode(Intent intent) {
        String message = intent == null ? null : intent.getStringExtra(EXTRA_MESSAGE);
        if (message == null) {
            return null;
        }
        // The lookarounds reject digit runs longer than 8: for "ref 123456789 code 4321" the
        // 9-digit run cannot match and the result is "4321"; for "code 0042" it is "0042" with
        // leading zeros kept. The pattern is compiled on every call.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?<![0-9])[0-9]{4,8}(?![0-9])").matcher(message);
        return m.find() ? m.group() : null;
    }

    /** Codes may be read from incoming messages when the flow allows it and a context is set. */
    public static boolean isSupported(Context context, FlowSettings settings) {
        return context != null && settings != null && settings.isReceiveSmsEnabled();
    }
}
