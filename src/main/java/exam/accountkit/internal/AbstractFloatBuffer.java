package exam.accountkit.internal;

import java.util.List;

/**
 * A float array that chart points are written into before they are transformed to pixels. Bar
 * buffers write at index and rewind with reset(); line buffers write at position and rewind with
 * finish(). setPhases sets the animation phases under both pairs of names (phaseX = scale, phaseY
 * = phase), and setFrom/setTo bound the entries that addAll writes.
 */
public abstract class AbstractFloatBuffer<T extends ChartEntry> {
    public final float[] buffer;
    public int index = 0;
    public int position = 0;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public float scale = 1f;
    public float phase = 1f;
    public int minIndex = 0;
    public int maxIndex = 0;

    public AbstractFloatBuffer(int size) {
        this.buffer = new float[size];
    }

    public void reset() {
        index = 0;
    }

    public void finish() {
        position = 0;
    }

    public int getSize() {
        return buffer.length;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
        this.scale = phaseX;
        this.phase = phaseY;
    }

    public void setFrom(int from) {
        // Negative bounds clamp to 0.
        this.minIndex = from < 0 ? 0 : from;
    }

    public void setTo(int to) {
        this.maxIndex = to < 0 ? 0 : to;
    }

    /**
     * Writes one x,y pair per entry from minIndex up to the animated share of maxIndex, y scaled
     * by phaseY.
     */
    public void addAll(List<T> entries) {
        // Example: minIndex 2, maxIndex 10 and phaseX 0.5 give ceil(4 + 2) = 6, writing entries 2
        // to 5. At phaseX 1 entries 2 to 9 are written, so maxIndex is exclusive.
        int count = (int) Math.ceil((maxIndex - minIndex) * phaseX + minIndex);
        // entries needs at least count items, and buffer needs two floats per entry from index.
        // Neither is checked here.
        for (int i = minIndex; i < count; i++) {
            T e = entries.get(i);
            buffer[index++] = e.getX();
            buffer[index++] = e.getY() * phaseY;
        }
        // index goes back to 0 for the next call; position is left as it is.
        reset();
    }
}
