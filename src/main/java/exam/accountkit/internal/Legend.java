package exam.accountkit.internal;

/**
 * The chart's legend; its look is kept in ChartStyle.
 */
public class Legend extends ChartStyle {
}
