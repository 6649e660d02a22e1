/*
 * Protobuf-lite style message with one shared default instance, created and registered when the
 * class loads. dynamicMethod answers numbered requests from the ProtoMessageBase machinery, and
 * newBuilder gets its builder through that default.
 */
package exam.accountkit.internal;

public final class ClientConfig2 extends ProtoMessageBase implements ClientInterface {
    private static final ClientConfig2 DEFAULT_INSTANCE;
    private int bitField0;

    public static ClientConfigBuilder newBuilder() {
        // Goes through the default instance, so the static initializer must have run first.
        return (ClientConfigBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. i = 1 gives byte 1, 3 gives the message info, 4 a new
        // empty message, 5 a builder and 6 the shared default. 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessageBase.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{""});
            case 3:
                return new ClientConfig2();
            case 4:
                return new ClientConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Built once per class load and registered, so getDefaultInstance and getInstance both
        // return this same object.
        ClientConfig2 clientConfig = new ClientConfig2();
        DEFAULT_INSTANCE = clientConfig;
        ProtoMessageBase.registerDefaultInstance(ClientConfig2.class, clientConfig);
    }

    public static void initializeFlags(ClientConfig2 obj, int i) {
        // Sets bitField0 to 16 whatever i is.
        obj.bitField0 = 16;
    }

    public static ClientConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static ClientConfig2 getInstance() {
        return DEFAULT_INSTANCE;
    }
    public final int getBitField0() {
        return bitField0;
    }
}
