package exam.accountkit.internal;

/**
 * Extra per-step support a {@link FragmentFactory} can hand out beside the step's fragments.
 */
public interface FragmentHelper {
}
