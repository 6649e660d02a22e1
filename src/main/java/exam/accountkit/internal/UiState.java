package exam.accountkit.internal;

/**
 * One part (fragment) of the screen of a login step.
 */
public interface UiState {
}
