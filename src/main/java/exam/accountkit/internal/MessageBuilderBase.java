package exam.accountkit.internal;

/** Builder base of a generated message (see {@link BaseClient}). */
public abstract class MessageBuilderBase extends BaseClient {
    /**
     * The message's default instance, handed to BaseClient as given.
     */
    protected MessageBuilderBase(Object defaultInstance) {
        super(defaultInstance);
    }
}
