package exam.accountkit.internal;

/** Builder of {@link ProtoMessage} messages: a mutable copy of the message, set field by field. */
public final class ConfigBuilder extends BaseClient<ConfigBuilder, ProtoMessage> implements ClientInterface<ConfigBuilder> {
    /**
     * The argument is ignored; building starts from the registered default ProtoMessage.
     */
    public ConfigBuilder(Object unused) {
        super((ProtoMessage) ProtoMessageBase.defaultInstanceOf(ProtoMessage.class));
    }
}
