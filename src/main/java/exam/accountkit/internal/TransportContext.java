/*
 * AutoValue value type bundling a backend name, a priority, a byte transform, event data and a
 * policy, created through the generated builder. AutoValue's build() throws IllegalStateException
 * if a property is unset. encode() turns the priority's data into bytes by applying the transform.
 */
package exam.accountkit.internal;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {

    /** Returns a new builder for {@link TransportContext} objects. */
    public static TransportContext.Builder builder() {
        return new AutoValue_TransportContext.Builder();
    }

    public abstract Transformer<?, byte[]> getTransform();

    public abstract String getBackendName();

    public abstract Priority<?> getPriority();

    public abstract EventData getEventData();

    /**
     * @return The Policy configuration
     */
    public abstract Policy getPolicy();

    /**
     * Applies {@link #getTransform()} to the data of {@link #getPriority()}.
     */
    public byte[] encode() {
        // The raw Transformer cast lets the data be passed in whatever its type; the result is
        // cast to byte[], which matches the declared Transformer<?, byte[]> type.
        return (byte[]) ((Transformer) this.getTransform()).apply(getPriority().getData());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract TransportContext.Builder setBackendName(String s);

        public abstract TransportContext.Builder setPriority(Priority<?> v);

        public abstract TransportContext.Builder setTransform(Transformer<?, byte[]> s);

        public abstract TransportContext.Builder setEventData(EventData v);

        public abstract TransportContext.Builder setPolicy(Policy v);

        public abstract TransportContext build();
    }

}
