/*
 * Binds one Unsafe object so that callers read and write object fields by offset without passing
 * it each time. The int, long and object accessors are final and delegate to UnsafeMemory's
 * reflective calls. Boolean, byte, float and double access is left to subclasses.
 */
package exam.accountkit.internal;

/**
 * Reads and writes fields of objects at raw offsets through a sun.misc.Unsafe: int, long and
 * object access go straight to it; the subclass supplies the other kinds.
 */
public abstract class UnsafeAccessor {
    /** The sun.misc.Unsafe instance. */
    public final Object unsafe;

    /**
     * The object is stored as given, with no check; when it is null, each final accessor fails
     * inside UnsafeMemory with UnsupportedOperationException.
     */
    public UnsafeAccessor(Object unsafe) {
        this.unsafe = unsafe;
    }

    public final int getInt(Object target, long offset) {
        return UnsafeMemory.getInt(unsafe, target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        UnsafeMemory.putInt(unsafe, target, offset, value);
    }

    public final long getLong(Object target, long offset) {
        return UnsafeMemory.getLong(unsafe, target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        UnsafeMemory.putLong(unsafe, target, offset, value);
    }

    public final Object getObject(Object target, long offset) {
        return UnsafeMemory.getObject(unsafe, target, offset);
    }

    public final void putObject(Object target, long offset, Object value) {
        UnsafeMemory.putObject(unsafe, target, offset, value);
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);
}
