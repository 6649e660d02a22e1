/*
 * Cycles a state through 0, 1 and 2, skipping any state whose flag bit is clear; state 0 is always
 * allowed.
 */
package exam.accountkit.internal;

public final class StateCycle {

    public static int nextState(int current, int flags) {
        // Tries the next two states in wrap-around order. From 0 with flags 2, state 1 is skipped
        // and 2 is returned; with no bits set, 0 is returned.
        for (int i = 1; i <= 2; i++) {
            int candidate = (current + i) % 3;
            if (isAllowed(candidate, flags)) {
                return candidate;
            }
        }
        return current;
    }
    
    public static boolean isAllowed(int state, int flags) {
        switch (state) {
            case 0:
                return true;
            case 1:
                return (flags & 1) != 0;
            case 2:
                return (flags & 2) != 0;
            default:
                return false;
        }
    }
}
