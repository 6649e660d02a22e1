/*
 * Fluent builder over a KeyMessage that starts from its default instance; each setter calls
 * ensureMutable, passes the value to a static KeyMessage method together with the held message,
 * then returns this builder.
 */
package exam.accountkit.internal;

/**
 * Builder for {@link KeyMessage}.
 */
public final class RequestBuilder4 extends BaseClient<RequestBuilder4, KeyMessage>
        implements ClientInterface<RequestBuilder4> {
    public RequestBuilder4() {
        super(KeyMessage.getDefaultInstance());
    }

    public final RequestBuilder4 setLimit(int value) {
        ensureMutable();
        KeyMessage.clearVersion(this.message, value);
        return this;
    }

    public final RequestBuilder4 setPayload(Payload2 value) {
        ensureMutable();
        KeyMessage.setKey(this.message, value);
        return this;
    }
}
