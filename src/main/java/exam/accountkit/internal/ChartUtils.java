/*
 * Static helpers for chart drawing: converting dp to pixels with display metrics captured by init,
 * finding the entry whose value lies closest to a position (optionally only on one axis), rounding
 * a number to one significant digit and deriving a decimal-place count from it, measuring text
 * with a Paint, and copying lists into arrays.
 */
package exam.accountkit.internal;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import java.util.List;

public abstract class ChartUtils {
    /**
     * Stays null until init is called; until then toPixels returns its input unchanged.
     */
    public static DisplayMetrics displayMetrics;

    public static void init(Resources res) {
        displayMetrics = res.getDisplayMetrics();
    }

    /**
     * Returns the next representable double above value; for example, 0.0 or -0.0 becomes the
     * smallest positive subnormal. A negative value has its bit pattern decremented, which moves
     * it toward zero and so upward.
     */
    public static double nextUp2(double value) {
        if (value == Double.POSITIVE_INFINITY) {
            return value;
        }
        // adding 0.0 turns -0.0 into +0.0 before stepping to the neighbouring double
        double normalized = value + 0.0D;
        return Double.longBitsToDouble(Double.doubleToRawLongBits(normalized) + (normalized >= 0.0D ? 1L : -1L));
    }

    /**
     * Returns the matching entry's own index field, not its position in the list, or -1 if the
     * list is empty or no entry matches. A null axis matches every entry, and on equal distances
     * the first entry wins.
     */
    public static int findNearestIndex(List<ChartEntry> entries, float pos, YAxis.AxisDependency axis) {
        int closest = -1;
        float distance = Float.MAX_VALUE;

        for(int i = 0; i < entries.size(); ++i) {
            ChartEntry e = entries.get(i);
            if(axis == null || e.dataSet.getAxisDependency() == axis) {
                float cdistance = Math.abs(e.value - pos);
                if(cdistance < distance) {
                    closest = entries.get(i).index;
                    distance = cdistance;
                }
            }
        }

        return closest;
    }

    /**
     * Unlike findNearestIndex, a null axis is not a wildcard here; only entries whose axis
     * dependency equals axis are counted. If none match, the result is Float.MAX_VALUE.
     */
    public static float minDistance(List<ChartEntry> entries, float val, YAxis.AxisDependency axis) {
        float distance = Float.MAX_VALUE;

        for(int i = 0; i < entries.size(); ++i) {
            ChartEntry e = entries.get(i);
            if(e.dataSet.getAxisDependency() == axis) {
                float cdistance = Math.abs(e.value - val);
                if(cdistance < distance) {
                    distance = cdistance;
                }
            }
        }

        return distance;
    }

    /**
     * Keeps one significant digit: for 1234, ceil(log10) is 4, so mult is -3 and magnitude is
     * 0.001, 1.234 rounds to 1, and the result is 1000; for 0.0456, mult is 2, 4.56 rounds to 5,
     * and the result is 0.05.
     */
    public static float roundToSignificant(double number) {
        int mult = 1 - (int) (float) Math.ceil((float) Math.log10(number < 0.0D ? -number : number));
        float magnitude = (float) Math.pow(10.0D, mult);
        long shifted = Math.round(number * magnitude);
        return (float)shifted / magnitude;
    }

    /**
     * Uses the tight bounds of the glyphs actually in demoText, so the height depends on the
     * sample string.
     */
    public static int textHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    public static int textWidth(Paint paint, String demoText) {
        return (int)paint.measureText(demoText);
    }

    /**
     * For 0.0456 the rounded value is 0.05, -log10 gives about 1.30, ceil gives 2, and adding 2
     * gives 4.
     */
    public static int decimalPlaces(float number) {
        return (int) Math.ceil(-Math.log10(roundToSignificant(number))) + 2;
    }

    public static int[] toIntArray(List<Integer> ints) {
        int[] intarray = new int[ints.size()];

        for(int i = 0; i < intarray.length; ++i) {
            intarray[i] = ints.get(i).intValue();
        }

        return intarray;
    }

    public static String[] toStringArray(List<String> strings) {
        String[] array = new String[strings.size()];

        for(int i = 0; i < array.length; ++i) {
            array[i] = strings.get(i);
        }

        return array;
    }

    /**
     * Scales dp by densityDpi / 160; at 480 dpi, 10 dp becomes 30 px.
     */
    public static float toPixels(float dp) {
        if(displayMetrics == null) {
            return dp;
        } else {
            float density = displayMetrics.densityDpi;
            return dp * (density / 160.0F);
        }
    }
}
