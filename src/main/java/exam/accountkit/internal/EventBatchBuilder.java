package exam.accountkit.internal;

/** Builder of {@link EventBatch} messages: a mutable copy of the message, set field by field. */
public final class EventBatchBuilder extends BaseClient<EventBatchBuilder, EventBatch> implements ClientInterface<EventBatchBuilder> {
    public EventBatchBuilder(Object unused) {
        // The argument is unused. The builder always starts from EventBatch's default instance.
        super((EventBatch) ProtoMessageBase.defaultInstanceOf(EventBatch.class));
    }
}
