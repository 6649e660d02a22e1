package exam.accountkit.internal;

/** Builder of {@link ServiceConfig} messages: a mutable copy of the message, set field by field. */
public final class ServiceConfigBuilder extends BaseClient<ServiceConfigBuilder, ServiceConfig> implements ClientInterface<ServiceConfigBuilder> {
    public ServiceConfigBuilder(Object unused) {
        // The argument is ignored. Building always starts from ServiceConfig's default instance.
        super((ServiceConfig) ProtoMessageBase.defaultInstanceOf(ServiceConfig.class));
    }
}
