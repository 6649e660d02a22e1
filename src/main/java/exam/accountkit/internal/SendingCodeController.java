package exam.accountkit.internal;

/**
 * Content shown while the code is being sent.
 */
public interface SendingCodeController extends ContentController {
}
