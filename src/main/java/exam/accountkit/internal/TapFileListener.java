/*
 * Marker interface: an EventFilter subtype that adds no members.
 */
package exam.accountkit.internal;

public interface TapFileListener extends EventFilter {
}
