/*
 * Maps cache keys to EncodedImage values under the instance lock, storing its own clone of each
 * value put and handing out clones on get. An entry whose stored image is no longer valid is
 * dropped when containsValid or get finds it, with a warning naming identity hashes. removeIfSame
 * deletes an entry only when the caller's image wraps the same underlying object as the stored
 * one. put and a successful removeIfSame log the current entry count.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

public class RefCountedCache {
    public static final Class<?> LOG_TAG = RefCountedCache.class;

    /**
     * Guarded by the instance lock; every method that reads or changes it is synchronized.
     */
    public Map<CacheKey, EncodedImage> cache = new HashMap();

    public static RefCountedCache create() {
        return new RefCountedCache();
    }

    public synchronized void put(CacheKey key, EncodedImage value) {
        Preconditions6.checkNotNull(key);
        // The value must be valid; an invalid one fails the precondition before the map changes.
        Preconditions6.checkArgument(EncodedImage.isValid(value));
        // The cache keeps its own clone, so the caller still owns the value it passed; the value
        // displaced for the same key, if any, goes to closeSafely.
        EncodedImage.closeSafely(this.cache.put(key, EncodedImage.cloneOrNull(value)));
        logCount();
    }

    public synchronized boolean containsValid(CacheKey key) {
        boolean z = false;
        Preconditions6.checkNotNull(key);
        if (this.cache.containsKey(key)) {
            EncodedImage ref = (EncodedImage) this.cache.get(key);
            // Validity is checked while also holding the image's monitor.
            synchronized (ref) {
                if (EncodedImage.isValid(ref)) {
                    z = true;
                } else {
                    // Invalid entries are removed as they are found, so a later lookup of this key
                    // reports it absent.
                    this.cache.remove(key);
                    Logger6.w(LOG_TAG, "Found closed reference %d for key %s (%d)", Integer.valueOf(System.identityHashCode(ref)), key.toString(), Integer.valueOf(System.identityHashCode(key)));
                }
            }
        }
        return z;
    }

    public synchronized EncodedImage get(CacheKey key) {
        EncodedImage encodedImage = null;
        Preconditions6.checkNotNull(key);
        EncodedImage storedEncodedImage = (EncodedImage) this.cache.get(key);
        if (storedEncodedImage != null) {
            synchronized (storedEncodedImage) {
                if (EncodedImage.isValid(storedEncodedImage)) {
                    // Returns a clone, so closing the result does not close the cached copy; null
                    // when the key is absent or its image is invalid.
                    encodedImage = EncodedImage.cloneOrNull(storedEncodedImage);
                } else {
                    this.cache.remove(key);
                    Logger6.w(LOG_TAG, "Found closed reference %d for key %s (%d)", Integer.valueOf(System.identityHashCode(storedEncodedImage)), key.toString(), Integer.valueOf(System.identityHashCode(key)));
                }
            }
        }
        return encodedImage;
    }

    /**
     * Returns true only when an entry existed and both images expose references sharing one
     * underlying object; otherwise the map is left unchanged.
     */
    public synchronized boolean removeIfSame(CacheKey key, EncodedImage CachedValue) {
        EncodedImage storedCachedValue;
        boolean z = true;
        synchronized (this) {
            Preconditions6.checkNotNull(key);
            Preconditions6.checkNotNull(CachedValue);
            // The caller's image must be valid; a closed one fails before any lookup.
            Preconditions6.checkArgument(EncodedImage.isValid(CachedValue));
            storedCachedValue = (EncodedImage) this.cache.get(key);
            if (storedCachedValue == null) {
                z = false;
            } else {
                CloseableReference storedReference = storedCachedValue.getCloseableRef();
                CloseableReference ref = CachedValue.getCloseableRef();
                // If either image gives no reference, nothing is removed and false is returned.
                if (storedReference == null || ref == null) {
                    CloseableReference.closeSafely(ref);
                    CloseableReference.closeSafely(storedReference);
                    EncodedImage.closeSafely(storedCachedValue);
                    z = false;
                } else {
                    try {
                        // Identity comparison: two references to distinct but equal underlying
                        // objects do not match.
                        if (storedReference.getUnderlying() == ref.getUnderlying()) {
                            this.cache.remove(key);
                        } else {
                            z = false;
                        }
                    } catch (Throwable th) {
                        // On an exception the same three objects are closed as on the normal path
                        // before the exception is rethrown.
                        CloseableReference.closeSafely(ref);
                        CloseableReference.closeSafely(storedReference);
                        EncodedImage.closeSafely(storedCachedValue);
                        throw th;
                    }
                    CloseableReference.closeSafely(ref);
                    CloseableReference.closeSafely(storedReference);
                    EncodedImage.closeSafely(storedCachedValue);
                    if (z) {
                        logCount();
                    }
                }
            }
        }
        return z;
    }

    public final synchronized void logCount() {
        Logger6.d(LOG_TAG, "Count = %d", Integer.valueOf(this.cache.size()));
    }
}
