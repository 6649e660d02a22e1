/*
 * Builds a chain of class frames in which each push returns a new node pointing at its parent, so
 * several chains can share one tail. findInStack walks from a node toward the root. Each node can
 * hold listeners, which notifyListeners calls in insertion order with a Handle.
 */
package exam.accountkit.internal;

import java.util.ArrayList;

public final class ClassStack {
    public final Class<?> type;
    public final ClassStack parent;
    // Created lazily; its size is reported as "self-refs" by toString().
    public ArrayList<StackListener> listeners;

    public ClassStack(Class<?> type) {
        this(null, type);
    }

    public ClassStack(ClassStack parent, Class<?> type) {
        this.parent = parent;
        this.type = type;
    }

    // null if not found.
    public ClassStack findInStack(Class<?> cls) {
        // Starts at the receiver itself, so its own type matches first. The comparison is by
        // reference, so only the identical Class object matches, not a subclass.
        ClassStack curr = this;
        do {
            if (curr.type == cls) {
                return curr;
            }
            curr = curr.parent;
        } while (curr != null);
        return null;
    }

    public ClassStack push(Class<?> cls) {
        return new ClassStack(this, cls);
    }

    public void addListener(StackListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<StackListener>();
        }
        listeners.add(listener);
    }

    public void notifyListeners(Handle h) {
        if (listeners != null) {
            for (StackListener l : listeners) {
                l.onNotify(h);
            }
        }
    }
    
    @Override
    public String toString() {
        ClassStack curr = this;
        StringBuilder sb = new StringBuilder();
        // The count is the listener count of this node only. The class names that follow run from
        // this node up to the root.
        sb.append("[ClassStack (self-refs: ").append(listeners == null ? "0" : String.valueOf(listeners.size())).append(')');
        do {
            sb.append(' ');
            sb.append(curr.type.getName());
            curr = curr.parent;
        } while (curr != null);
        sb.append(']');
        return sb.toString();
    }
}
