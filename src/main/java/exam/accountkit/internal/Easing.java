/*
 * Maps a curve to an interpolator that turns elapsed time into animation progress. The only curve,
 * and any unlisted one through the default branch, gets the ease-in-out sine.
 */
package exam.accountkit.internal;

/**
 * Easing curves for the chart animation.
 */
public class Easing {

    public enum Curve {
        EaseInOutSine
    }

    public interface Interpolator {
        /**
         * Progress from 0 to 1 after elapsed of duration milliseconds.
         */
        float interpolate(long elapsed, long duration);
    }

    public static Interpolator interpolatorOf(Curve curve) {
        switch (curve) {
            case EaseInOutSine:
            default:
                return new Interpolator() {
                    @Override
                    public float interpolate(long elapsed, long duration) {
                        float position = elapsed / (float) duration;
                        // Progress is 0.5 * (1 - cos(pi * position)). For example, elapsed 250 of
                        // duration 1000 gives position 0.25 and about 0.146; position 0 gives 0,
                        // 0.5 gives 0.5, and 1 gives 1.
                        return -0.5f * ((float) Math.cos(Math.PI * position) - 1f);
                    }
                };
        }
    }
}
