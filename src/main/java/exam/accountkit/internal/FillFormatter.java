package exam.accountkit.internal;

/**
 * Gives the y value down to which the area under a filled line is drawn.
 */
public interface FillFormatter {
    /**
     * The result is a y value in chart units, where the fill stops.
     */
    float getFillLinePosition(LineDataSet dataSet, LineData data, float chartMaxY, float chartMinY);
}
