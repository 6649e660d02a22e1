/*
 * Protobuf-lite message with a payload, an extra-data field and int flags. Its static initializer
 * registers a default instance, and dynamicMethod gives the runtime fresh mutable copies, the
 * default, or a ProtoBuilder.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class ConfigSettings extends ProtoMessageBase implements ClientInterface {
    private static final ConfigSettings DEFAULT_INSTANCE;

    /**
     * Defaults of a new instance: payload is ByteBlob.EMPTY, extra is null until set, and flags
     * are 0.
     */
    private ByteBlob payload_ = ByteBlob.EMPTY;
    private ExtraData extra_;
    private int flags_;

    static {
        ConfigSettings instance = new ConfigSettings();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ConfigSettings.class, instance);
    }

    public static ConfigSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Payload and extra reject null with NullPointerException. Flags, being a primitive, take any
     * int, 0 and negatives included.
     */
    public static void setPayload(ConfigSettings message, ByteBlob value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.payload_ = value;
    }

    public final ByteBlob getPayload() {
        return payload_;
    }

    public static void setExtra(ConfigSettings message, ExtraData value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.extra_ = value;
    }

    /**
     * Returns null on any message whose extra was never set, including the default instance.
     */
    public final ExtraData getExtra() {
        return extra_;
    }

    public static void setFlags(ConfigSettings message, int value) {
        message.flags_ = value;
    }

    public final int getFlags() {
        return flags_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1), since no field is checked here.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ConfigSettings();
            case NEW_BUILDER:
                return new ProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
