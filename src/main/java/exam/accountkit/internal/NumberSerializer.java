/*
 * Writes any Number as a JSON number, choosing the generator overload from the runtime type so
 * that no precision is lost. BigDecimal and BigInteger are written as they are; Long, Double and
 * Float use their own overloads, and Integer, Byte and Short go through int. The shared instance
 * targets Number.class.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

@BuiltInSerializer
public class NumberSerializer extends ScalarSerializerBase<Number> {
    public static final NumberSerializer instance = new NumberSerializer(Number.class);

    public NumberSerializer(Class<? extends Number> cls) {
        super(cls, false);
    }

    @Override
    public void serialize(Number number, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Each branch returns, so a value is written exactly once; the arbitrary-precision types
        // are checked first so they are never narrowed.
        if (number instanceof BigDecimal) {
            jsonGenerator.writeNumber((BigDecimal) number);
            return;
        }
        if (number instanceof BigInteger) {
            jsonGenerator.writeNumber((BigInteger) number);
            return;
        }
        if (number instanceof Long) {
            jsonGenerator.writeNumber(number.longValue());
            return;
        }
        if (number instanceof Double) {
            jsonGenerator.writeNumber(number.doubleValue());
            return;
        }
        if (number instanceof Float) {
            jsonGenerator.writeNumber(number.floatValue());
        } else if ((number instanceof Integer) || (number instanceof Byte) || (number instanceof Short)) {
            // Byte and Short widen to int without loss.
            jsonGenerator.writeNumber(number.intValue());
        } else {
            // Any other Number subclass, such as AtomicLong, is written as a JSON number from its
            // string form, or as a string when that form is not a number, such as NaN.
            String text = number.toString();
            try {
                // For example, an AtomicInteger holding 7 gives the text "7", which parses to
                // BigDecimal 7 and is written as a number.
                jsonGenerator.writeNumber(new BigDecimal(text));
            } catch (NumberFormatException e) {
                jsonGenerator.writeString(text);
            }
        }
    }
}
