package exam.accountkit.internal;

/**
 * A stream that counts the bytes written per request.
 */
public interface ProgressSink {
    /**
     * Later writes are counted for this request until another one is set.
     */
    void setCurrentRequest(RequestKey request);

    void write(byte[] data);

    void write(byte[] data, int offset, int count);
}
