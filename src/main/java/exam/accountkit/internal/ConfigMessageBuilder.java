package exam.accountkit.internal;

/** Builder of {@link ConfigMessage} messages: a mutable copy of the message, set field by field. */
public final class ConfigMessageBuilder extends BaseClient<ConfigMessageBuilder, ConfigMessage> implements ClientInterface<ConfigMessageBuilder> {
    /**
     * The argument is ignored; building starts from the registered default ConfigMessage.
     */
    public ConfigMessageBuilder(Object unused) {
        super((ConfigMessage) ProtoMessageBase.defaultInstanceOf(ConfigMessage.class));
    }
}
