/*
 * Protocol-buffer-style message wrapping one optional ConfigMessage2. A default instance built in
 * the static block is registered with ProtoMessageBase. That instance backs the builders, parsing
 * from a ByteBlob, and the replies from dynamicMethod. The config field stays null until setConfig
 * is called.
 */
package exam.accountkit.internal;

public final class ServiceConfig extends ProtoMessageBase implements ClientInterface {
    private ConfigMessage2 config;

    static {
        ServiceConfig instance = new ServiceConfig();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ServiceConfig.class, instance);
    }

    public static ServiceConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private static final ServiceConfig DEFAULT_INSTANCE;

    public static ServiceConfigBuilder newBuilder() {
        return (ServiceConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ConfigMessage2 getConfig() {
        ConfigMessage2 config = this.config;
        // An unset field reads as ConfigMessage2's default instance, so a missing config is
        // reported as the default message rather than null.
        return config == null ? ConfigMessage2.getDefaultInstance() : config;
    }
    
    public static void setConfig(ServiceConfig message, ConfigMessage2 config) {
        // The forced getClass call rejects null here, so the field is null only when it was never
        // set.
        config.getClass();
        message.config = config;
    }

    public static ServiceConfig parseFrom(ByteBlob byteBlob, ExtensionRegistry registry) throws ParseException2 {
        return (ServiceConfig) ProtoMessageBase.parseFromBlob(DEFAULT_INSTANCE, byteBlob, registry);
    }

    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        // Codes map as in EventBatch: i = 1 yields byte 1, i = 5 yields a new builder, and codes
        // with no case return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ServiceConfig();
            case 4:
                return new ServiceConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
