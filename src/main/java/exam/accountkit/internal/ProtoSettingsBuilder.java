package exam.accountkit.internal;

/** Builder of {@link ProtoSettings} messages: a mutable copy of the message, set field by field. */
public final class ProtoSettingsBuilder extends BaseClient<ProtoSettingsBuilder, ProtoSettings> implements ClientInterface<ProtoSettingsBuilder> {
    public ProtoSettingsBuilder(Object unused) {
        // Starts from the default ProtoSettings instance; the constructor argument is never read.
        super((ProtoSettings) ProtoMessageBase.defaultInstanceOf(ProtoSettings.class));
    }
}
