/*
 * Wraps an array in an object whose equals compares it against other arrays, reading elements
 * through reflection so that primitive and object arrays are both handled.
 */
package exam.accountkit.internal;

import java.lang.reflect.Array;

public final class ArrayWrapper {
    // Returns an object that equals arrays of the same class, length and (shallow) elements
    public static Object wrapArray(Object array) {
        // Length and class are fixed at wrap time, and Array.getLength throws
        // IllegalArgumentException when the argument is not an array.
        final int length = Array.getLength(array);
        final Class arrayClass = array.getClass();
        return new Object() {
            @Override
            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                // Only the exact captured class matches, so an int[] never equals a long[] or
                // Integer[], and another wrapper never equals this one.
                if (other == null || other.getClass() != arrayClass) {
                    return false;
                }
                if (Array.getLength(other) != length) {
                    return false;
                }
                int i = 0;
                while (i < length) {
                    Object value1 = Array.get(array, i);
                    Object value2 = Array.get(other, i);
                    // Array.get boxes primitives, so int[]{1, 2} matches another int[]{1, 2} by
                    // boxed equals, and a null element matches only a null.
                    if (value1 == value2 || (value1 != null && value1.equals(value2))) {
                        i++;
                    } else {
                        return false;
                    }
                }
                return true;
            }
        };
    }
}
