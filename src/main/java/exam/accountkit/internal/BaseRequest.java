package exam.accountkit.internal;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of a request. One name serves three kinds of subclass:
 * <ul>
 *   <li>a message builder started from a default message ({@link #BaseRequest(Object)});</li>
 *   <li>a Bundle RPC with an id and flags whose answer arrives through {@link #handleResponse(Bundle)}
 *       and is handed on with {@link #deliver(Object)} ({@link #BaseRequest(int, int, Bundle)});</li>
 *   <li>an HTTP request to an endpoint of a client, with query parameters
 *       ({@link #BaseRequest(Object, String, String, Object, Class)}).</li>
 * </ul>
 */
public abstract class BaseRequest<T> {
    // message-builder role
    public final Object defaultInstance;

    // RPC role
    public final int requestId;
    public final int flags;
    public final Bundle args;
    /**
     * Completes once: trySetResult and trySetException ignore any later delivery or failure.
     */
    private final TaskCompletionSource<T> result = new TaskCompletionSource<>();

    // HTTP role
    private final Object client;
    private final String endpoint;
    private final String method;
    private final Object content;
    private final Class<T> responseClass;
    /**
     * Keeps insertion order, so parameters come out in the order they were first set.
     */
    private final Map<String, Object> parameters = new LinkedHashMap<>();

    protected BaseRequest(Object defaultInstance) {
        this(defaultInstance, 0, 0, null, null, null, null, null, null);
    }

    protected BaseRequest(int requestId, int flags, Bundle args) {
        this(null, requestId, flags, args, null, null, null, null, null);
    }

    protected BaseRequest(Object client, String endpoint, String method, Object content, Class<T> responseClass) {
        this(null, 0, 0, null, client, endpoint, method, content, responseClass);
    }

    /**
     * Fields of the roles a constructor does not serve stay null or zero.
     */
    private BaseRequest(Object defaultInstance, int requestId, int flags, Bundle args, Object client,
            String endpoint, String method, Object content, Class<T> responseClass) {
        this.defaultInstance = defaultInstance;
        this.requestId = requestId;
        this.flags = flags;
        this.args = args;
        this.client = client;
        this.endpoint = endpoint;
        this.method = method;
        this.content = content;
        this.responseClass = responseClass;
    }

    /** Handles the RPC's answer; by default hands the Bundle itself on as the result. */
    @SuppressWarnings("unchecked")
    public void handleResponse(Bundle response) {
        // The cast is unchecked; a subclass whose T is not a Bundle or a supertype must override
        // this, or readers of the task get a ClassCastException.
        deliver((T) response);
    }

    /** Whether the answer may be reused for an identical request. */
    public boolean isCacheable() {
        return false;
    }

    /** Completes the request with its result. */
    public final void deliver(T value) {
        // Does nothing if the request has already completed or failed.
        result.trySetResult(value);
    }

    /** Completes the request with a failure. */
    public final void fail(Exception error) {
        result.trySetException(error);
    }

    public final Task<T> getTask() {
        return result.getTask();
    }

    public Object getClient() {
        return client;
    }

    public final String getEndpoint() {
        return endpoint;
    }

    public final String getMethod() {
        return method;
    }

    public final Object getContent() {
        return content;
    }

    public final Class<T> getResponseClass() {
        return responseClass;
    }

    /** The parser of this request's answers; HTTP subclasses use their client's base URL. */
    public ResponseParser createResponseParser(ResponseType responseType) {
        return ResponseParser.create(null, responseType);
    }

    /** Sets a query parameter (a null value removes it). */
    public BaseRequest<T> withParameter(String key, Object value) {
        // Null removes the key rather than storing it, so the map never holds a null value.
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return this;
    }

    public final Map<String, Object> getParameters() {
        // Read-only view: it reflects later withParameter calls but cannot be changed through it.
        return Collections.unmodifiableMap(parameters);
    }

    @Override
    public String toString() {
        // For roles without them, the id prints as 0 and the endpoint as null.
        return getClass().getSimpleName() + "{id=" + requestId + ", endpoint=" + endpoint + "}";
    }
}
