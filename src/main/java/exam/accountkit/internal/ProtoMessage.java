/*
 * Message type holding a version, a byte payload and an optional Settings2 config. A single
 * default instance is created and registered in a static block, and parseFrom and newBuilder work
 * from it. Static setters write fields directly on a given message, and dynamicMethod answers
 * numbered requests from the base class with flags, message info, new instances, a builder or the
 * default.
 */
package exam.accountkit.internal;

public final class ProtoMessage extends ProtoMessageBase implements ClientInterface {
    private int version;
    private ByteBlob payload;
    private Settings2 config;

    public ProtoMessage() {
        super();
        // The payload starts as ByteBlob.EMPTY rather than null.
        payload = ByteBlob.EMPTY;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ByteBlob getPayload() {
        return this.payload;
    }

    public final Settings2 getConfig() {
        Settings2 obj = this.config;
        // An unset config reads as the Settings2 default instance, so callers never get null from
        // this getter.
        return obj == null ? Settings2.getDefaultInstance() : obj;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Each code returns a fixed kind of object, and any unlisted code returns null.
        switch(method) {
            case 1:
                return (byte)1;
            case 3:
                Object[] extras = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", extras);
            case 4:
                return new ProtoMessage();
            case 5:
                return new ConfigBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default must exist and be registered before parseFrom or newBuilder is used; the
        // static block runs when the class initializes, so this holds.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage parseFrom(ByteBlob data, ExtensionRegistry extensionRegistry)
            throws ParseException2 {
        // Parsing starts from the default instance and fails with ParseException2 on bad input.
        return (ProtoMessage)ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setVersion(ProtoMessage message, int value) {
        message.version = value;
    }

    public static void setPayloadBytes(ProtoMessage message, ByteBlob bytes) {
        message.payload = bytes;
    }

    public static void setConfig(ProtoMessage message, Settings2 config) {
        // getClass() throws NullPointerException for a null config before the field is touched.
        config.getClass();
        message.config = config;
    }

    private static final ProtoMessage DEFAULT_INSTANCE;
}
