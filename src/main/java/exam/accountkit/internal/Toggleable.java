/*
 * Lets an implementer report whether it is currently enabled.
 */
package exam.accountkit.internal;

public interface Toggleable {
  boolean isEnabled();
}
