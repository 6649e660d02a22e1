package exam.accountkit.internal;

import java.io.IOException;

/**
 * Encodes an object into a byte array.
 */
public interface BytesEncoder<C> {

  /**
   * Returns the bytes for the given object.
   */
  byte[] encode(C crops) throws IOException;
}
