/*
 * Request base that carries a data payload, binding it against the client's base URL before the
 * superclass is built, and narrows getClient and withParameter to the typed classes.
 */
package exam.accountkit.internal;

public abstract class TypedRequest<T> extends BaseRequest<T> {
    public final Object data;

    /**
     * Static because it runs inside the super call, before any field is set; null data gives a
     * null binding.
     */
    private static ParamBinding bindData(RequestClient client, Object data) {
        ParamBinding binding = null;
        if (data == null) {
            return binding;
        }
        binding = new ParamBinding(client.getBaseUrl(), data);
        // The binding is named "data" only when the client's config has parameters; otherwise its
        // name is null.
        binding.setName(!client.getConfig().getParams().isEmpty() ? "data" : null);
        return binding;
    }

    public TypedRequest(RequestClient client, String endpoint, String method, Object data, Class<T> responseClass) {
        super(client, endpoint, method, bindData(client, data), responseClass);
        this.data = data;
    }

    @Override
    public RequestClient getClient() {
        return (RequestClient) super.getClient();
    }

    @Override
    public ResponseParser createResponseParser(ResponseType responseType) {
        return ResponseParser.create(getClient().getBaseUrl(), responseType);
    }

    @Override
    public TypedRequest<T> withParameter(String key, Object value) {
        // The cast relies on the superclass returning this request object.
        return (TypedRequest) super.withParameter(key, value);
    }
}
