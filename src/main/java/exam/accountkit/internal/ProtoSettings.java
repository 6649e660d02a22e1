/*
 * A message class with an int version and a shared default instance registered in its static
 * initializer; dispatchMethod maps ProtoMessageBase's numbered requests to initialization status,
 * message info, new instances, a builder and the default instance.
 */
package exam.accountkit.internal;

public final class ProtoSettings extends ProtoMessageBase implements ClientInterface {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int header_;
    private int version_;

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static void setVersion(ProtoSettings instance, int value) {
        instance.version_ = value;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Request n selects case n minus one, so request 4 builds a new message and request 5 a
        // new ProtoSettingsBuilder.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", ""};
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Builders come from the default instance's createBuilder, which relies on the static
     * initializer, and class loading runs that initializer before this method.
     */
    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSettings parseFrom(ByteBlob data, ExtensionRegistry registry) throws ParseException2 {
        return (ProtoSettings) ProtoMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }
}
