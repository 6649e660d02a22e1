/*
 * Serves postprocessed bitmaps from a memory cache keyed by the request and caller context. On a
 * hit, the cached reference goes to the consumer as the last result, with progress 1.0, and is
 * then closed here. On a miss, the request goes downstream wrapped in PostprocessedConsumer. That
 * wrapper stores accepted results in the same cache under the same key, so later requests for that
 * key can hit.
 */
package exam.accountkit.internal;

import com.google.common.collect.ImmutableMap;

/**
 * Memory cache producer for postprocessed bitmaps. Requests without a postprocessor cache key
 * are passed straight to the next producer.
 */
public class PostprocessedBitmapCacheProducer implements
        Producer<CloseableReference<BaseHolder>> {

    public final ViewModelResult<CacheKey, BaseHolder> memoryCache;
    public final CacheKeyFactory cacheKeyFactory;
    public final Producer<CloseableReference<BaseHolder>> nextProducer;

    public PostprocessedBitmapCacheProducer(
            ViewModelResult<CacheKey, BaseHolder> memoryCache,
            CacheKeyFactory cacheKeyFactory,
            Producer<CloseableReference<BaseHolder>> nextProducer) {
        this.memoryCache = memoryCache;
        this.cacheKeyFactory = cacheKeyFactory;
        this.nextProducer = nextProducer;
    }

    @Override
    public void produceResults(
            Consumer<CloseableReference<BaseHolder>> consumer,
            final ProducerContext context) {
        final DiagnosticLogger logger = context.getListener();
        final String requestId = context.getId();
        final ImageRequest imageRequest = context.getImageRequest();
        final Object callerContext = context.getCallerContext();
        Postprocessor postprocessor = imageRequest.getPostprocessor();
        if (postprocessor == null || postprocessor.getPostprocessorCacheKey() == null) {
            // no postprocessor cache key -> Bypass this cache
            nextProducer.produceResults(consumer, context);
            return;
        }

        logger.logDebug(requestId, getProducerName());
        CacheKey cacheKey = this.cacheKeyFactory.getPostprocessedBitmapCacheKey(
                imageRequest,
                callerContext);

        // A non-null reference returned here is closed at the end of this branch, after the
        // consumer has received it.
        CloseableReference<BaseHolder> cachedReference = this.memoryCache.get(cacheKey);
        if (cachedReference != null) {
            // The detail map is built only when the logger reports this request as loggable;
            // otherwise null is passed.
            logger.logWarning(
                    requestId,
                    getProducerName(),
                    logger.isLoggable(requestId) ? ImmutableMap
                            .of("cached_value_found", "true") : null);
            consumer.onProgressUpdate(1.0f);
            consumer.onNewResult(cachedReference, true);
            cachedReference.close();
        } else {
            // A StreamingPostprocessor turns on the consumer's isFinalResult flag, which lets
            // intermediate results be cached and forwarded rather than only the last one.
            final boolean isRepeatedProcessor = postprocessor instanceof StreamingPostprocessor;
            final PostprocessedConsumer postprocessedConsumer =
                    new PostprocessedConsumer(
                            consumer,
                            cacheKey,
                            isRepeatedProcessor,
                            this.memoryCache);
            logger.logWarning(
                    requestId,
                    getProducerName(),
                    logger.isLoggable(requestId) ? ImmutableMap
                            .of("cached_value_found", "false") : null);
            // The wrapped consumer is passed downstream, so every result from the next producer
            // goes through the caching logic below before reaching the original consumer.
            nextProducer.produceResults(postprocessedConsumer, context);
        }
    }

    public static class PostprocessedConsumer
            extends DelegatingConsumer<CloseableReference<BaseHolder>, CloseableReference<BaseHolder>> {

        public final ViewModelResult<CacheKey, BaseHolder> memoryCache;
        public final CacheKey cacheKey;
        /**
         * When true, every non-null result is cached and forwarded. When false, only the result
         * flagged as last is cached and forwarded.
         */
        public final boolean isFinalResult;

        public PostprocessedConsumer(
                Consumer<CloseableReference<BaseHolder>> consumer,
                CacheKey cacheKey,
                boolean isFinalResult,
                ViewModelResult<CacheKey, BaseHolder> memoryCache) {
            super(consumer);
            this.cacheKey = cacheKey;
            this.isFinalResult = isFinalResult;
            this.memoryCache = memoryCache;
        }

        @Override
        public void onNewResultImpl(
                CloseableReference<BaseHolder> newResult,
                boolean isLast) {
            // A null intermediate result is dropped. A null last result is forwarded as a null
            // final result, so the consumer is still told the request finished.
            if (newResult == null) {
                if (isLast) {
                    getConsumer().onNewResult(null, true);
                }
                return;
            }

            // Example: with isFinalResult false, a call with isLast false returns here and caches
            // nothing; only the later call with isLast true reaches the cache.
            if (!isLast && !isFinalResult) {
                // do not cache/forward this result, we are waiting for a better result
                return;
            }
            // The cache may return null. In that case the uncached newResult is forwarded instead.
            CloseableReference<BaseHolder> newCachedResult = memoryCache.cache(cacheKey,
                    newResult);
            try {
                getConsumer().onProgressUpdate(1f);
                getConsumer().onNewResult(
                        newCachedResult != null ? newCachedResult : newResult,
                        isLast);
            } finally {
                // Only the reference returned by the cache is closed, and the finally block closes
                // it even if the consumer throws; newResult itself is not closed here.
                CloseableReference.closeSafely(newCachedResult);
            }
        }
    }

    public String getProducerName() {
        // This name is passed to every logger call made in produceResults.
        return "PostprocessedBitmapMemoryCacheProducer";
    }
}
