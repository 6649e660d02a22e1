package exam.accountkit.internal;

import android.os.Bundle;

/**
 * The host of lifecycle callbacks: the stage it has reached (0 none, 1 created, 2 started,
 * 3 resumed, 4 stopped, 5 destroyed) and the state it was created with.
 */
public class LifecycleOwner {
    /**
     * Should be one of 0 to 5 as listed above, but it is public and set directly with no range
     * check.
     */
    public int state;
    public Bundle savedState;

    public static int getState(LifecycleOwner owner) {
        return owner.state;
    }

    public static Bundle getSavedState(LifecycleOwner owner) {
        return owner.savedState;
    }
}
