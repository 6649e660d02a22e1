/*
 * Builder over a fresh request from RequestUtils.newRequest. Each setter calls checkNotBuilt first
 * and returns this for chaining. The tag constructor starts from the same fresh request.
 */
package exam.accountkit.internal;

public final class RequestBuilder2 extends BaseClient implements ClientInterface {

    public RequestBuilder2() {
        super(RequestUtils.newRequest());
    }
    
    public final RequestBuilder2 setListener(final ByteBlob listener) {
        checkNotBuilt();
        // Casts the stored request to RequestUtils before handing it the listener.
        RequestUtils.setListener((RequestUtils) this.request, listener);
        return this;
    }

    public final RequestBuilder2 clearFlags(final int flags) {
        checkNotBuilt();
        RequestUtils.setFlags((RequestUtils) this.request, 0);
        return this;
    }

    public RequestBuilder2(RequestBuilderTag tag) {
        super(RequestUtils.newRequest());
    }
}
