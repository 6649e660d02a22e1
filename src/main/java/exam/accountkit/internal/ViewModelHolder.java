package exam.accountkit.internal;

/** A cache that tells a listener about each hit, miss and store of the cache it wraps. */
public class ViewModelHolder<K, V> implements ViewModelResult<K, V> {
    public final Callback2<K, V> delegate;
    public final ViewListener listener;

    public ViewModelHolder(Callback2<K, V> delegate, ViewListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public CloseableReference<V> get(K key) {
        // The listener is told exactly once per lookup, after the delegate has answered.
        CloseableReference<V> result = delegate.get(key);
        // A hit completes the lookup; a miss is reported as an error.
        if (result == null) {
            listener.onError();
        } else {
            listener.onComplete();
        }
        return result;
    }

    @Override
    public CloseableReference<V> cache(K key, CloseableReference<V> value) {
        // The listener is told before storing, so it hears of the store even if the delegate's
        // cache throws.
        listener.onFinish();
        return delegate.cache(key, value);
    }
}
