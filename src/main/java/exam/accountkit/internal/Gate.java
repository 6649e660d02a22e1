/*
 * Interface with one method reporting, as a boolean, whether the implementer is enabled.
 */
package exam.accountkit.internal;

public interface Gate {
    boolean isEnabled();
}
