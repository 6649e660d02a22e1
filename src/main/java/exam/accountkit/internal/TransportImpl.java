/*
 * Holds the serializer, name, payload encoding, transformer and listener given at construction,
 * and exposes each through a getter. Nothing is sent or transformed in this class.
 */
package exam.accountkit.internal;

/** Transport created by {@link TransportEncoderFactory}: a named channel over a serializer. */
public final class TransportImpl<T> implements ResultListener2<T> {
    /**
     * Every field is final and set once, in the constructor.
     */
    private final Serializer2 serializer;
    private final String name;
    private final Encoding payloadEncoding;
    private final Transformer<T, byte[]> transformer;
    private final ResultListener3 listener;

    public TransportImpl(Serializer2 serializer, String name, Encoding payloadEncoding,
            Transformer<T, byte[]> transformer, ResultListener3 listener) {
        this.serializer = serializer;
        this.name = name;
        this.payloadEncoding = payloadEncoding;
        this.transformer = transformer;
        this.listener = listener;
    }

    public Serializer2 getSerializer() {
        return serializer;
    }

    public String getName() {
        return name;
    }

    public Encoding getPayloadEncoding() {
        return payloadEncoding;
    }

    public Transformer<T, byte[]> getTransformer() {
        return transformer;
    }

    public ResultListener3 getListener() {
        return listener;
    }

    /**
     * Both callbacks have empty bodies, so results and cancels reported to this transport have no
     * effect.
     */
    @Override
    public void onResult(Outcome<T> outcome, Reason reason) {
    }

    @Override
    public void onCancel(Outcome<T> outcome) {
    }
}
