package exam.accountkit.internal;

/**
 * Marks a chart whose bars run horizontally, so its drag axis is x.
 */
public interface HorizontalBarChart {
}
