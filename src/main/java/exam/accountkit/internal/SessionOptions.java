/*
 * Defines a field-less protobuf-lite message. The static block creates the one default instance
 * and registers it with ProtoMessageBase. dynamicMethod answers the runtime with that instance, a
 * fresh mutable one, or an initialized flag.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class SessionOptions extends ProtoMessageBase implements ClientInterface {
    private static final SessionOptions DEFAULT_INSTANCE;


    static {
        SessionOptions instance = new SessionOptions();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(SessionOptions.class, instance);
    }

    public static SessionOptions getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new SessionOptions();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Every other request, builder creation included, gets null.
            default:
                return null;
        }
    }
}
