/*
 * Gives raw field access through sun.misc.Unsafe, found by reflection when the class loads. The
 * instance and six method handles are looked up once into static fields, and each int, long and
 * object accessor invokes through one shared helper. The byte and boolean helpers build on the int
 * accessors: they read the aligned four-byte word around the offset and shift by an amount that
 * depends on byte order. If the lookup fails, the fields stay null and every accessor throws.
 */
package exam.accountkit.internal;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteOrder;

/**
 * Raw access to object memory through the platform's sun.misc.Unsafe (looked up reflectively):
 * int, long and object fields, and byte and boolean access done through int-sized reads and
 * writes (for runtimes whose Unsafe has no byte access on objects), for either byte order.
 */
public final class UnsafeMemory {
    /** The sun.misc.Unsafe instance, or null when the platform has none. */
    public static final Object UNSAFE = loadUnsafe();

    /** Whether the platform stores the most significant byte first. */
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    /**
     * These initializers must stay below UNSAFE, because method() reads it; placed above, they
     * would see null and leave every handle null.
     */
    private static final Method GET_INT = method("getInt", Object.class, long.class);
    private static final Method PUT_INT = method("putInt", Object.class, long.class, int.class);
    private static final Method GET_LONG = method("getLong", Object.class, long.class);
    private static final Method PUT_LONG = method("putLong", Object.class, long.class, long.class);
    private static final Method GET_OBJECT = method("getObject", Object.class, long.class);
    private static final Method PUT_OBJECT = method("putObject", Object.class, long.class, Object.class);

    private UnsafeMemory() {
    }

    /**
     * theUnsafe is a private static field, hence setAccessible; any failure, whether a missing
     * class, a missing field or refused access, is caught as Throwable and yields null.
     */
    private static Object loadUnsafe() {
        try {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * getMethod finds only public methods; a missing one becomes null, which call() later reports
     * as UnsupportedOperationException.
     */
    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            return UNSAFE == null ? null : UNSAFE.getClass().getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Unwraps what the invoked Unsafe method threw: runtime exceptions are rethrown unchanged,
     * while checked exceptions and errors are wrapped in IllegalStateException.
     */
    private static Object call(Object unsafe, Method method, Object... args) {
        if (unsafe == null || method == null) {
            throw new UnsupportedOperationException("sun.misc.Unsafe is not available");
        }
        try {
            return method.invoke(unsafe, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }

    public static int getInt(Object unsafe, Object target, long offset) {
        // invoke returns the int boxed, hence the Integer cast; the offset and any value are boxed
        // on the way in.
        return (Integer) call(unsafe, GET_INT, target, offset);
    }

    public static void putInt(Object unsafe, Object target, long offset, int value) {
        call(unsafe, PUT_INT, target, offset, value);
    }

    public static long getLong(Object unsafe, Object target, long offset) {
        return (Long) call(unsafe, GET_LONG, target, offset);
    }

    public static void putLong(Object unsafe, Object target, long offset, long value) {
        call(unsafe, PUT_LONG, target, offset, value);
    }

    public static Object getObject(Object unsafe, Object target, long offset) {
        return call(unsafe, GET_OBJECT, target, offset);
    }

    public static void putObject(Object unsafe, Object target, long offset, Object value) {
        call(unsafe, PUT_OBJECT, target, offset, value);
    }

    public static byte getByteBigEndian(Object target, long offset) {
        // In big-endian order the lowest address is the top byte. Offset 13 reads the word at 12
        // with shift (~13 & 3) * 8 = 16, taking bits 16 to 23.
        return (byte) ((getInt(UNSAFE, target, offset & ~3L) >>> (int) (((~offset) & 3) << 3)) & 0xFF);
    }

    public static byte getByteLittleEndian(Object target, long offset) {
        // In little-endian order the lowest address is the low byte, so offset 13 gives shift (13
        // & 3) * 8 = 8.
        return (byte) ((getInt(UNSAFE, target, offset & ~3L) >>> (int) ((offset & 3) << 3)) & 0xFF);
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        long intOffset = offset & ~3L;
        int shift = (int) (((~offset) & 3) << 3);
        // Clears the eight target bits and ORs in the byte masked with 0xFF, so a negative byte
        // does not sign-extend over the other three.
        int output = (getInt(UNSAFE, target, intOffset) & ~(0xFF << shift)) | ((0xFF & value) << shift);
        putInt(UNSAFE, target, intOffset, output);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long intOffset = offset & ~3L;
        int shift = (int) ((offset & 3) << 3);
        int output = (getInt(UNSAFE, target, intOffset) & ~(0xFF << shift)) | ((0xFF & value) << shift);
        putInt(UNSAFE, target, intOffset, output);
    }

    /**
     * Any nonzero byte reads as true; the put methods store exactly 1 or 0.
     */
    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByteBigEndian(target, offset) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByteLittleEndian(target, offset) != 0;
    }

    public static void putBooleanBigEndian(Object target, long offset, boolean value) {
        putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
    }

    public static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
    }
}
