package exam.accountkit.internal;

/** Builder of {@link TaskOptions} messages: a mutable copy of the message, set field by field. */
public final class TaskOptionsBuilder extends BaseClient<TaskOptionsBuilder, TaskOptions> implements ClientInterface<TaskOptionsBuilder> {
    /**
     * The argument is ignored; building always starts from TaskOptions' default instance.
     */
    public TaskOptionsBuilder(Object unused) {
        super((TaskOptions) ProtoMessageBase.defaultInstanceOf(TaskOptions.class));
    }
}
