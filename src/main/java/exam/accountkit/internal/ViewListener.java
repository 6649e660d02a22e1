package exam.accountkit.internal;

/** Told about the events of a view-model cache. */
public interface ViewListener {
    /**
     * In ViewModelHolder, onFinish comes before each store, onError marks a miss and onComplete
     * marks a hit.
     */
    void onFinish();

    void onError();

    void onComplete();
}
