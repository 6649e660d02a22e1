/*
 * Returns a new array of the requested size filled from a SecureRandom that each thread creates on
 * first use and then reuses.
 */
package exam.accountkit.internal;

import java.security.SecureRandom;

/** Random bytes from a SecureRandom per thread. */
public final class RandomBytes {
    private static final ThreadLocal<SecureRandom> RANDOM = new ThreadLocal<SecureRandom>() {
        @Override
        protected SecureRandom initialValue() {
            return new SecureRandom();
        }
    };

    private RandomBytes() {
    }

    public static byte[] generate(int size) {
        // A negative size throws NegativeArraySizeException here; zero gives an empty array.
        byte[] bytes = new byte[size];
        RANDOM.get().nextBytes(bytes);
        return bytes;
    }
}
