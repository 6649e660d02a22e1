package exam.accountkit.internal;

import java.io.IOException;

/**
 * Writes a response to a sink.
 */
public interface ResponseWriter {
  /**
   * IOException from writing to the sink propagates to the caller.
   */
  void write(ResponseSink sink) throws IOException;
}
