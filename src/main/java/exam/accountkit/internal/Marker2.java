package exam.accountkit.internal;

/**
 * Marker interface.
 *
 */
public interface Marker2 {}
