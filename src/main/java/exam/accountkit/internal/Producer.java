package exam.accountkit.internal;

/** A stage of an image pipeline: it delivers its results to a consumer. */
public interface Producer<T> {
    /**
     * Results reach the consumer rather than a return value; context names the request.
     */
    void produceResults(Consumer<T> consumer, ProducerContext context);
}
