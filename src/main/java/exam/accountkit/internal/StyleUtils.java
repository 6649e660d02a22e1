/*
 * Builds style text: a selector for a class and all its descendants, and an rgba() string from a
 * packed color int.
 */
package exam.accountkit.internal;

import android.graphics.Color;

public final class StyleUtils {
    public static String buildSelector(String str) {
        String valueOf = String.valueOf(str);
        // Exact capacity: two copies of the name plus five fixed characters, as in "x" giving
        // ".x,.x *".
        StringBuilder sb = new StringBuilder(valueOf.length() + 5 + valueOf.length());
        sb.append(".");
        sb.append(str);
        sb.append(",.");
        sb.append(str);
        sb.append(" *");
        return sb.toString();
    }

    public static String toRgba(int i) {
        // Alpha is scaled to 0–1 with three decimals, so alpha 128 gives 0.502.
        return ThreadUtil.format("rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)), Double.valueOf(Color.alpha(i) / 255.0d));
    }
}
