/*
 * Implements a track output that throws away all sample data. Reads from a data reader land in one
 * reused 4096-byte scratch buffer and are dropped, bytes in a parsable array are skipped, and
 * format and metadata calls are ignored. The three-argument sampleData variants pass this object
 * to ExtractorUtil helpers instead of handling the data themselves.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

public final class SkipExtractor implements TrackOutput {

  /**
   * The size of a single read from the {@link DataReader}.
   */
  private static final int READ_BUFFER_SIZE = 1024 * 4;

  public final byte[] readBuffer = new byte[READ_BUFFER_SIZE];

  @Override
  public int sampleData(DataReader input, int size, boolean allowEndOfInput, int allowedFlags) throws IOException {
    // At most 4096 bytes are read per call, so for size 10000 one call consumes no more than 4096
    // and the caller must call again for the rest; the return value is the count actually
    // consumed.
    int bytesToRead = Math.min(readBuffer.length, size);
    int bytesRead = input.read(readBuffer, 0, bytesToRead);
    // End of input is returned as -1 only when the caller allowed it; otherwise it becomes an
    // EOFException.
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      } else {
        throw new EOFException();
      }
    }

    return bytesRead;
  }

  @Override
  public int sampleData(DataReader input, int size, boolean allowEndOfSample) {
    try {
      return ExtractorUtil.readSample(this, input, size, allowEndOfSample);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void sampleData(ParsableByteArray data, int size) {
    ExtractorUtil.consumeSampleData(this, data, size);
  }

  @Override
  public void sampleData(ParsableByteArray data, int size, int allowedFlags) {
    data.skipBytes(size);
  }

  @Override
  public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData extractorFlags) {
    // Do nothing.
  }

  @Override
  public void format(Format format) {
    // Do nothing.
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
