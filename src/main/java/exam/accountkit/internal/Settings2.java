/*
 * Declares a protobuf-lite message with no fields. Its single default instance is built and
 * registered when the class loads, and getDefaultInstance returns that shared object.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class Settings2 extends ProtoMessageBase implements ClientInterface {
    private static final Settings2 DEFAULT_INSTANCE;


    static {
        Settings2 instance = new Settings2();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(Settings2.class, instance);
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // Always 1, since the message has no fields that could be missing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new Settings2();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Unlisted requests, such as for a builder, are answered with null.
            default:
                return null;
        }
    }
}
