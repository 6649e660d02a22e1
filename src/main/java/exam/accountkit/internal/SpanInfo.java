package exam.accountkit.internal;

/**
 * Content box passed to a span measurement.
 */
public class SpanInfo {
}
