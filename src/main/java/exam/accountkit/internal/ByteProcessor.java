/*
 * Declares a byte-array transformation step that may fail with a security exception.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

public interface ByteProcessor {
    byte[] process(byte[] data) throws GeneralSecurityException;
}
