package exam.accountkit.internal;

import java.util.List;

/**
 * Holds the centres of a line's circles, one x,y pair per entry.
 */
public class CircleBuffer extends AbstractFloatBuffer<ChartEntry> {

    public CircleBuffer(int size) {
        super(size);
    }

    public void feed(List<ChartEntry> entries) {
        addAll(entries);
    }
}
