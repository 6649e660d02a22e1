package exam.accountkit.internal;

import java.io.IOException;

/**
 * Generator for bean serializers: h0 starts an object, o ends it, private__2 is told the bean
 * being written.
 */
public abstract class se0 extends JsonGenerator {
    /**
     * Does nothing unless a subclass overrides it.
     */
    public void private__2(Object value) {
    }

    /**
     * Called by ol0.static__2 only when startEndObject is set.
     */
    public abstract void h0(Object forValue) throws IOException;

    public abstract void o() throws IOException;
}
