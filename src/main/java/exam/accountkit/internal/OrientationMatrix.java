/*
 * Turns timestamped rotation samples into 4x4 OpenGL pose matrices. Samples are stored with
 * addSample. getPoseMatrix converts the sample the buffer gives for a timestamp into a rotation
 * matrix. The first successful call also caches a rotation in the x-z plane derived from that
 * matrix, and every later result is the cached matrix multiplied by the new rotation. reset drops
 * the samples and the cache, so the next pose builds a fresh cached matrix.
 */
package exam.accountkit.internal;

import android.opengl.Matrix;

public final class OrientationMatrix {
    public final float[] rotationMatrix = new float[16];
    public final float[] cachedViewMatrix = new float[16];
    public final SampleBuffer<float[]> samples = new SampleBuffer<>();
    /**
     * True once cachedViewMatrix has been filled; only reset clears it.
     */
    public boolean dirty;

    public boolean getPoseMatrix(float[] output, long timestamp) {
        float[] sample = this.samples.pollClosest(timestamp);
        // With no sample, false is returned and output is left unchanged.
        if (sample == null) {
            return false;
        } else {
            setAxisAngleRotation(this.rotationMatrix, sample);
            if (!this.dirty) {
                setYawRotation(this.cachedViewMatrix, this.rotationMatrix);
                this.dirty = true;
            }
            // The cached matrix is the left operand, so it is applied after the sample's rotation.
            Matrix.multiplyMM(output, 0, this.cachedViewMatrix, 0, this.rotationMatrix, 0);
            return true;
        }
    }

    public void reset() {
        this.samples.clear();
        this.dirty = false;
    }

    public void addSample(long timestamp, float[] values) {
        this.samples.put(timestamp, values);
    }

    public static void setYawRotation(float[] matrix, float[] source) {
        Matrix.setIdentityM(matrix, 0);
        // Elements 8 and 10 are normalized by their combined length. For example, 0.6 and 0.8 give
        // length 1, so the entries become 0.8, 0.6, -0.6 and 0.8.
        float length = (float)Math.sqrt((double)(source[8] * source[8] + source[10] * source[10]));
        matrix[0] = source[10] / length;
        matrix[2] = source[8] / length;
        matrix[8] = -source[8] / length;
        matrix[10] = source[10] / length;
    }

    public static void setAxisAngleRotation(float[] matrix, float[] axis) {
        // The sample's vector length is the angle in radians, and its direction is the axis, with
        // y and z negated. For example, (0, 0, -1.5708) gives an angle of 1.5708, which is 90
        // degrees about axis (0, 0, 1). A zero vector gives the identity.
        float angle = Matrix.length(axis[0], -axis[1], -axis[2]);
        if (angle != 0.0F) {
            Matrix.setRotateM(matrix, 0, (float)Math.toDegrees((double)angle), axis[0] / angle, -axis[1] / angle, -axis[2] / angle);
        } else {
            Matrix.setIdentityM(matrix, 0);
        }
    }
}
