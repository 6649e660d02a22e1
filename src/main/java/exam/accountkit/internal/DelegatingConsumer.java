package exam.accountkit.internal;

/** A consumer that turns its input into results for another consumer. */
public abstract class DelegatingConsumer<I, O> implements Consumer<I> {
    public final Consumer<O> consumer;

    public DelegatingConsumer(Consumer<O> consumer) {
        this.consumer = consumer;
    }

    public Consumer<O> getConsumer() {
        return consumer;
    }

    public abstract void onNewResultImpl(I newResult, boolean isLast);

    @Override
    public void onNewResult(I newResult, boolean isLast) {
        onNewResultImpl(newResult, isLast);
    }

    @Override
    public void onFailure(Throwable error) {
        consumer.onFailure(error);
    }

    @Override
    public void onProgressUpdate(float progress) {
        consumer.onProgressUpdate(progress);
    }
}
