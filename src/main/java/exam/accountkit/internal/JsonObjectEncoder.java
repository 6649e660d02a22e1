/*
 * Encoder shared through one static instance. Its encode always throws an EncodingException that
 * names the object's canonical class, so it never writes anything.
 */
package exam.accountkit.internal;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class JsonObjectEncoder implements ObjectEncoder {
    public static final JsonObjectEncoder INSTANCE = new JsonObjectEncoder();

    @Override
    public final void encode(
            Object obj,
             Object objectEncoderContext) throws IOException {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
