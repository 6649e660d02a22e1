/*
 * Splits one packed int into two fields, each mapped through a fixed table that has a fallback
 * supplied by the caller. Bits 4–7 (mask 240) pick a horizontal code and all other bits pick a
 * vertical code. isSupportedMode accepts only 0, 4, 64 and 68, which are the combinations of the 4
 * and 64 bits.
 */
package exam.accountkit.internal;

import android.annotation.SuppressLint;

public final class GravityUtils {
    public static final GravityUtils INSTANCE = new GravityUtils();

    @SuppressLint({"RtlHardcoded"})
    public final int toHorizontal(int i, int i2) {
        // Only bits 4–7 count here: i = 49 masks to 48 and returns 1, while i = 5 masks to 0 and
        // falls back to i2.
        int maskHighBits = maskHighBits(i);
        if (maskHighBits != 16) {
            if (maskHighBits != 32) {
                if (maskHighBits != 48) {
                    return i2;
                }
                return 1;
            }
            return 5;
        }
        return 3;
    }

    public final int toVertical(int i, int i2) {
        // Every bit outside 4–7 counts, so i = 257 stays 257 after masking and falls back to i2.
        int maskLowBits = maskLowBits(i);
        if (maskLowBits != 1) {
            if (maskLowBits != 2) {
                if (maskLowBits != 3) {
                    return i2;
                }
                return 16;
            }
            return 80;
        }
        return 48;
    }

    public final boolean isSupportedMode(int i) {
        return i == 68 || i == 0 || i == 64 || i == 4;
    }

    public final int maskLowBits(int i) {
        return i & (-241);
    }

    public final int maskHighBits(int i) {
        return i & 240;
    }
}
