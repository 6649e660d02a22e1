/*
 * Keeps the chart viewport, through BaseRenderer, and the Legend it was given.
 */
package exam.accountkit.internal;

public class LegendRenderer extends BaseRenderer {
    public Legend legend;

    public LegendRenderer(ChartViewport viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.legend = legend;
    }
}
