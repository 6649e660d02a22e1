/*
 * Writes a range of chart entries as x,y pairs into a float buffer, scaling y by phase and
 * shortening the range by scale. addFirstVertex writes the first point and stages a copy after it;
 * every later point is preceded by a repeat of the point before it.
 */
package exam.accountkit.internal;

import java.util.List;

public class TriangleStripBuilder extends AbstractFloatBuffer<ChartEntry> {

  public TriangleStripBuilder(int size) {
    // At least 4 floats, room for the first vertex and its staged copy.
    super(size < 4 ? 4 : size);
  }

  @Override
  public void addAll(List<ChartEntry> dataPoints) {
    addFirstVertex(dataPoints.get(minIndex).getX(), dataPoints.get(minIndex).getY() * phase);

    // With minIndex 0, maxIndex 10 and scale 0.5, max is ceil(5) = 5, so entries 1 to 4 follow the
    // first.
    final int max = (int)Math.ceil((maxIndex - minIndex) * scale + minIndex);
    for (int j = minIndex + 1; j < max; j++) {
      ChartEntry e = dataPoints.get(j);
      addVertex(e.getX(), e.getY() * phase);
    }

    finish();
  }

  public void addVertex(float x, float y) {
    if (position == 2) {    // the first added vertex replaces the copy written by addFirstVertex
      buffer[position++] = x;
      buffer[position++] = y;
    } else {
      float lastX = buffer[position - 2];
      float lastY = buffer[position - 1];

      // repeat the last vertex before the new one
      buffer[position++] = lastX;
      buffer[position++] = lastY;
      buffer[position++] = x;
      buffer[position++] = y;
    }
  }

  public void addFirstVertex(float x, float y) {
    // Only writes while the buffer is empty; otherwise the call is ignored.
    if (position != 0) {
      return;
    }
    buffer[position++] = x;
    buffer[position++] = y;
    buffer[position] = x;
    buffer[position + 1] = y;
  }
}
