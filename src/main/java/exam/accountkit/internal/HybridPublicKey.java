/*
 * Protobuf-lite message for an ECIES public key: the hybrid parameters plus the point's X and Y
 * coordinates, which start as empty byte blobs. The static block creates and registers a single
 * default instance. dynamicMethod answers the runtime's requests for a new instance, for that
 * default, or for the initialized flag.
 */
package exam.accountkit.internal;

/** ECIES public key message: the hybrid parameters and the point's X and Y coordinates. */
public final class HybridPublicKey extends ProtoMessageBase implements ClientInterface {
    private static final HybridPublicKey DEFAULT_INSTANCE;
    private SettingsMessage params;
    private ByteBlob x = ByteBlob.EMPTY;
    private ByteBlob y = ByteBlob.EMPTY;

    static {
        HybridPublicKey instance = new HybridPublicKey();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(HybridPublicKey.class, instance);
    }

    public final SettingsMessage getParams() {
        // Unset params are read as the SettingsMessage default instance, so this getter never
        // returns null.
        return params == null ? SettingsMessage.getDefaultInstance() : params;
    }

    public final ByteBlob getX() {
        return x;
    }

    public final ByteBlob getY() {
        return y;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, so the message always counts as initialized; any method code not
                // handled here returns null.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new HybridPublicKey();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
