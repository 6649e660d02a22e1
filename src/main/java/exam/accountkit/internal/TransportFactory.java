package exam.accountkit.internal;

/** Creates named transports for a payload type in a given encoding. */
public interface TransportFactory {
    <T> ResultListener2<T> getTransport(String name, Class<T> payloadType, Encoding payloadEncoding,
            Transformer<T, byte[]> encoding);
}
