/*
 * Field-less message whose single shared default instance is built and registered with the message
 * base when the class loads. Both getters return that same instance.
 */
package exam.accountkit.internal;

/** Default options message (empty), also the format message of XChaCha20-Poly1305 keys. */
public final class ApiDefaults extends ProtoMessageBase implements ClientInterface {
    private static final ApiDefaults DEFAULT_INSTANCE;


    static {
        ApiDefaults instance = new ApiDefaults();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ApiDefaults.class, instance);
    }

    public static ApiDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ApiDefaults getDefaults() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The base parser is seeded with the registered default instance.
     */
    public static ApiDefaults parseFrom(ByteBlob data, ExtensionRegistry extensionRegistry) throws ParseException2 {
        return (ApiDefaults) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no fields, the message always counts as initialized; any method code not
                // listed returns null.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ApiDefaults();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
