/*
 * Describes one log upload: a time window, per-source LogEvent metrics, global ClientMetrics and a
 * session id. Instances come from LogRequestBuilder, and toProto hands the object to
 * ProtoEncodable.encode, which reads the getters whose Protobuf tags number the fields 1 to 4.
 */
package exam.accountkit.internal;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRequest {

    public final Interval window;
    public final List<LogEvent> logSourceMetrics;
    public final ClientMetrics globalMetrics;
    public final String sessionId;

    static {
        new LogRequestBuilder().build();
    }

    public LogRequest(final Interval window, final List<LogEvent> logSourceMetrics, final ClientMetrics globalMetrics, final String sessionId) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.sessionId = sessionId;
    }

    public static LogRequestBuilder newBuilder() {
        return new LogRequestBuilder();
    }

    /**
     * Encoding is delegated entirely and this class adds no field checks, so a null window or null
     * metrics reach the encoder unchanged.
     */
    public byte[] toProto() {
        return ProtoEncodable.encode(this);
    }

    @Protobuf(tag = 4)
    public String getSessionId() {
        return this.sessionId;
    }

    @Encodable.Field(name = "logSourceMetrics")
    @Protobuf(tag = 2)
    public List<LogEvent> getLogSourceMetrics() {
        return this.logSourceMetrics;
    }

    @Encodable.Field(name = "globalMetrics")
    @Protobuf(tag = 3)
    public ClientMetrics getGlobalMetrics() {
        return this.globalMetrics;
    }

    @Encodable.Field(name = "window")
    @Protobuf(tag = 1)
    public Interval getWindow() {
        return this.window;
    }

    /**
     * Mutable collector whose defaults are a null window and null metrics, an empty list and an
     * empty session id. Its setters return the builder for chaining.
     */
    public static final class LogRequestBuilder {
        public Interval window = null;
        public List<LogEvent> logSourceMetrics = new ArrayList<>();
        public ClientMetrics globalMetrics = null;
        public String sessionId = "";

        /**
         * Appends in call order, and duplicates and nulls are kept as given.
         */
        public LogRequestBuilder addLogSourceMetrics(final LogEvent logEvent) {
            this.logSourceMetrics.add(logEvent);
            return this;
        }

        public LogRequestBuilder setSessionId(final String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * Collections.unmodifiableList returns a read-only view, not a copy, so metrics added
         * through this builder after build still appear in the built request.
         */
        public LogRequest build() {
            return new LogRequest(this.window, Collections.unmodifiableList(this.logSourceMetrics), this.globalMetrics, this.sessionId);
        }

        public LogRequestBuilder setGlobalMetrics(final ClientMetrics metrics) {
            this.globalMetrics = metrics;
            return this;
        }

        public LogRequestBuilder setWindow(final Interval interval) {
            this.window = interval;
            return this;
        }
    }
}
