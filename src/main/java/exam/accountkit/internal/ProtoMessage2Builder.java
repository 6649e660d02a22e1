package exam.accountkit.internal;

/** Builder of {@link ProtoMessage2} messages: a mutable copy of the message, set field by field. */
public final class ProtoMessage2Builder extends BaseClient<ProtoMessage2Builder, ProtoMessage2> implements ClientInterface<ProtoMessage2Builder> {
    public ProtoMessage2Builder(Object unused) {
        // Starts from ProtoMessage2's registered default instance; the lookup may first initialize
        // that class.
        super((ProtoMessage2) ProtoMessageBase.defaultInstanceOf(ProtoMessage2.class));
    }
}
