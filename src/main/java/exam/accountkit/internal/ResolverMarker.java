/*
 * Declares a marker interface with no methods for types to implement.
 */
package exam.accountkit.internal;

public interface ResolverMarker {}
