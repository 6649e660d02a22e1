/*
 * Holds a listener byte value and a retry count as a protobuf-lite message. Loading the class
 * creates one default instance and registers it with ProtoMessageBase. dynamicMethod hands the
 * runtime that instance, new empty copies and a new OptionsBuilder. The static setters write
 * straight into the message passed to them, and the getters read the fields back.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class OptionsHelper extends ProtoMessageBase implements ClientInterface {
    private static final OptionsHelper DEFAULT_INSTANCE;

    /**
     * Starts as ByteBlob.EMPTY rather than null, and setListener refuses null, so getListener
     * never returns null.
     */
    private ByteBlob listener_ = ByteBlob.EMPTY;
    private int maxRetries_;

    static {
        OptionsHelper instance = new OptionsHelper();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(OptionsHelper.class, instance);
    }

    public static OptionsHelper createOptions() {
        return DEFAULT_INSTANCE;
    }

    public static void setListener(OptionsHelper message, ByteBlob value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.listener_ = value;
    }

    public final ByteBlob getListener() {
        return listener_;
    }

    public static void setMaxRetries(OptionsHelper message, int value) {
        message.maxRetries_ = value;
    }

    public final int getMaxRetries() {
        return maxRetries_;
    }

    /**
     * Answers the runtime with initialized as byte 1, a fresh empty message, a builder or the
     * shared default; any other method code gives null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new OptionsHelper();
            case NEW_BUILDER:
                return new OptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
