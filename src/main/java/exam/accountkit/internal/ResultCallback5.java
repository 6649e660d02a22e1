/*
 * Callback interface for lifecycle and result events; only onResult and onSubscribe receive a
 * ViewModel, and the other hooks carry no data.
 */
package exam.accountkit.internal;

public interface ResultCallback5 {

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResult(ViewModel<?, ?> view);

    public abstract void onCancel();

    public abstract void onBegin();

    public abstract void onError();

    public abstract void onComplete();

    public abstract void onProgress();

    public abstract void onSubscribe(ViewModel<?, ?> view);

    public abstract void onRetry();

    public abstract void onFinish();

    public abstract void onReset();

    public abstract void onSuccess();
}
