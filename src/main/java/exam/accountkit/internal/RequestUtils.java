/*
 * Carries a byte listener field and int flags. One default instance is built at class load and
 * registered with ProtoMessageBase under this class. dynamicMethod serves the base class's
 * requests for a fresh instance, a RequestBuilder2 builder or the default. The static setters
 * write into the message passed to them.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class RequestUtils extends ProtoMessageBase implements ClientInterface {
    private static final RequestUtils DEFAULT_INSTANCE;

    /**
     * Starts as ByteBlob.EMPTY and setListener refuses null, so getListener never returns null.
     */
    private ByteBlob listener_ = ByteBlob.EMPTY;
    private int flags_;

    static {
        RequestUtils instance = new RequestUtils();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(RequestUtils.class, instance);
    }

    public static RequestUtils newRequest() {
        // Returns the one shared default instance on each call; no new message is made.
        return DEFAULT_INSTANCE;
    }

    public static void setListener(RequestUtils message, ByteBlob value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.listener_ = value;
    }

    public final ByteBlob getListener() {
        return listener_;
    }

    public static void setFlags(RequestUtils message, int value) {
        message.flags_ = value;
    }

    public final int getFlags() {
        return flags_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized (byte 1) without checking any field.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new RequestUtils();
            case NEW_BUILDER:
                return new RequestBuilder2();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any method code not listed yields null.
                return null;
        }
    }
}
