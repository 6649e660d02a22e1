/*
 * Generated messages keep their own fields, and this base serializes and parses them by
 * reflection. The field list of each class is computed once and cached. Parsing asks the subclass
 * for a new mutable instance and feeds a Reader over the bytes into mergeFrom; each embedded
 * message gets its own sub-Reader over its byte range. Serializing walks the same field list and
 * then appends the unknown fields kept from parsing. Repeated fields use ArrayProtoList, whose
 * modifiable flag lets a shared or frozen list be swapped for a fresh one before an add.
 */
package exam.accountkit.internal;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated protocol messages (M) with builders (B).
 *
 * <p>The subclass answers the runtime through {@link #dynamicMethod} (also reachable as
 * {@link #dispatch} and {@link #dispatchMethod}, whichever one it overrides) with these method
 * numbers: 1 memoized is-initialized, 2 set it, 3 build the schema info, 4 new mutable instance,
 * 5 new builder, 6 default instance, 7 parser.
 *
 * <p>The schema info strings of these messages carry no field table, so the wire format is worked
 * out from the message class itself: its instance fields (bit fields and memo fields aside) are
 * fields 1, 2, 3... in declaration order. Scalars are varints (int, long, boolean, enum ordinal),
 * fixed32 (float) or fixed64 (double); strings, bytes and messages are length-delimited; lists are
 * repeated fields; fields holding their default value are not written. Unknown fields are kept.
 */
public abstract class ProtoMessageBase<M, B> implements ProtoMessage3, MessageLiteOrBuilder, ClientInterface<M> {

    /**
     * Of these method numbers, only 3 to 6 are requested by the code in this class.
     */
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    /**
     * Keyed by the exact message class and filled by registerDefaultInstance. It is concurrent so
     * registration and lookup may run on different threads.
     */
    private static final Map<Class<?>, ProtoMessageBase<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    /**
     * Cache for fieldsOf. Two threads building the same entry at once each compute an equal list,
     * and the last put wins.
     */
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    /**
     * One instance is shared by every emptyProtoList caller. Because it is immutable, a parse
     * replaces it with a fresh list instead of adding to it.
     */
    private static final ArrayProtoList<Object> EMPTY_LIST = new ArrayProtoList<>(0);

    static {
        // Runs once when the class initializes, before any caller can obtain the list.
        EMPTY_LIST.makeImmutable();
    }

    /** Fields read that this message type does not have. */
    public UnknownFields unknownFields = new UnknownFields();

    // ---- the subclass's dispatch ---------------------------------------------------------------

    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The subclass overrides any one of the three methods in this chain. Each call falls
        // through to the next until it reaches the overridden one.
        return dispatch(method, arg0, arg1);
    }

    public Object dispatch(int method, Object arg0, Object arg1) {
        return dispatchMethod(method, arg0, arg1);
    }

    public Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Reached only when the subclass overrides none of the three methods. messageTypesOf
        // catches this; every other caller lets it propagate.
        throw new UnsupportedOperationException("method " + method + " of " + getClass().getName());
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        // Method 6; whatever the subclass returns must be a MessageLite or the cast fails.
        return (MessageLite) dynamicMethod(GET_DEFAULT_INSTANCE, null, null);
    }

    /** A new empty message of this type. */
    @SuppressWarnings("unchecked")
    public final M newMutableInstance() {
        Object instance = dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
        // If the subclass returns null for method 4, the type's no-argument constructor is used
        // through reflection instead.
        return instance != null ? (M) instance : (M) instantiate(getClass());
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        // Method 5. The cast is unchecked, so a wrong builder type fails only where the result is
        // used.
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    public final B createBuilderInstance() {
        return createBuilder();
    }

    public final B newBuilderForType() {
        return createBuilder();
    }

    public final boolean isInitialized() {
        // Always true; no required-field check is done.
        return true;
    }

    // ---- registry and schema info --------------------------------------------------------------

    public static <T extends ProtoMessageBase<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        // A later registration for the same class replaces the earlier one.
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The registered default instance of the type, or null. */
    public static ProtoMessageBase<?, ?> defaultInstanceOf(Class<?> type) {
        ProtoMessageBase<?, ?> instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                // Initializing the class runs its static initializer, which may register the
                // default instance, so the map is checked again. The result can still be null.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        return instance;
    }

    /** The schema info of a message type: its default instance, info string and objects. */
    public static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        // Only wraps the three values; nothing here validates them.
        return new MessageInfo(defaultInstance, info, objects);
    }

    /** Same as {@link #newMessageInfo}. */
    public static Object newMessage(Object defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    // ---- lists ---------------------------------------------------------------------------------

    /** The shared empty, unmodifiable list. */
    @SuppressWarnings("unchecked")
    public static <L> L emptyProtoList() {
        // Every call returns the same instance, and any add to it throws
        // UnsupportedOperationException.
        return (L) EMPTY_LIST;
    }

    /** A modifiable copy of the list with room to grow (10 for an empty list, else double). */
    @SuppressWarnings("unchecked")
    public static <L> L mutableCopy(L list) {
        MutableProtoList<?> source = (MutableProtoList<?>) list;
        int size = source.size();
        // Capacity doubles the current size, for example 4 gives 8, with 10 for an empty list. The
        // argument must be a MutableProtoList or the cast throws.
        return (L) source.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    // ---- parsing -------------------------------------------------------------------------------

    public static Object parseFrom(Object defaultInstance, ByteString data, ExtensionLookup registry)
            throws ProtoParseException {
        try {
            return parsePartialFrom(defaultInstance, data, registry);
        } catch (ParseException2 e) {
            throw new ProtoParseException(e.getMessage());
        }
    }

    public static Object parseMessage(Object defaultInstance, ByteString data, ExtensionLookup registry)
            throws InvalidMessageException {
        try {
            return parsePartialFrom(defaultInstance, data, registry);
        } catch (ParseException2 e) {
            // Same as parseFrom, but the failure becomes an InvalidMessageException.
            throw new InvalidMessageException(e.getMessage());
        }
    }

    public static Object parseFromBlob(Object defaultInstance, ByteString data, ExtensionLookup registry)
            throws ParseException2 {
        return parsePartialFrom(defaultInstance, data, registry);
    }

    public static Object parseHelper(Object defaultInstance, ByteString data, ExtensionLookup registry)
            throws ParseException2 {
        return parsePartialFrom(defaultInstance, data, registry);
    }

    public static Object parseFromBytes(Object defaultInstance, byte[] data, ExtensionLookup registry)
            throws ParseException2 {
        return parsePartialFrom(defaultInstance, data, registry);
    }

    public static Object parsePartialFrom(Object defaultInstance, ByteString data, ExtensionLookup registry)
            throws ParseException2 {
        // Parses the ByteString's backing array in place, without copying it.
        return parsePartialFrom(defaultInstance, data.bytes, registry);
    }

    /** Parses the bytes into a new message of the default instance's type. */
    public static Object parsePartialFrom(Object defaultInstance, byte[] data, ExtensionLookup registry)
            throws ParseException2 {
        // A new empty instance is filled, so the default instance itself is never changed.
        // defaultInstance must be a ProtoMessageBase.
        ProtoMessageBase<?, ?> message = (ProtoMessageBase<?, ?>) ((ProtoMessageBase<?, ?>) defaultInstance).newMutableInstance();
        Reader reader = new Reader(data, 0, data.length);
        message.mergeFrom(reader);
        return message;
    }

    // ---- serializing ---------------------------------------------------------------------------

    public final byte[] toByteArray() {
        // Serializes the whole message on every call; no result is cached.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    public final ByteBlob toByteString() {
        // Copies the freshly built array once more into the blob.
        return ByteBlob.copyFrom(toByteArray());
    }

    public final int getSerializedSize() {
        // Measures the size by serializing the whole message each time.
        return toByteArray().length;
    }

    /** Copies into this message every field of other that is not at its default value. */
    public final void mergeFrom(Object other) {
        // Without this check, merging into itself would append its own list elements and unknown
        // fields a second time.
        if (other == this) {
            return;
        }
        // Uses this class's field list, so other must be of the same class or field.get fails.
        List<Field> fields = fieldsOf(getClass());
        try {
            for (Field field : fields) {
                Object value = field.get(other);
                // Values at their default are skipped, so merging can set fields but never clear
                // them to zero or empty.
                if (isDefault(value)) {
                    continue;
                }
                if (value instanceof List) {
                    // A new list holds this message's elements followed by the other's. Neither
                    // original list is changed, which also works when the current list is frozen.
                    List<Object> list = new ArrayProtoList<>(((List<?>) value).size() + 10);
                    Object mine = field.get(this);
                    if (mine instanceof List) {
                        list.addAll((List<?>) mine);
                    }
                    list.addAll((List<?>) value);
                    field.set(this, list);
                } else {
                    // A non-default message field replaces this one; the two messages are not
                    // merged recursively.
                    field.set(this, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The other message's unknown fields go after this one's; none are removed as duplicates.
        unknownFields.fields.addAll(((ProtoMessageBase<?, ?>) other).unknownFields.fields);
    }

    private void writeTo(ByteArrayOutputStream out) {
        List<Field> fields = fieldsOf(getClass());
        try {
            // The field at index i is wire field i + 1.
            for (int i = 0; i < fields.size(); i++) {
                Object value = fields.get(i).get(this);
                if (value instanceof List) {
                    // Each list element becomes its own tagged field, even one at its default
                    // value. An empty list writes nothing.
                    for (Object element : (List<?>) value) {
                        writeField(out, i + 1, element);
                    }
                } else if (!isDefault(value)) {
                    writeField(out, i + 1, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Unknown fields come after all known ones. Each is written as its re-encoded tag followed
        // by the stored bytes, which reproduces the bytes that were read.
        for (UnknownFields.Entry entry : unknownFields.fields) {
            writeVarint(out, entry.tag);
            out.write(entry.data, 0, entry.data.length);
        }
    }

    private static void writeField(ByteArrayOutputStream out, int number, Object value) {
        // Wire type 0, so the tag is just number << 3. For example, field 2 holding 5 gives 0x10
        // 0x05. A negative int is sign-extended to a long and takes ten bytes.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            writeVarint(out, number << 3);
            writeVarint(out, ((Number) value).intValue());
        } else if (value instanceof Long) {
            writeVarint(out, number << 3);
            writeVarint(out, (Long) value);
        } else if (value instanceof Boolean) {
            writeVarint(out, number << 3);
            writeVarint(out, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Enum) {
            writeVarint(out, number << 3);
            writeVarint(out, ((Enum<?>) value).ordinal());
        } else if (value instanceof Float) {
            // Wire type 5, so field 1 gets tag 13, followed by four little-endian bytes.
            writeVarint(out, (number << 3) | 5);
            writeFixed(out, Float.floatToIntBits((Float) value), 4);
        } else if (value instanceof Double) {
            // Wire type 1, so field 1 gets tag 9, followed by eight little-endian bytes.
            writeVarint(out, (number << 3) | 1);
            writeFixed(out, Double.doubleToLongBits((Double) value), 8);
        } else {
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else if (value instanceof ByteString) {
                bytes = ((ByteString) value).bytes;
            } else if (value instanceof ProtoMessageBase) {
                // A nested message is serialized in full first, because its length has to be
                // written before its bytes.
                bytes = ((ProtoMessageBase<?, ?>) value).toByteArray();
            } else {
                // Any other type stops the whole serialization.
                throw new IllegalArgumentException("unsupported field value " + value.getClass().getName());
            }
            // Wire type 2. For example, field 3 holding "hi" gives 0x1A 0x02 'h' 'i'.
            writeVarint(out, (number << 3) | 2);
            writeVarint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Writes 7 bits per byte, low bits first, with the high bit set on every byte except the
        // last. For example, 300 gives 0xAC then 0x02. The unsigned shift makes a negative value
        // end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeFixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            // Least significant byte first.
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        } else if (value instanceof Number) {
            // Floats and doubles compare raw bits, so -0.0 is not a default value and is written,
            // while +0.0 is skipped.
            return value instanceof Float ? Float.floatToRawIntBits((Float) value) == 0
                    : value instanceof Double ? Double.doubleToRawLongBits((Double) value) == 0
                    : ((Number) value).longValue() == 0;
        } else if (value instanceof Boolean) {
            return !((Boolean) value);
        } else if (value instanceof String) {
            return ((String) value).isEmpty();
        } else if (value instanceof ByteString) {
            return ((ByteString) value).isEmpty();
        } else if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        } else if (value instanceof Enum) {
            return ((Enum<?>) value).ordinal() == 0;
        } else if (value instanceof ProtoMessageBase) {
            // Only the exact shared default instance counts. A separate empty message is not
            // default and is written with length 0.
            return value == ((ProtoMessageBase<?, ?>) value).getDefaultInstanceForType();
        }
        // Types not listed above are never treated as default, so writeField sees them and throws
        // for an unsupported type.
        return false;
    }

    private void mergeFrom(Reader reader) throws ParseException2 {
        List<Field> fields = fieldsOf(getClass());
        List<Class<?>> elementTypes = null;
        while (!reader.isAtEnd()) {
            // The position of the tag is kept so the complete bytes of an unknown field can be
            // copied after it is skipped.
            int start = reader.position;
            int tag = (int) reader.readVarint();
            int number = tag >>> 3;
            int wireType = tag & 7;
            // Field number 0 is invalid in the wire format.
            if (number == 0) {
                throw new ParseException2("Protocol message contained an invalid tag (zero).");
            }
            // Field number n maps to the n-th field of the list. Numbers past the end of the list
            // are handled as unknown fields.
            Field field = number <= fields.size() ? fields.get(number - 1) : null;
            try {
                if (field == null) {
                    reader.skip(wireType);
                    // Recomputes the tag's encoded length so the copy starts at the value's first
                    // byte. For length-delimited fields the copied bytes include the length
                    // prefix.
                    int tagLength = sizeOfVarint(tag);
                    byte[] data = new byte[reader.position - start - tagLength];
                    System.arraycopy(reader.buffer, start + tagLength, data, 0, data.length);
                    unknownFields.fields.add(new UnknownFields.Entry(tag, data));
                } else if (List.class.isAssignableFrom(field.getType())) {
                    if (elementTypes == null) {
                        // Computed at most once per call, because it asks the subclass for schema
                        // info (method 3).
                        elementTypes = messageTypesOf(this);
                    }
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) field.get(this);
                    // A missing, foreign or frozen list, for example the shared empty one, is
                    // replaced by a modifiable copy before the add, so a frozen list is never
                    // changed.
                    if (list == null || !(list instanceof MutableProtoList) || !((MutableProtoList<?>) list).isModifiable()) {
                        List<Object> copy = new ArrayProtoList<>(10);
                        if (list != null) {
                            copy.addAll(list);
                        }
                        list = copy;
                        field.set(this, list);
                    }
                    Class<?> elementType = listElementType(fields, field, elementTypes);
                    list.add(readValue(reader, wireType, elementType));
                } else {
                    // The last occurrence of a non-repeated field wins. A message value replaces
                    // the previous one rather than merging into it.
                    field.set(this, readValue(reader, wireType, field.getType()));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object readValue(Reader reader, int wireType, Class<?> type) throws ParseException2 {
        switch (wireType) {
            case 0: {
                long value = reader.readVarint();
                if (type == int.class || type == Integer.class) {
                    // Varints for int fields keep only the low 32 bits.
                    return (int) value;
                } else if (type == long.class || type == Long.class) {
                    return value;
                } else if (type == boolean.class || type == Boolean.class) {
                    return value != 0;
                } else if (type != null && type.isEnum()) {
                    Object[] constants = type.getEnumConstants();
                    // An out-of-range ordinal falls back to the first constant. For example, 7 on
                    // a three-constant enum gives constants[0].
                    return value >= 0 && value < constants.length ? constants[(int) value] : constants[0];
                } else if (type == short.class || type == Short.class) {
                    return (short) value;
                } else if (type == byte.class || type == Byte.class) {
                    return (byte) value;
                }
                // Types not listed above, including a null element type, get an int.
                return (int) value;
            }
            case 1: {
                long bits = reader.readFixed(8);
                // The 8 raw bytes become a long for long fields and a double for any other type.
                return type == long.class || type == Long.class ? (Object) bits : (Object) Double.longBitsToDouble(bits);
            }
            case 5: {
                int bits = (int) reader.readFixed(4);
                // The 4 raw bytes become an int for int fields and a float for any other type.
                return type == int.class || type == Integer.class ? (Object) bits : (Object) Float.intBitsToFloat(bits);
            }
            case 2: {
                int length = (int) reader.readVarint();
                int start = reader.position;
                // The length is checked and the outer reader is moved past the value before
                // decoding it. This way the outer loop always resumes right after this field.
                reader.require(length);
                reader.position += length;
                if (type != null && ProtoMessageBase.class.isAssignableFrom(type)) {
                    ProtoMessageBase<?, ?> defaultInstance = defaultInstanceOf(type);
                    ProtoMessageBase<?, ?> message = defaultInstance != null
                            ? (ProtoMessageBase<?, ?>) defaultInstance.newMutableInstance()
                            : (ProtoMessageBase<?, ?>) instantiate(type);
                    // The sub-Reader shares the buffer but is limited to the field's own byte
                    // range.
                    message.mergeFrom(new Reader(reader.buffer, start, start + length));
                    return message;
                } else if (type != null && ByteString.class.isAssignableFrom(type)) {
                    // The bytes are copied, so the blob does not share the parse buffer.
                    return ByteBlob.copyFrom(reader.buffer, start, length);
                }
                // String fields, and list elements whose type could not be resolved, are decoded
                // as UTF-8.
                return new String(reader.buffer, start, length, StandardCharsets.UTF_8);
            }
            default:
                // Group wire types 3 and 4, and types 6 and 7, are rejected.
                throw new ParseException2("Protocol message tag had invalid wire type.");
        }
    }

    /** The message classes named in the type's schema objects, in order. */
    private static List<Class<?>> messageTypesOf(ProtoMessageBase<?, ?> message) {
        List<Class<?>> types = new ArrayList<>();
        Object info;
        try {
            info = message.dynamicMethod(BUILD_MESSAGE_INFO, null, null);
        } catch (RuntimeException e) {
            // A subclass without method 3 simply contributes no message classes.
            info = null;
        }
        if (info instanceof MessageInfo && ((MessageInfo) info).objects != null) {
            for (Object object : ((MessageInfo) info).objects) {
                // Only Class objects that are message types are kept, in the order the schema
                // objects list them.
                if (object instanceof Class && ProtoMessageBase.class.isAssignableFrom((Class<?>) object)) {
                    types.add((Class<?>) object);
                }
            }
        }
        return types;
    }

    /**
     * The n-th message list field gets the n-th message class of the schema objects, if there is
     * one; a list field declared with a non-message element class gets that class.
     */
    private static Class<?> listElementType(List<Field> fields, Field listField, List<Class<?>> types) {
        int index = 0;
        for (Field field : fields) {
            Class<?> declared = declaredElementType(field);
            boolean messageList = declared == null || declared.isInterface()
                    || ProtoMessageBase.class.isAssignableFrom(declared);
            if (field == listField) {
                // A list declared as List<Sub> for a message Sub, or raw, counts as a message
                // list. Suppose field a is List<String>, field b is List<Sub> and field c is raw.
                // Then b gets types[0] and c gets types[1], while a gets String. The result is
                // null when types runs out.
                return !messageList ? declared : index < types.size() ? types.get(index) : null;
            }
            // Only message lists that come before the target advance the index. Non-list fields
            // never advance it, even though their declared type is null.
            if (messageList && List.class.isAssignableFrom(field.getType())) {
                index++;
            }
        }
        return null;
    }

    /** The element class in the field's declared generic type, or null if it is not recorded. */
    private static Class<?> declaredElementType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            // Wildcards, type variables and nested generic arguments give null.
            if (arguments.length == 1 && arguments[0] instanceof Class) {
                return (Class<?>) arguments[0];
            }
        }
        return null;
    }

    private static int sizeOfVarint(long value) {
        // Same loop as writeVarint, counting bytes instead of writing them. For example, tag 26
        // takes 1 byte and tag 128 takes 2.
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    /** The message's wire fields, in declaration order. */
    private static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            // Only the class's own declared fields are used, so unknownFields, which is declared
            // on this base class, is never numbered. Field numbers follow the order
            // getDeclaredFields returns.
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                String name = field.getName();
                // Static, transient and synthetic fields are skipped, as are names starting with
                // bitField or memoized, so they take no field number.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || name.startsWith("bitField") || name.startsWith("memoized")) {
                    continue;
                }
                // Done once per field when it is cached, so later get and set calls need no
                // further access checks.
                field.setAccessible(true);
                fields.add(field);
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    private static Object instantiate(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            // Allows private no-argument constructors; a class without one fails with
            // IllegalStateException.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Schema info of a message type (returned for method 3). */
    public static final class MessageInfo {
        /**
         * The three values as given; none is checked or copied.
         */
        public final Object defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(Object defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** Fields a message was parsed with but does not know; written back when serialized. */
    public static final class UnknownFields {
        /**
         * Kept in the order they were read and written back in that order.
         */
        public final List<Entry> fields = new ArrayList<>();

        /** Appends each field as "number: value" lines at the indent. */
        public void printTo(StringBuilder output, int indent) {
            for (Entry entry : fields) {
                output.append('\n');
                TextFormatPrinter.appendIndent(indent, output);
                // The tag's top bits are the field number; its low 3 bits are the wire type.
                output.append(entry.tag >>> 3).append(": ");
                if ((entry.tag & 7) == 2) {
                    output.append('"').append(TextFormatEscaper.escapeBytes(ByteBlob.copyFrom(entry.data))).append('"');
                } else {
                    long value = 0;
                    for (int i = entry.data.length - 1; i >= 0; i--) {
                        // Rebuilds the number from the last byte to the first. For a varint it
                        // keeps 7 bits per byte, so 0xAC 0x02 gives 2 and then (2 << 7) | 0x2C =
                        // 300. Fixed values are read as little-endian bytes.
                        value = (entry.tag & 7) == 0 ? (value << 7) | (entry.data[i] & 0x7F) : (value << 8) | (entry.data[i] & 0xFF);
                    }
                    output.append(value);
                }
            }
        }

        /** One field: its tag and its encoded value as read. */
        public static final class Entry {
            /**
             * The full tag, field number and wire type together, as it was read.
             */
            public final int tag;
            /**
             * Every byte after the tag up to the end of the field.
             */
            public final byte[] data;

            Entry(int tag, byte[] data) {
                this.tag = tag;
                this.data = data;
            }
        }
    }

    /** Reads the wire format from a byte range. */
    static final class Reader {
        /**
         * The buffer is shared with every sub-Reader. The limit is exclusive, and position only
         * moves forward.
         */
        final byte[] buffer;
        final int limit;
        int position;

        Reader(byte[] buffer, int position, int limit) {
            this.buffer = buffer;
            this.position = position;
            this.limit = limit;
        }

        boolean isAtEnd() {
            return position >= limit;
        }

        void require(int length) throws ParseException2 {
            // A negative length can come from casting a large varint to int.
            if (length < 0) {
                throw new ParseException2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            }
            // Rejects a field that extends past this reader's limit, which can be the end of an
            // enclosing message rather than of the whole array.
            if (length > limit - position) {
                throw new ParseException2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
        }

        long readVarint() throws ParseException2 {
            long result = 0;
            // At most ten bytes are read, with shifts 0, 7, ..., 63. An eleventh continuation byte
            // makes the varint malformed.
            for (int shift = 0; shift < 64; shift += 7) {
                require(1);
                byte b = buffer[position++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new ParseException2("CodedInputStream encountered a malformed varint.");
        }

        long readFixed(int size) throws ParseException2 {
            // Reads size bytes, least significant first.
            require(size);
            long result = 0;
            for (int i = 0; i < size; i++) {
                result |= (long) (buffer[position++] & 0xFF) << (8 * i);
            }
            return result;
        }

        void skip(int wireType) throws ParseException2 {
            // Skipping uses the same reads as decoding, so an unknown field is checked for bounds
            // exactly like a known one.
            switch (wireType) {
                case 0:
                    readVarint();
                    break;
                case 1:
                    readFixed(8);
                    break;
                case 5:
                    readFixed(4);
                    break;
                case 2: {
                    int length = (int) readVarint();
                    require(length);
                    position += length;
                    break;
                }
                default:
                    throw new ParseException2("Protocol message tag had invalid wire type.");
            }
        }
    }

    /** ArrayList that refuses changes once made immutable. */
    static final class ArrayProtoList<E> extends ArrayList<E> implements ProtoList<E> {
        /**
         * Starts modifiable; makeImmutable turns it off for good.
         */
        private boolean modifiable = true;

        ArrayProtoList(int capacity) {
            super(capacity);
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        @Override
        public MutableProtoList<E> mutableCopyWithCapacity(int capacity) {
            // The copy must be able to hold every element. The result is always modifiable, even
            // when this list is frozen.
            if (capacity < size()) {
                throw new IllegalArgumentException();
            }
            ArrayProtoList<E> copy = new ArrayProtoList<>(capacity);
            copy.addAll(this);
            return copy;
        }

        private void ensureModifiable() {
            // Every overridden mutator below calls this first, so a frozen list rejects them with
            // UnsupportedOperationException.
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean add(E element) {
            ensureModifiable();
            return super.add(element);
        }

        @Override
        public void add(int index, E element) {
            ensureModifiable();
            super.add(index, element);
        }

        @Override
        public boolean addAll(Collection<? extends E> elements) {
            ensureModifiable();
            return super.addAll(elements);
        }

        @Override
        public boolean addAll(int index, Collection<? extends E> elements) {
            ensureModifiable();
            return super.addAll(index, elements);
        }

        @Override
        public E set(int index, E element) {
            ensureModifiable();
            return super.set(index, element);
        }

        @Override
        public E remove(int index) {
            ensureModifiable();
            return super.remove(index);
        }

        @Override
        public boolean remove(Object element) {
            ensureModifiable();
            return super.remove(element);
        }

        @Override
        public boolean removeAll(Collection<?> elements) {
            ensureModifiable();
            return super.removeAll(elements);
        }

        @Override
        public boolean retainAll(Collection<?> elements) {
            ensureModifiable();
            return super.retainAll(elements);
        }

        @Override
        public void clear() {
            ensureModifiable();
            super.clear();
        }
    }
}
