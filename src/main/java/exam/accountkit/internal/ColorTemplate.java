/*
 * Boxes each int of the array into a new mutable ArrayList in the same order; a null array throws
 * NullPointerException.
 */
package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {

    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<Integer>();
        for (int i : colors) {
            result.add(i);
        }
        return result;
    }
}
