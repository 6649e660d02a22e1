package exam.accountkit.internal;

/**
 * Listener that receives data as byte array.
 */
public interface ByteArrayListener extends AnyListener<byte[]> {

}
