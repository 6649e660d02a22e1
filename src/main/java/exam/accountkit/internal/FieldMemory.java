package exam.accountkit.internal;

/**
 * Object-valued fields of messages, read and written at their raw field offsets.
 */
public final class FieldMemory {
    private FieldMemory() {
    }

    public static Object getObject(Object target, long offset) {
        // offset must be the raw offset of an object field of target's class; nothing checks it.
        return UnsafeMemory.getObject(UnsafeMemory.UNSAFE, target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UnsafeMemory.putObject(UnsafeMemory.UNSAFE, target, offset, value);
    }
}
