/*
 * Builder for RetryOptions that starts from the default instance. Each setter calls ensureMutable
 * before writing to the held message.
 */
package exam.accountkit.internal;

public final class RetryOptionsBuilder extends BaseClient implements ClientInterface {
    public RetryOptionsBuilder() {
        super(RetryOptions.getDefaultInstance());
    }

    public final RetryOptionsBuilder setMaxRetries(int i) {
        ensureMutable();
        RetryOptions.setMaxRetries((RetryOptions) this.message, i);
        return this;
    }

    public final RetryOptionsBuilder setTimeoutMillis(int i) {
        ensureMutable();
        RetryOptions.setTimeoutMillis((RetryOptions) this.message, i);
        return this;
    }

    /**
     * The marker argument is ignored; this gives the same starting state as the no-argument
     * constructor.
     */
    public RetryOptionsBuilder(BuilderMarker marker) {
        super(RetryOptions.getDefaultInstance());
    }
}
