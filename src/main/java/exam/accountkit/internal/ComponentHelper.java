package exam.accountkit.internal;

import com.google.android.gms.common.util.Clock;

/** Keeps a {@link BaseComponent}'s timing: when it was initialised, by its clock. */
public class ComponentHelper {
    public final BaseComponent component;
    public final Clock clock;
    /**
     * -1 means not yet initialised; set values are elapsed real time in milliseconds.
     */
    public long initializedAt = -1;

    public ComponentHelper(BaseComponent component, Clock clock) {
        this.component = component;
        this.clock = clock;
    }

    /** Records the initialisation time (elapsed real time of the clock). */
    public void initialize() {
        // Without a clock it falls back to SystemClock, which counts the same time since boot.
        initializedAt = clock != null ? clock.elapsedRealtime() : android.os.SystemClock.elapsedRealtime();
    }
}
