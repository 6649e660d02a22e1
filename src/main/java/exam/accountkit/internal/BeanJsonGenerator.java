package exam.accountkit.internal;

import java.io.IOException;

/**
 * Generator for bean serializers: writeStartObject starts an object, writeEndObject ends it,
 * setCurrentValue is told the bean being written.
 */
public abstract class BeanJsonGenerator extends JsonGenerator {
    /**
     * Empty by default, so subclasses override it only if they need the bean.
     */
    public void setCurrentValue(Object value) {
    }

    public abstract void writeStartObject(Object forValue) throws IOException;

    public abstract void writeEndObject() throws IOException;
}
