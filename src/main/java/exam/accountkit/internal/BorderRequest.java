/*
 * A message with three int border values and a single default instance, which the static
 * initializer registers with the base class. The static setters write straight into the instance
 * they are given, so callers change a mutable copy and not the default. dynamicMethod answers the
 * base class's requests for the initialized flag, a new instance, a builder or the default.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class BorderRequest extends ProtoMessageBase implements ClientInterface {
    private static final BorderRequest DEFAULT_INSTANCE;

    private int borderWidth_;
    private int borderHeight_;
    private int borderDepth_;

    static {
        BorderRequest instance = new BorderRequest();
        DEFAULT_INSTANCE = instance;
        // Registration runs once, at class load, so a lookup of the default by class finds this
        // same instance.
        ProtoMessageBase.registerDefaultInstance(BorderRequest.class, instance);
    }

    public static BorderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setBorderWidth(BorderRequest message, int value) {
        message.borderWidth_ = value;
    }

    public final int getBorderWidth() {
        return borderWidth_;
    }

    public static void setBorderHeight(BorderRequest message, int value) {
        message.borderHeight_ = value;
    }

    public final int getBorderHeight() {
        return borderHeight_;
    }

    public static void setBorderDepth(BorderRequest message, int value) {
        message.borderDepth_ = value;
    }

    public final int getBorderDepth() {
        return borderDepth_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1, so the message counts as initialized whatever its fields hold.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new BorderRequest();
            case NEW_BUILDER:
                return new BorderRequestBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method code yields null.
                return null;
        }
    }
}
