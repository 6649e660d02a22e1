/*
 * Key message holding a version number and key bytes, with one shared default instance that is
 * registered with the message base when the class loads. Builders start from that default. The
 * static setters write fields in place, and the builder calls them only after copyOnWrite, on its
 * own copy.
 */
package exam.accountkit.internal;

/** XChaCha20-Poly1305 key message: version and key value. */
public final class XChaChaKey extends ProtoMessageBase<XChaChaKey, XChaChaKeyBuilder> implements ClientInterface<XChaChaKey> {
    private static final XChaChaKey DEFAULT_INSTANCE;
    private int version;
    private ByteBlob keyValue = ByteBlob.EMPTY;

    static {
        XChaChaKey instance = new XChaChaKey();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(XChaChaKey.class, instance);
    }

    public static XChaChaKeyBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(XChaChaKey message, int value) {
        message.version = value;
    }

    public static void setKeyValue(XChaChaKey message, ByteBlob value) {
        // Calling getClass on null throws NullPointerException, so a null blob is refused before
        // the field changes.
        value.getClass();
        message.keyValue = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new XChaChaKey();
            case NEW_BUILDER:
                return new XChaChaKeyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
