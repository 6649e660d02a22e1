/*
 * Protobuf-lite message holding a single ContextValue field. The static block registers one shared
 * default instance, and dynamicMethod answers the runtime's requests for that instance, for fresh
 * mutable copies and for builders.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class ContextUtils extends ProtoMessageBase implements ClientInterface {
    private static final ContextUtils DEFAULT_INSTANCE;

    private ContextValue value_;

    static {
        ContextUtils instance = new ContextUtils();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ContextUtils.class, instance);
    }

    public static ContextUtils newContext() {
        return DEFAULT_INSTANCE;
    }

    public static void putValue(ContextUtils message, ContextValue value) {
        // Null is rejected before the write, so this setter never stores null.
        if (value == null) {
            throw new NullPointerException();
        }
        message.value_ = value;
    }

    public final ContextValue getValue() {
        return value_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // Reports the message as always initialized; any request code not listed here yields
            // null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ContextUtils();
            case NEW_BUILDER:
                return new ContextBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
