/*
 * Extends RecyclerView accessibility with an outer delegate for the list and an ItemDelegate for
 * its child views. Both defer to the recycler view's own compat delegate, but only when the
 * adapter has no pending updates and a layout manager is set; otherwise they fall back to base
 * AccessibilityDelegateCompat behaviour. For each child view, ItemDelegate keeps the delegate that
 * view carried before: captureDelegate stores it, removeDelegate drops it, and every callback is
 * forwarded to it, with the base behaviour used when none is stored. The outer class owns one
 * ItemDelegate, chosen in its constructor.
 */
package exam.accountkit.internal;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Fixed at construction and returned by getItemDelegate.
     */
    public final ItemDelegate itemDelegate;
    public final RecyclerView recyclerView;

    public static class ItemDelegate extends AccessibilityDelegateCompat {
        /**
         * The original delegate for each child view. Weak keys let a view be collected even if
         * removeDelegate is never called for it.
         */
        public Map<View, AccessibilityDelegateCompat> delegates = new WeakHashMap<>();
        /**
         * Supplies the recycler view and the pending-updates check used by the guarded methods.
         */
        public final RecyclerViewAccessibilityDelegate owner;

        public ItemDelegate(RecyclerViewAccessibilityDelegate recyclerViewAccessibilityDelegate) {
            this.owner = recyclerViewAccessibilityDelegate;
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            // Every forwarding method below follows this pattern: a stored delegate for the view
            // handles the call alone, and the base implementation runs only when none is stored.
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.dispatchPopulateAccessibilityEvent(view, accessibilityEvent) : super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
        }

        /**
         * Must run while the view still carries its previous delegate. Once this ItemDelegate is
         * the view's delegate, the call stores nothing. An existing entry for the view is
         * replaced.
         */
        public void captureDelegate(View view) {
            AccessibilityDelegateCompat accessibilityDelegate = ViewCompat.getAccessibilityDelegate(view);
            // Skipping this delegate itself stops the map from pointing back here, which would
            // make every forwarded call recurse endlessly. A null delegate is not stored either,
            // so the base path handles that view.
            if (accessibilityDelegate == null || accessibilityDelegate == this) {
                return;
            }
            this.delegates.put(view, accessibilityDelegate);
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.onInitializeAccessibilityEvent(view, accessibilityEvent);
            } else {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
            }
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
            // With adapter updates pending or no layout manager, only the base info is filled in
            // and the recycler view is not consulted.
            if (this.owner.hasPendingAdapterUpdates() || this.owner.recyclerView.getLayoutManager() == null) {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                return;
            }
            // The recycler view's own item delegate fills the node first. The captured delegate,
            // or the base implementation, then writes to the same node after it.
            this.owner.recyclerView.getCompatAccessibilityDelegate().getItemDelegate().onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
            } else {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
            }
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
            // The lookup is keyed by the group passed in, not by the child the event comes from.
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(viewGroup);
            return accessibilityDelegateCompat != null ? accessibilityDelegateCompat.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent) : super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.onPopulateAccessibilityEvent(view, accessibilityEvent);
            } else {
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
            }
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
            // Same guard as for node info: while it holds, only the base action runs.
            if (this.owner.hasPendingAdapterUpdates() || this.owner.recyclerView.getLayoutManager() == null) {
                return super.performAccessibilityAction(view, action, bundle);
            }
            // The action goes first to the captured delegate, or to the base when none is stored.
            // Only if that returns false does the recycler view's item delegate get a turn, so a
            // captured delegate that returns true stops the chain there.
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                if (accessibilityDelegateCompat.performAccessibilityAction(view, action, bundle)) {
                    return true;
                }
            } else if (super.performAccessibilityAction(view, action, bundle)) {
                return true;
            }
            return this.owner.recyclerView.getCompatAccessibilityDelegate().getItemDelegate().performAccessibilityAction(view, action, bundle);
        }

        /**
         * Returns the delegate that was stored for the view, or null when there was none.
         */
        public AccessibilityDelegateCompat removeDelegate(View view) {
            return this.delegates.remove(view);
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public void sendAccessibilityEvent(View view, int eventType) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.sendAccessibilityEvent(view, eventType);
            } else {
                super.sendAccessibilityEvent(view, eventType);
            }
        }

        @Override // exam.accountkit.internal.AccessibilityDelegateCompat
        public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
            AccessibilityDelegateCompat accessibilityDelegateCompat = this.delegates.get(view);
            if (accessibilityDelegateCompat != null) {
                accessibilityDelegateCompat.sendAccessibilityEventUnchecked(view, accessibilityEvent);
            } else {
                super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
            }
        }
    }

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // getItemDelegate runs before itemDelegate is assigned, so here it reads null and a new
        // ItemDelegate is built. Only a subclass that overrides getItemDelegate to return an
        // ItemDelegate has that instance reused.
        AccessibilityDelegateCompat itemDelegate = getItemDelegate();
        if (itemDelegate == null || !(itemDelegate instanceof ItemDelegate)) {
            this.itemDelegate = new ItemDelegate(this);
        } else {
            this.itemDelegate = (ItemDelegate) itemDelegate;
        }
    }

    @Override // exam.accountkit.internal.AccessibilityDelegateCompat
    public boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // The base delegate goes first. The recycler view's compat delegate is asked only when the
        // base did not handle the action, the adapter has no pending updates and a layout manager
        // exists; otherwise the result is false.
        if (super.performAccessibilityAction(view, action, bundle)) {
            return true;
        }
        if (hasPendingAdapterUpdates() || this.recyclerView.getLayoutManager() == null) {
            return false;
        }
        return this.recyclerView.getCompatAccessibilityDelegate().performAccessibilityAction(view, action, bundle);
    }

    @Override // exam.accountkit.internal.AccessibilityDelegateCompat
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Only an event for a RecyclerView host reaches a layout manager, and only with no pending
        // updates. That layout manager comes from the view passed in, not from the recyclerView
        // field.
        if ((view instanceof RecyclerView) && !hasPendingAdapterUpdates()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
            }
        }
    }

    @Override // exam.accountkit.internal.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Base node info is always filled first. The recycler view's compat delegate adds to it
        // only when there are no pending updates and a layout manager exists.
        if (hasPendingAdapterUpdates() || this.recyclerView.getLayoutManager() == null) {
            return;
        }
        this.recyclerView.getCompatAccessibilityDelegate().onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
    }

    public AccessibilityDelegateCompat getItemDelegate() {
        return this.itemDelegate;
    }

    /**
     * The guard used by both classes, read from the recycler view's own pending-updates flag.
     */
    public boolean hasPendingAdapterUpdates() {
        return this.recyclerView.hasPendingAdapterUpdates();
    }
}
