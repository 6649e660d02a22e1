package exam.accountkit.internal;

/** Builder of {@link SessionConfig} messages: a mutable copy of the message, set field by field. */
public final class SessionConfigBuilder extends BaseClient<SessionConfigBuilder, SessionConfig> implements ClientInterface<SessionConfigBuilder> {
    public SessionConfigBuilder(Object unused) {
        // The argument is ignored. Building always starts from SessionConfig's default instance.
        super((SessionConfig) ProtoMessageBase.defaultInstanceOf(SessionConfig.class));
    }
}
