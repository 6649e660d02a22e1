/*
 * A message type with two int fields, built on ProtoMessageBase. A single default instance is
 * created and registered when the class loads, and builders, parsing and the generic dispatch all
 * start from it.
 */
package exam.accountkit.internal;

public final class ConfigMessage extends ProtoMessageBase implements ClientInterface {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int value_;
    private int otherValue_;

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage parseFrom(ByteBlob byteBlob, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        return (ConfigMessage) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, byteBlob, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch on i: 1 returns the byte 1, 3 the message layout, 4 a new empty message, 5 a
        // new builder and 6 the default instance. 2 and any other value return null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder(null);
                }
                return new ConfigMessage();
            }
            return ProtoMessageBase.newMessage(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    /**
     * This static setter writes the field directly on the given message, with no builder involved.
     */
    public static void setValue(ConfigMessage configMessage, int i) {
        configMessage.value_ = i;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return this.value_;
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessageBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }
}
