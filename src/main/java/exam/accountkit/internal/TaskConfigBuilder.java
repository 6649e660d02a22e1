package exam.accountkit.internal;

/** Builder of {@link TaskConfig} messages: a mutable copy of the message, set field by field. */
public final class TaskConfigBuilder extends BaseClient<TaskConfigBuilder, TaskConfig> implements ClientInterface<TaskConfigBuilder> {
    /**
     * The argument is ignored; building always starts from TaskConfig's default instance.
     */
    public TaskConfigBuilder(Object unused) {
        super((TaskConfig) ProtoMessageBase.defaultInstanceOf(TaskConfig.class));
    }
}
