/*
 * Base for DataSource2 implementations that carry an optional parsed content type and a lazily
 * computed length. getLength caches the result of computeLength in the length field, with -1
 * marking it as not yet computed. getCharset falls back to UTF-8 when the content type names no
 * charset.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.nio.charset.Charset;

public abstract class AbstractSizedStream implements DataSource2 {

  public ContentType contentType;

  public long length = -1;

  public AbstractSizedStream(ContentType contentType) {
    this.contentType = contentType;
  }

  public AbstractSizedStream(String contentType) {
    this(contentType == null ? null : new ContentType(contentType));
  }

  /**
   * Returns the length of the given source, or -1 if its length is not known.
   */
  public static long lengthOf(DataSource2 source) throws IOException {
    if (!source.isLengthKnown()) {
      return -1;
    }
    return DataSourceUtil.readToEnd(source);
  }

  public long computeLength() throws IOException {
    return lengthOf(this);
  }

  /**
   * Returns the charset as specified in the content-type; {@link Charsets#UTF8} otherwise.
   */
  public final Charset getCharset() {
    if (contentType != null && contentType.getCharset() != null) {
      return contentType.getCharset();
    }
    return Charsets.UTF8;
  }

  @Override
  public String getContentType() {
    return contentType == null ? null : contentType.getType();
  }

  @Override
  public long getLength() throws IOException {
    // A computed result of -1 is stored as -1 too, so computeLength runs again on every call until
    // it returns some other value.
    if (length == -1) {
      length = computeLength();
    }
    return length;
  }

  @Override
  public boolean isLengthKnown() {
    return true;
  }
}
