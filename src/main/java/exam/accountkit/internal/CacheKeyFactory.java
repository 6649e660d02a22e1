package exam.accountkit.internal;

/** Makes the cache keys of requests. */
public interface CacheKeyFactory {
    CacheKey getPostprocessedBitmapCacheKey(ImageRequest request, Object callerContext);
}
