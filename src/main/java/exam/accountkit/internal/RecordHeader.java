/*
 * Protobuf-lite message type that declares no message fields: the static block creates its one
 * default instance and registers it with ProtoMessageBase under this class, and dynamicMethod
 * answers the runtime's requests.
 */
package exam.accountkit.internal;

/** Protobuf-lite message with the fields its builder sets; the static setters change a mutable copy. */
public final class RecordHeader extends ProtoMessageBase implements ClientInterface {
    private static final RecordHeader DEFAULT_INSTANCE;


    static {
        RecordHeader instance = new RecordHeader();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(RecordHeader.class, instance);
    }

    public static RecordHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no required fields to check, it always reports itself initialized as 1;
                // method codes not listed return null.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new RecordHeader();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
