package exam.accountkit.internal;

/** Encodes a value for sending; the result can be dispatched by the transport uploader. */
public interface Serializer2 {
    /**
     * Returns a Serializer2, so the result can itself be encoded again.
     */
    Serializer2 encode(Object value);
}
