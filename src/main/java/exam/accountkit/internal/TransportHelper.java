/*
 * Turns a ResultListener2 into an upload: it unwraps the TransportImpl's serializer, encodes it
 * with the given priority, and dispatches the result with argument 1 to the global
 * TransportRuntime uploader.
 */
package exam.accountkit.internal;

public final class TransportHelper {
    public static Serializer2 getTransport2(ResultListener2<?> results) {
        // Only TransportImpl instances carry a serializer; anything else, including null, raises
        // IllegalArgumentException.
        if(!(results instanceof TransportImpl)) {
            throw new IllegalArgumentException("Expected instance of TransportImpl.");
        } else {
            return ((TransportImpl)results).getSerializer();
        }
    }

    public static void send(ResultListener2<?> results, Priority priority) {
        Serializer2 transport = getTransport2(results);
        Serializer2 data = transport.encode(priority);
        TransportRuntime.getInstance().getUploader().dispatch(data, 1);
    }
}
