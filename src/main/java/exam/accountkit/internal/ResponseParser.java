package exam.accountkit.internal;

import com.google.gson.Gson;

/**
 * Reads the body of an answer into an object of the wanted class, according to the body's form.
 * The base URL of the client is kept for resolving relative links found in answers.
 */
public class ResponseParser {
    private static final Gson GSON = new Gson();

    public final String baseUrl;
    public final ResponseType responseType;

    public ResponseParser(String baseUrl, ResponseType responseType) {
        this.baseUrl = baseUrl;
        // A null response type falls back to JSON, so the switch in parse never gets null.
        this.responseType = responseType == null ? ResponseType.JSON : responseType;
    }

    public static ResponseParser create(String baseUrl, ResponseType responseType) {
        return new ResponseParser(baseUrl, responseType);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    @SuppressWarnings("unchecked")
    public <T> T parse(String body, Class<T> type) {
        if (body == null) {
            return null;
        }
        switch (responseType) {
            case TEXT:
                // Only works when the wanted class accepts a String; any other class throws
                // ClassCastException.
                return type.cast(body);
            case FORM:
                try {
                    // Needs an accessible no-argument constructor; without one the reflective
                    // failure becomes an IllegalArgumentException.
                    T value = type.getDeclaredConstructor().newInstance();
                    FormUrlDecoder.decode(body, value);
                    return value;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot create " + type.getName(), e);
                }
            default:
                return GSON.fromJson(body, type);
        }
    }

    /**
     * A link of an answer as an absolute URL.
     */
    public String resolve(String link) {
        // Links that already start with a scheme, such as "mailto:" or "https:", are returned
        // unchanged, as is everything when there is no base.
        if (link == null || baseUrl == null || link.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return link;
        }
        // Exactly one slash joins the parts: "a/" and "/b", "a" and "/b", "a/" and "b", "a" and
        // "b" all give "a/b".
        if (baseUrl.endsWith("/") && link.startsWith("/")) {
            return baseUrl + link.substring(1);
        }
        return baseUrl.endsWith("/") || link.startsWith("/") ? baseUrl + link : baseUrl + "/" + link;
    }
}
