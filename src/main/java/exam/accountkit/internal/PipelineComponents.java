/*
 * Declares the factory for every source, decorator and wrapper that an image pipeline chain is
 * assembled from. It also has two static helpers: asSource passes a producer through
 * Preconditions6.checkNotNull when a chain starts, and compose links two producers so that the
 * second takes over the same consumer and context when the first gives nothing or fails.
 */
package exam.accountkit.internal;

/** Makes the producers that image pipeline chains are built from. */
public interface PipelineComponents {
    Producer<EncodedData> getContentSource();

    Producer<EncodedData> getFileSource();

    Producer<EncodedData> getEncodedSource();

    Producer<EncodedData> getVideoSource();

    Producer<EncodedData> getResourceSource();

    Producer<CloseableReference<DecodedImage>> getLocalAssetSource();

    ProducerDecorator<EncodedData> getThumbnailProcessor();

    ProducerDecorator<EncodedData> getResizeProcessor();

    Producer<EncodedData> createEncodedSource(ImageSourceConfig config);

    MultiplexKey createKey(Producer<CloseableReference<DecodedImage>> producer);

    PostprocessedBitmapCacheProducer createPostprocessCache(MultiplexKey key);

    ProducerSpec createSpec(Producer<CloseableReference<DecodedImage>> producer);

    ProducerInstance createInstance(ProducerSpec spec);

    ThreadHandoffProducer createThreadHandoff(ProducerInstance instance, ExecutorSupplier executorSupplier);

    Producer<CloseableReference<DecodedImage>> wrapWithDataProducer(ThreadHandoffProducer producer);

    Producer<CloseableReference<DecodedImage>> wrapWithCloseable(Producer<EncodedData> producer);

    Producer<EncodedData> wrapForLegacy(Producer<EncodedData> producer);

    Producer<EncodedData> toCacheableSource(Producer<EncodedData> producer);

    ProducerSwitch createSwitch(int maxQueueSize, Producer<EncodedData> producer);

    Producer<EncodedData> createDecodeProducer(Producer<EncodedData> producer);

    Producer<EncodedData> createDecodeOutput(Producer<EncodedData> producer);

    Producer<EncodedData> createDecodeSource(Producer<EncodedData> producer);

    Producer<EncodedData> combine(ProducerDecorator<EncodedData>[] decorators);

    /** The producer as the source of a chain; a chain cannot start from null. */
    static <T> Producer<T> asSource(Producer<T> producer) {
        return Preconditions6.checkNotNull(producer);
    }

    /**
     * Runs first; when it ends without a result or fails, fallback runs for the same consumer.
     */
    static <T> Producer<T> compose(final Producer<T> first, final Producer<T> fallback) {
        // The returned producer holds no state of its own and wraps the caller's consumer on each
        // call, so one composed producer can serve many requests.
        return new Producer<T>() {
            @Override
            public void produceResults(final Consumer<T> consumer, final ProducerContext context) {
                first.produceResults(new DelegatingConsumer<T, T>(consumer) {
                    @Override
                    public void onNewResultImpl(T newResult, boolean isLast) {
                        // Only a final null counts as an empty result. A null with isLast false is
                        // passed on as it is, and a final non-null result ends the request without
                        // running the fallback.
                        if (isLast && newResult == null) {
                            // The fallback gets the original consumer rather than this wrapper, so
                            // its results and failures go straight out and are not sent to a
                            // further fallback.
                            fallback.produceResults(consumer, context);
                        } else {
                            consumer.onNewResult(newResult, isLast);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // The first producer's error never reaches the consumer, and the
                        // fallback's outcome replaces it.
                        fallback.produceResults(consumer, context);
                    }
                }, context);
            }
        };
    }
}
