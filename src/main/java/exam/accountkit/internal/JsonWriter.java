/*
 * An abstract JSON emitter: serializeValue walks an object tree recursively and maps each value
 * onto the abstract token methods, which a subclass implements to produce output. The order of
 * checks matters: null-like values, strings, numbers, booleans, literals, iterables and arrays,
 * and enums come first, and everything else is written as an object whose members come from
 * ClassRegistry.toMap. The asString flag travels down the recursion, so numbers under an
 * Expose-annotated field are written as strings, and for plain maps the flag passes through
 * unchanged.
 */
package exam.accountkit.internal;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

public abstract class JsonWriter {

  /**
   * Writes the object tree for the specified {@code value} to this stream.
   */
  public final void serialize(Object value) throws IOException {
    serializeValue(/* asString= */ false, value);
  }

  /**
   * Serializes {@code value} as a JSON value; writes nothing if it's {@code null}.
   *
   * @param asString {@code true} to serialize numbers as strings, as required for {@code Expose}
   *     members.
   * @param value The value to serialize, can be null.
   */
  @SuppressWarnings("unchecked")
  public final void serializeValue(boolean asString, final Object value) throws IOException {
    // A Java null writes nothing at all, and only values that ClassRegistry reports as null-like
    // produce a JSON null.
    if (value == null) {
      return;
    }
    final Class<?> clazz = value.getClass();
    if (ClassRegistry.isNullLike(value)) {
      nullValue();
    } else if (value instanceof String) {
      this.valueString((String)value);
    } else if (value instanceof Number) {
      // The flag is checked before any numeric type, so even a BigDecimal under Expose is written
      // through its toString.
      if (asString) { // number as string in case of @Expose
        this.valueString(value.toString());
      } else if (value instanceof BigDecimal) {
        this.valueBigDecimal((BigDecimal)value);
      } else if (value instanceof BigInteger) {
        this.valueBigInteger((BigInteger)value);
      } else if (value instanceof Long) {
        this.valueLong((Long)value);
      } else if (value instanceof Float) {
        final float f = ((Number)value).floatValue();
        // A non-finite float is handed to NumberChecks as a false condition before writing; for
        // example, NaN gives checkFinite(false).
        NumberChecks.checkFinite(!(Float.isInfinite(f) || Float.isNaN(f)));
        this.valueFloat(f);
      } else if (value instanceof Integer || value instanceof Short
          || value instanceof Byte) {
        // Short and Byte widen to int; any other Number type, such as AtomicInteger, falls through
        // to the double branch.
        this.valueInt(((Number)value).intValue());
      } else {
        final double d = ((Number)value).doubleValue();
        NumberChecks.checkFinite(!(Double.isInfinite(d) || Double.isNaN(d)));
        this.valueDouble(d);
      }
    } else if (value instanceof Boolean) {
      this.valueBoolean((Boolean)value);
    } else if (value instanceof LiteralValue) {
        this.valueString(((LiteralValue)value).getLiteral());
      } else if (value instanceof Iterable<?> || clazz.isArray()) {
      this.beginArray();
      for (final Object element : ArrayUtils.toIterable(value)) { // iterable or array
        // Arrays and iterables share one path through ArrayUtils.toIterable, and each element
        // keeps the parent's asString value.
        serializeValue(asString, element);
      }
      this.endArray();
    } else if (clazz.isEnum()) { // enums
      final String enumName = EnumInfos.forEnum((Enum<?>)value).getSerializedName();
      // An enum constant without a serialized name becomes a JSON null rather than being left out.
      if (enumName == null) {
        this.nullValue();
      } else {
        this.valueString(enumName);
      }
      } else {
        beginObject();
        // A DataMap is a Map but is still handled as a class with field info, so its Expose
        // annotations take effect.
        final boolean hasMap = value instanceof Map && !(value instanceof DataMap);
        FieldMap fields = null;
        if (!hasMap) { // plain maps have no field info
          fields = FieldMap.forClass(clazz);
        }
        final Map<String, Object> map = ClassRegistry.toMap(value);
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
          final Object fieldValue = entry.getValue();
          // Entries with null values are skipped before name is called, so a name is never written
          // without a value after it.
          if (fieldValue != null) {
            final String fieldName = entry.getKey();
            final boolean internalAsString;
            if (hasMap) { // maps pass asString unchanged
              internalAsString = asString;
            } else {
              final Field f = fields.getField(fieldName);
              // A key counts as Expose only when a matching Field exists and carries the
              // annotation; a key without a field gets false.
              internalAsString = f != null && f.getAnnotation(Expose.class) != null;
            }
            name(fieldName);
            serializeValue(internalAsString, fieldValue);
          }
        }
        endObject();
      }
  }

  public abstract void beginObject() throws IOException;

  public abstract void endObject() throws IOException;

  public abstract void beginArray() throws IOException;

  public abstract void endArray() throws IOException;

  public abstract void name(String name) throws IOException;

  public abstract void nullValue() throws IOException;

  public abstract void valueBoolean(boolean val) throws IOException;

  public abstract void valueString(String val) throws IOException;

  public abstract void valueInt(int v) throws IOException;

  public abstract void valueLong(long v) throws IOException;

  public abstract void valueFloat(float f) throws IOException;

  public abstract void valueDouble(double d) throws IOException;

  public abstract void valueBigInteger(BigInteger bigInteger)
      throws IOException;

  public abstract void valueBigDecimal(BigDecimal bigDecimal)
      throws IOException;

  public abstract void flush() throws IOException;

  public abstract void close() throws IOException;
}
