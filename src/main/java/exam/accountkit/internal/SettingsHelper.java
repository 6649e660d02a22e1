/*
 * Defines a protobuf-lite message with two ByteBlob fields, an int, and a nested SettingsMessage.
 * Static setters write straight into the instance they are given, and getters read the fields
 * back. dynamicMethod lets the runtime create new instances and SettingsBuilder builders.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class SettingsHelper extends ProtoMessageBase implements ClientInterface {
    private static final SettingsHelper DEFAULT_INSTANCE;

    /**
     * The blob fields start as ByteBlob.EMPTY rather than null. Because their setters refuse null,
     * getHandler and getSink never return null.
     */
    private ByteBlob handler_ = ByteBlob.EMPTY;
    /**
     * format_ may stay null, in which case getFormat substitutes the default SettingsMessage.
     */
    private SettingsMessage format_;
    private int flags_;
    private ByteBlob sink_ = ByteBlob.EMPTY;

    static {
        SettingsHelper instance = new SettingsHelper();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(SettingsHelper.class, instance);
    }

    public static SettingsHelper createSettings() {
        return DEFAULT_INSTANCE;
    }

    public static void setHandler(SettingsHelper message, ByteBlob value) {
        // Null is refused with NullPointerException, so an unset blob field is only ever the EMPTY
        // default.
        if (value == null) {
            throw new NullPointerException();
        }
        message.handler_ = value;
    }

    public final ByteBlob getHandler() {
        return handler_;
    }

    public static void setFormat(SettingsHelper message, SettingsMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.format_ = value;
    }

    /**
     * The int setter has no check, so any value, 0 and negatives included, is stored as given.
     */
    public static void setFlags(SettingsHelper message, int value) {
        message.flags_ = value;
    }

    public final int getFlags() {
        return flags_;
    }

    public static void setSink(SettingsHelper message, ByteBlob value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.sink_ = value;
    }

    public final ByteBlob getSink() {
        return sink_;
    }

    public final SettingsMessage getFormat() {
        return format_ == null ? SettingsMessage.getDefaultInstance() : format_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new SettingsHelper();
            case NEW_BUILDER:
                return new SettingsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
