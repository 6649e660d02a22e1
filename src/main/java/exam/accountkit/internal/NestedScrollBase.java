package exam.accountkit.internal;

/**
 * Marker base of the nested scroll handlers.
 */
public interface NestedScrollBase {
}
