package exam.accountkit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BroadcastSubscription {
    public boolean dirty;
    public boolean registered;
    public final List<Intent> pendingIntents;

    public abstract void onIntent(Intent intent);

    public boolean isLocalBroadcast() {
        return true;
    }

    public final BroadcastReceiver receiver;
    public boolean isDirty() {
        return this.dirty;
    }

    public abstract List<String> getActions();

    public boolean isRegistered() {
        return this.registered;
    }

    public void stop() {
        if (this.registered) {
            this.registered = false;
            this.unregister(this.receiver);
            this.pendingIntents.clear();
        }
    }

    public final void unregister(BroadcastReceiver receiver) {
        Context context = Tracker2.getContext();
        if (this.isLocalBroadcast()) {
            LocalBroadcaster.getInstance(context).unregister(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    public void markDirty() {
        this.dirty = true;
    }

    public final void register() {
        IntentFilter intentFilter = new IntentFilter();
        Iterator actions = this.getActions().iterator();
        while (actions.hasNext())
            intentFilter.addAction((String) actions.next());
        this.registerReceiver(this.receiver, intentFilter);
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Context context = Tracker2.getContext();
        if (this.isLocalBroadcast()) {
            LocalBroadcaster.getInstance(context).register(receiver,
                                                           filter);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void start() {
        if (!this.registered) {
            this.registered = true;
            this.register();
        }
        if (this.dirty) {
            this.dirty = false;
            ArrayList result = new ArrayList(this.pendingIntents);
            this.pendingIntents.clear();
            Iterator pending = result.iterator();
            while (pending.hasNext()) {
                Intent intent = (Intent) pending.next();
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
            if (broadcastSubscription == null)
                return;
            if (!broadcastSubscription.getActions().contains(intent.getAction()))
                return;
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
}
