package exam.accountkit.internal;

/**
 * Base of generated message builders (see {@link BaseClient}).
 */
public abstract class BaseMessageBuilder<B, M> extends BaseClient<B, M> {
    /**
     * defaultInstance is the message the builder starts from; it is passed on to BaseClient.
     */
    public BaseMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
