/*
 * Declares two yes-or-no queries: whether an implementer is enabled and whether it is valid.
 */
package exam.accountkit.internal;

public interface StatusCheck {
    boolean isEnabled();

    boolean isValid();
}
