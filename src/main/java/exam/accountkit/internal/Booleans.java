/*
 * Static helpers for boolean values: a linear membership test over an array, and a three-way
 * comparison that orders false before true.
 */
package exam.accountkit.internal;

public final class Booleans {
    public static boolean contains(boolean[] array, boolean target) {
        for (boolean value : array) {
            if (value == target) {
                return true;
            }
        }
        return false;
    }

    public static int compare(boolean a, boolean b) {
        if (a == b) {
            return 0;
        }
        return a ? 1 : -1;
    }
}
