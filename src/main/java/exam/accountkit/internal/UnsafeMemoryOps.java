/*
 * Typed memory accessors built on the parent's raw ones: floats and doubles travel as their int or
 * long bit patterns through the int and long accessors, while boolean and byte access choose a
 * big- or little-endian helper from a shared flag.
 */
package exam.accountkit.internal;


public final class UnsafeMemoryOps extends UnsafeAccessor {
    public UnsafeMemoryOps(Object unsafe) {
        super(unsafe);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits folds every NaN into one canonical pattern, so NaN payloads are not kept;
        // getFloat reverses the mapping with intBitsToFloat.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        // The flag is read on each call to pick the helper for the byte order it reports.
        if (UnsafeMemory.bigEndian) {
            return UnsafeMemory.getBooleanBigEndian(target, offset);
        }
        return UnsafeMemory.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.putBooleanBigEndian(target, offset, value);
        } else {
            UnsafeMemory.putBooleanLittleEndian(target, offset, value);
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeMemory.bigEndian) {
            UnsafeMemory.putByteBigEndian(target, offset, value);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }
}
