/*
 * Static helpers on Metadata.Entry values. As written, serialize and getSchema return null, and
 * writeTo leaves the builder untouched.
 */
package exam.accountkit.internal;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Helpers for {@link Metadata.Entry} values.
 *
 */
public final class MessageUtil {

  public static byte[] serialize(Metadata.Entry message) {
    return null;
  }

  public static void writeTo(Metadata.Entry message, MediaMetadata.Builder output) {}

  public static Format getSchema(Metadata.Entry message) {
    return null;
  }
}
