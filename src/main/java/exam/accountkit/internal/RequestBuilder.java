/*
 * Fluent builder over a request message, starting from its default instance. Each setter calls
 * copyOnWrite before passing its value to the matching static setter on RequestMessage, then
 * returns this builder so calls can chain, for example new
 * RequestBuilder().setLimit(10).setOffset(20).
 */
package exam.accountkit.internal;

public final class RequestBuilder extends BaseClient implements ClientInterface
{
    public RequestBuilder()
    {
        super(RequestMessage.defaultInstance());
    }

    public final RequestBuilder setLimit(int limit)
    {
        copyOnWrite();
        RequestMessage.setLimit((RequestMessage) instance, limit);
        return this;
    }

    public final RequestBuilder setOffset(int offset)
    {
        copyOnWrite();
        RequestMessage.setOffset((RequestMessage) instance, offset);
        return this;
    }

    public final RequestBuilder setFilter(FilterValue filter)
    {
        copyOnWrite();
        RequestMessage.setFilter((RequestMessage) instance, filter);
        return this;
    }

    public final RequestBuilder setName(String name)
    {
        copyOnWrite();
        RequestMessage.setName((RequestMessage) instance, name);
        return this;
    }
}
