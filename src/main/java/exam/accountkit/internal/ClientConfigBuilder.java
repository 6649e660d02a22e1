package exam.accountkit.internal;

/** Builder of {@link ClientConfig2} messages: a mutable copy of the message, set field by field. */
public final class ClientConfigBuilder extends BaseClient<ClientConfigBuilder, ClientConfig2> implements ClientInterface<ClientConfigBuilder> {
    /**
     * The argument is ignored; building starts from the registered default ClientConfig2.
     */
    public ClientConfigBuilder(Object unused) {
        super((ClientConfig2) ProtoMessageBase.defaultInstanceOf(ClientConfig2.class));
    }
}
