package exam.accountkit.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface for a class that can be used to serialize a {@link Payload} to an
 * {@link OutputStream}.
 */
public interface Serializer {

  /**
   * Writes the payload to the output stream.
   *
   * @param payload The payload to be serialized
   * @param stream  The stream to write to
   * @throws IOException if error serializing data
   */
  void writeTo(Payload payload, OutputStream stream) throws IOException;

  /**
   * Returns the content type for the serializer.
   *
   * @return The content type
   */
  String getContentType();
}
