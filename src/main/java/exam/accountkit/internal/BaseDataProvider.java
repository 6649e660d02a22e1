package exam.accountkit.internal;

/**
 * What the renderers read from a bar or line chart besides its data.
 */
public interface BaseDataProvider extends ChartInterface {
    ChartTransformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    int getMaxVisibleCount();
}
