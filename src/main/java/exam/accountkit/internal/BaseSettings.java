package exam.accountkit.internal;

/** Builder base of a settings message (see {@link BaseClient}). */
public abstract class BaseSettings extends BaseClient {
    /**
     * Starts from the settings message's default instance, which is passed on to BaseClient.
     */
    protected BaseSettings(Object defaultInstance) {
        super(defaultInstance);
    }
}
