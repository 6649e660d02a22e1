package exam.accountkit.internal;

/**
 * Content shown once the code has been sent.
 */
public interface SentCodeController extends ContentController {
}
