package exam.accountkit.internal;

/**
 * Content that can go back to its initial values.
 */
public interface ResettableController extends ContentController {
    void reset();
}
