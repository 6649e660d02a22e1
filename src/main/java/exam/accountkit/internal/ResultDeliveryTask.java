/*
 * Runs the handler's result transform and posts the outcome through the handler's message handler.
 * Message 0 carries the transformed result and message 1 carries a RuntimeException thrown while
 * transforming. IN_CALLBACK is set to true before the transform runs and reset in the finally
 * block. That block also releases the input result and, when a client is still referenced,
 * releases the handler from that client.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.Result;

public final class ResultDeliveryTask implements Runnable {
    public final ResultHandler handler;
    public final Result callback;

    @Override
    public final void run() {
        try {
            ResultHandler.IN_CALLBACK.set(Boolean.TRUE);
            var transform = ResultHandler.getTransform(this.handler);
            Preconditions5.checkNotNull(transform);
            var result = transform.transform((ApiResult) callback);
            ResultHandler.getHandler(this.handler).sendMessage(ResultHandler.getHandler(this.handler).obtainMessage(0, result));
        } catch (RuntimeException e) {
            // Only RuntimeException is turned into a message; any other throwable propagates,
            // though the finally block still runs.
            ResultHandler.getHandler(this.handler).sendMessage(ResultHandler.getHandler(this.handler).obtainMessage(1, e));
        } finally {
            ResultHandler.IN_CALLBACK.set(Boolean.FALSE);
            ResultHandler.releaseResult(this.handler, callback);
            // The client is held by a reference whose get can return null, in which case there is
            // nothing to release.
            var client = (ClientOptions) ResultHandler.getClientRef(this.handler).get();
            if (client != null) {
                client.release(this.handler);
            }
        }
    }

    public ResultDeliveryTask(ResultHandler handler, Result callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
