/*
 * Writes JSON tokens to an output: field names, strings, null, and numbers of each Java numeric
 * type. Every write may fail with an IOException from the output.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class JsonGenerator {
    public abstract void writeFieldName(SerializedString name) throws IOException;

    public abstract void writeString(String text) throws IOException;

    public abstract void writeNull() throws IOException;

    /**
     * The overloads let each numeric type be written without converting it first.
     */
    public abstract void writeNumber(int v) throws IOException;

    public abstract void writeNumber(long v) throws IOException;

    public abstract void writeNumber(float v) throws IOException;

    public abstract void writeNumber(double v) throws IOException;

    public abstract void writeNumber(BigInteger v) throws IOException;

    public abstract void writeNumber(BigDecimal v) throws IOException;
}
