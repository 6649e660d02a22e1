/*
 * Registers, as a singleton configurator, one ObjectEncoder each for LogRequest, Interval and
 * ClientMetrics. Each encoder adds the message's values under field descriptors that carry
 * protobuf tags. Tag numbers are only unique within one message, so several descriptors here share
 * a tag.
 */
package exam.accountkit.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.proto.AtProtobuf;

/** Registers the protobuf encoders of the log messages (fields and tags as annotated on them). */
public enum ProtoEncoderConfigs implements Configurator {
    INSTANCE;

    /**
     * The tags 1 to 4 belong to LogRequest and are written in that order by its encoder.
     */
    static final FieldDescriptor WINDOW = field("window", 1);
    static final FieldDescriptor LOG_SOURCE_METRICS = field("logSourceMetrics", 2);
    static final FieldDescriptor GLOBAL_METRICS = field("globalMetrics", 3);
    static final FieldDescriptor SESSION_ID = field("sessionId", 4);
    /**
     * START and END are tags 1 and 2 of Interval, so they reuse the numbers of WINDOW and
     * LOG_SOURCE_METRICS without conflict.
     */
    static final FieldDescriptor START = field("start", 1);
    static final FieldDescriptor END = field("end", 2);
    /**
     * Tag 1 of ClientMetrics.
     */
    static final FieldDescriptor STORAGE_METRICS = field("storageMetrics", 1);

    /**
     * Builds a descriptor whose only property is the AtProtobuf annotation carrying the tag, which
     * the proto encoder reads to number the field.
     */
    private static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    @Override
    public void configure(EncoderConfig<?> config) {
        // Registering an encoder for a class already registered in the same config replaces the
        // earlier one.
        config.registerEncoder(LogRequest.class, (ObjectEncoder<LogRequest>) (request, ctx) -> {
            ctx.add(WINDOW, request.getWindow());
            ctx.add(LOG_SOURCE_METRICS, request.getLogSourceMetrics());
            ctx.add(GLOBAL_METRICS, request.getGlobalMetrics());
            ctx.add(SESSION_ID, request.getSessionId());
        });
        config.registerEncoder(Interval.class, (ObjectEncoder<Interval>) (interval, ctx) -> {
            ctx.add(START, interval.getStart());
            ctx.add(END, interval.getEnd());
        });
        config.registerEncoder(ClientMetrics.class, (ObjectEncoder<ClientMetrics>) (metrics, ctx) ->
                ctx.add(STORAGE_METRICS, metrics.getStorageMetrics()));
    }
}
