/*
 * Converts milliseconds to whole seconds by truncating, so -1 stays -1 and 2500 gives 2.
 */
package exam.accountkit.internal;

public final class TimeUtils {

    public static int millisToSeconds(int millis) {
        return (millis == -1) ? -1 : millis / 1000;
    }
}
