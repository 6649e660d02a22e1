package exam.accountkit.internal;

/** Changes a decoded image; a non-null cache key lets the result be cached. */
public interface Postprocessor {
    /**
     * Null means results from this postprocessor are not cached.
     */
    CacheKey getPostprocessorCacheKey();
}
