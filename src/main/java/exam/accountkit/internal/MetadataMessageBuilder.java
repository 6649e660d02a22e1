package exam.accountkit.internal;

/** Builder of {@link MetadataMessage} messages: a mutable copy of the message, set field by field. */
public final class MetadataMessageBuilder extends BaseClient<MetadataMessageBuilder, MetadataMessage> implements ClientInterface<MetadataMessageBuilder> {
    /**
     * The argument is ignored. The builder always starts from MetadataMessage's default instance.
     */
    public MetadataMessageBuilder(Object unused) {
        super((MetadataMessage) ProtoMessageBase.defaultInstanceOf(MetadataMessage.class));
    }
}
