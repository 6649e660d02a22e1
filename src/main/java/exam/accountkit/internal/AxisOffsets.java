/*
 * Accepts bottom, max and min offsets but ignores all three values.
 */
package exam.accountkit.internal;

public class AxisOffsets {
    public void setBottomOffset(float bottom) {
    }

    public void setMaxOffset(float max) {
    }

    public void setMinOffset(float min) {
    }
}
