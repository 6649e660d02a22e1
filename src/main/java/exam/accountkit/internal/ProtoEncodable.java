/*
 * Base for values that expose EncodedData, sharing one static ProtobufEncoder built from
 * ProtoEncoderConfigs.INSTANCE; encode turns a configured object into protobuf bytes.
 */
package exam.accountkit.internal;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.ProtobufEncoder;

@Encodable
public abstract class ProtoEncodable {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(ProtoEncoderConfigs.INSTANCE).build();

    public abstract EncodedData getData();

    public static byte[] encode(Object obj) {
        return ENCODER.encode(obj);
    }
}
