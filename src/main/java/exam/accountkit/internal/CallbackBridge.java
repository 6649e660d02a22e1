package exam.accountkit.internal;

/**
 * Bridges a {@link ResultCallback5} to a {@link ViewListener}.
 */
public class CallbackBridge {

  /**
   * Registers the callback with the given result and pairs the result with a listener that
   * forwards its events to the callback.
   *
   * @param originalResult The result the callback is registered with.
   * @param originalCallback The callback that receives the forwarded events.
   * @return A new ViewModelResult holding the result and the forwarding listener.
   */
  public static ViewModelResult<ResultModel, BaseHolder> adapt(
      Callback2<ResultModel, BaseHolder> originalResult,
      ResultCallback5 originalCallback) {
    // Registers first, so the callback already has the result before the listener below exists to
    // forward any event.
    originalCallback.onResult(originalResult);
    // Each event is forwarded unchanged; the listener keeps no state and filters nothing.
    ViewListener newCallback = new ViewListener() {
      @Override
      public void onFinish() {
        originalCallback.onFinish();
      }

      @Override
      public void onError() {
        originalCallback.onError();
      }

      @Override
      public void onComplete() {
        originalCallback.onComplete();
      }
    };
    return new ViewModelHolder<>(originalResult, newCallback);
  }
}
