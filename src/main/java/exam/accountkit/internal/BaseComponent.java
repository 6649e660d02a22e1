/*
 * Base for components that keep a required config, a list of change listeners and a
 * ComponentHelper built from the component itself and a clock. The helper is created and
 * initialized inside this constructor, so it sees the object before any subclass constructor has
 * run.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.util.Clock;
import java.util.ArrayList;
import java.util.List;

public class BaseComponent<T extends BaseComponent> {
    public final ComponentHelper helper;
    public final List<ComponentListener> listeners;
    public final ComponentConfig config;

    public BaseComponent(ComponentConfig config, Clock clock2) {
        List<ComponentListener> listeners;
        Preconditions6.checkNotNull(config);
        this.config = config;
        this.listeners = listeners = new ArrayList<>();
        ComponentHelper helper = new ComponentHelper(this, clock2);
        helper.initialize();
        this.helper = helper;
    }

    public final void notifyListeners(ComponentHelper componentHelper) {
        // Calls onChanged on each registered listener, in list order.
        for (ComponentListener onChanged : this.listeners) {
            onChanged.onChanged();
        }
    }

    public void onInit(ComponentHelper componentHelper) {
        throw null;
    }

    public final ComponentConfig getConfig() {
        return this.config;
    }
}
