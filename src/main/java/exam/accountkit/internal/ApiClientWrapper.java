package exam.accountkit.internal;

/**
 * Wrapper that initializes its base with the defaults provided by {@link ApiDefaults}.
 * <p>
 * This class extends BaseClient and implements ClientInterface.
 * </p>
 */
public final class ApiClientWrapper extends BaseClient implements ClientInterface {

    /**
     * Initializes a new wrapper with the default instance.
     *
     * @param options Not used.
     */
    public ApiClientWrapper(final ApiOptions options) {
        // The options argument is ignored; every wrapper starts from the same defaults.
        super(ApiDefaults.getDefaults());
    }
}
