/*
 * Holds the five settings of a transport: backendName and priority are required, while transform,
 * eventData and policy may be null. Builder enforces this in two places. The setters for the
 * required fields throw NullPointerException on null, and build throws IllegalStateException
 * naming every required field never set. Because of that, equals and hashCode use the required
 * fields directly and route the optional ones through eq and a 0 hash for null. Two contexts with
 * the same values therefore match even when optional parts are absent.
 */
package exam.accountkit.internal;

/** Value implementation of {@link TransportContext} (written as AutoValue would generate it). */
final class AutoValue_TransportContext extends TransportContext {
    private final Transformer<?, byte[]> transform;
    private final String backendName;
    private final Priority<?> priority;
    private final EventData eventData;
    private final Policy policy;

    private AutoValue_TransportContext(Transformer<?, byte[]> transform, String backendName,
            Priority<?> priority, EventData eventData, Policy policy) {
        this.transform = transform;
        this.backendName = backendName;
        this.priority = priority;
        this.eventData = eventData;
        this.policy = policy;
    }

    @Override
    public Transformer<?, byte[]> getTransform() {
        return transform;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public Priority<?> getPriority() {
        return priority;
    }

    @Override
    public EventData getEventData() {
        return eventData;
    }

    @Override
    public Policy getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "TransportContext{transform=" + transform + ", backendName=" + backendName
                + ", priority=" + priority + ", eventData=" + eventData + ", policy=" + policy + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        // Required fields need no null guard because build never lets them be null; optional ones
        // go through eq.
        return eq(transform, that.getTransform()) && backendName.equals(that.getBackendName())
                && priority.equals(that.getPriority()) && eq(eventData, that.getEventData())
                && eq(policy, that.getPolicy());
    }

    /**
     * Null matches only null; otherwise the object's own equals decides.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplication binds tighter than ^, so each step is (h * 1000003) ^ fieldHash, with 0
        // for a null optional field. This is the same two-step pattern as ResultBundle's hashCode,
        // extended to five fields.
        h = h * 1000003 ^ (transform == null ? 0 : transform.hashCode());
        h = h * 1000003 ^ backendName.hashCode();
        h = h * 1000003 ^ priority.hashCode();
        h = h * 1000003 ^ (eventData == null ? 0 : eventData.hashCode());
        h = h * 1000003 ^ (policy == null ? 0 : policy.hashCode());
        return h;
    }

    static final class Builder extends TransportContext.Builder {
        private Transformer<?, byte[]> transform;
        private String backendName;
        private Priority<?> priority;
        private EventData eventData;
        private Policy policy;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority<?> priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext.Builder setTransform(Transformer<?, byte[]> transform) {
            this.transform = transform;
            return this;
        }

        @Override
        public TransportContext.Builder setEventData(EventData eventData) {
            this.eventData = eventData;
            return this;
        }

        @Override
        public TransportContext.Builder setPolicy(Policy policy) {
            this.policy = policy;
            return this;
        }

        @Override
        public TransportContext build() {
            // Collects the names of all unset required fields, each with a leading space, so one
            // exception reports them together. With neither set, the message is "Missing required
            // properties: backendName priority".
            String missing = "";
            if (backendName == null) {
                missing += " backendName";
            }
            if (priority == null) {
                missing += " priority";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Optional fields are passed through even when never set, leaving them null.
            return new AutoValue_TransportContext(transform, backendName, priority, eventData, policy);
        }
    }
}
