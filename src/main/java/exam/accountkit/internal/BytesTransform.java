/*
 * Transforms a byte array from a start index and may throw a security exception.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;

public interface BytesTransform {

    byte[] transform(byte[] array, int startIndex) throws GeneralSecurityException;

}
