package exam.accountkit.internal;

/**
 * Runs one login flow with its settings; subclasses report the start of the flow.
 */
public abstract class FlowController {
    public final FlowSettings settings;
    public boolean active;

    public FlowController(FlowSettings settings) {
        this.settings = settings;
    }

    public FlowSettings getSettings() {
        return settings;
    }

    public boolean isActive() {
        return active;
    }

    public void start() {
        // The flag is set before notifying, so notifyStarted already sees isActive() as true.
        active = true;
        notifyStarted();
    }

    public void stop() {
        // Stopping sends no notification.
        active = false;
    }

    public abstract void notifyStarted();
}
