package exam.accountkit.internal;
import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies streams.
 */
public interface StreamCopier {
  /**
   * Determines whether a stream copy operator supports a file format.
   *
   * @param format Format of file to copy stream of.
   * @return {@code true} if stream helper supports the format.
   */
  boolean supports(Format format);

  /**
   * Copy a stream to its destination.
   *
   * @param input The stream to copy from.
   * @param output The stream to copy to.
   * @throws IOException When reading or writing fails.
   */
  void copy(InputStream input, OutputStream output) throws IOException;

  /**
   * Same as {@link StreamCopier#copy(InputStream, OutputStream)} but takes a
   * custom buffer size.
   *
   * @param input The stream to copy from.
   * @param output The stream to copy to.
   * @param bufferSize Size of the buffer to use.
   * @throws IOException When reading or writing fails.
   */
  void copyWithBuffer(InputStream input, OutputStream output, int bufferSize) throws IOException;
}
