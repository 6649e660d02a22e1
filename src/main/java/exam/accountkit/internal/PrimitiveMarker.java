/*
 * Marker interface with no members; implementing it requires no methods.
 */
package exam.accountkit.internal;

public interface PrimitiveMarker {}
