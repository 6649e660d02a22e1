/*
 * Carries two ints, maxRetries and timeoutMillis, both 0 until set. One default instance is built
 * at class load and registered with ProtoMessageBase. dynamicMethod serves the base class's
 * requests for a fresh instance, a RetryOptionsBuilder or that default. The setters write straight
 * into the message they are given.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class RetryOptions extends ProtoMessageBase implements ClientInterface {
    private static final RetryOptions DEFAULT_INSTANCE;

    private int maxRetries_;
    private int timeoutMillis_;

    static {
        RetryOptions instance = new RetryOptions();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(RetryOptions.class, instance);
    }

    public static RetryOptions getDefaultInstance() {
        // The same registered object is returned on every call.
        return DEFAULT_INSTANCE;
    }

    public static void setMaxRetries(RetryOptions message, int value) {
        // There is no range check: negative or zero values are stored as given.
        message.maxRetries_ = value;
    }

    public final int getMaxRetries() {
        return maxRetries_;
    }

    public static void setTimeoutMillis(RetryOptions message, int value) {
        message.timeoutMillis_ = value;
    }

    public final int getTimeoutMillis() {
        return timeoutMillis_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized (byte 1) without checking any field.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new RetryOptions();
            case NEW_BUILDER:
                return new RetryOptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any method code not listed yields null.
                return null;
        }
    }
}
