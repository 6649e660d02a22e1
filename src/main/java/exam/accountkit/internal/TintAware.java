package exam.accountkit.internal;

/**
 * A drawable that can report the tint it was given.
 */
public interface TintAware {
}
