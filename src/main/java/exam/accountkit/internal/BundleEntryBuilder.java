package exam.accountkit.internal;

/** Builder of {@link BundleEntry} messages: a mutable copy of the message, set field by field. */
public final class BundleEntryBuilder extends BaseClient<BundleEntryBuilder, BundleEntry> implements ClientInterface<BundleEntryBuilder> {
    public BundleEntryBuilder(Object unused) {
        // The argument is ignored; building always starts from the default BundleEntry instance.
        super((BundleEntry) ProtoMessageBase.defaultInstanceOf(BundleEntry.class));
    }
}
