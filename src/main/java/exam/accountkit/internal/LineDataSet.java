package exam.accountkit.internal;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * The line of one data set: its circles, cubic smoothing and dash effect. The fill (colour, alpha,
 * on/off) is kept by StyledDataSet; the line colour is the first of the set's colours.
 */
public class LineDataSet extends StyledDataSet<ChartEntry> implements BaseDataSet {
    public List<Integer> circleColors;
    public int circleHoleColor = Color.WHITE;
    public float circleRadius = 8f;
    public float cubicIntensity = 0.2f;
    public DashPathEffect dashPathEffect = null;
    public boolean drawCircles = true;
    public boolean drawCubic = false;
    public boolean drawCircleHole = true;

    public LineDataSet(List<ChartEntry> yVals, String label) {
        super(yVals, label);
        circleColors = new ArrayList<Integer>();
        // The list starts with one colour, so the modulo in getCircleColor has a non-zero divisor
        // until the list is emptied.
        circleColors.add(Color.rgb(140, 234, 255));
    }

    /**
     * The line colour.
     */
    @Override
    public int getColor() {
        // The first of the set's colours, not the fill colour that getFillColor returns.
        return getFirstColor();
    }

    public int getColor(int index) {
        // The set's colour at index, not a circle colour.
        return getColorAt(index);
    }

    public List<Integer> getValues() {
        return getColors();
    }

    public int getFillColor() {
        // Fill uses the inherited color field, separate from the line colour of getColor.
        return color;
    }

    public int getFillAlpha() {
        return getAlpha();
    }

    public boolean isDrawFilled() {
        // Filling follows the inherited enabled flag.
        return isEnabled();
    }

    public int getCircleColor(int index) {
        // The index wraps around the circle colours: with 3 colours, index 4 gives the second one.
        return circleColors.get(index % circleColors.size());
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public float getY(int xIndex) {
        return getYForX(xIndex);
    }

    public boolean isDrawCircles() {
        return drawCircles;
    }

    public boolean isDrawCircleHole() {
        return drawCircleHole;
    }

    public boolean isDrawCubic() {
        return drawCubic;
    }

    /**
     * A dashed line is drawn into the renderer's bitmap.
     */
    public boolean isDrawingToBitmap() {
        return dashPathEffect != null;
    }
}
