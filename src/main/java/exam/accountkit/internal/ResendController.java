package exam.accountkit.internal;

/**
 * Content of the step that offers to send the code again.
 */
public interface ResendController extends ContentController {
}
