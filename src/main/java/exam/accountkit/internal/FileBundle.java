/*
 * Immutable value holding file bytes, MIME type and file name; the byte array reference is stored
 * as passed, not copied.
 */
package exam.accountkit.internal;

public final class FileBundle {
  public final byte[] data;
  public final String mimeType;
  public final String fileName;

  public FileBundle(final byte[] data, final String mimeType,
      final String fileName) {
    this.data = data;
    this.mimeType = mimeType;
    this.fileName = fileName;
  }
}
