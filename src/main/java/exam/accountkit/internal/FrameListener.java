/*
 * Callback that receives timestamped sample frames and a final stop notice.
 */
package exam.accountkit.internal;

public interface FrameListener {

    void onStop();

    void onFrame(long time, float[] samples);

}
