/*
 * Checked IOException subtype with no fields, message or extra behaviour.
 */
package exam.accountkit.internal;

import java.io.IOException;

public final class ExamIoException extends IOException {
}
