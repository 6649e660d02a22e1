/*
 * Holds three settings, a maximum size and two flags, exposes them through StateQuery, and
 * compares instances by all three fields.
 */
package exam.accountkit.internal;

public class BufferConfig implements StateQuery {
    /**
     * DEFAULT uses the largest int as maxSize and turns both flags on.
     */
    public static final StateQuery DEFAULT = create(Integer.MAX_VALUE, true, true);
    public boolean lazy;
    public boolean prefetch;
    public int maxSize;

    public BufferConfig(int maxSize, boolean prefetch, boolean lazy) {
        this.maxSize = maxSize;
        this.prefetch = prefetch;
        this.lazy = lazy;
    }

    public static StateQuery create(int maxSize, boolean prefetch, boolean lazy) {
        return new BufferConfig(maxSize, prefetch, lazy);
    }

    @Override // exam.accountkit.internal.StateQuery
    public int getRetryCount() {
        // The retry count that StateQuery callers see is maxSize itself. Likewise isReady reports
        // prefetch and isActive reports lazy.
        return this.maxSize;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BufferConfig)) {
            return false;
        }
        BufferConfig bufferConfig = (BufferConfig) obj;
        return this.maxSize == bufferConfig.maxSize && this.prefetch == bufferConfig.prefetch && this.lazy == bufferConfig.lazy;
    }

    @Override // exam.accountkit.internal.StateQuery
    public boolean isReady() {
        return this.prefetch;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each true flag flips one high bit of maxSize, so configs that are equal also hash alike.
        // For example, maxSize 10 with only prefetch set gives 10 ^ 4194304 = 4194314.
        return (this.maxSize ^ (this.prefetch ? 4194304 : 0)) ^ (this.lazy ? 8388608 : 0);
    }

    @Override // exam.accountkit.internal.StateQuery
    public boolean isActive() {
        return this.lazy;
    }
}
