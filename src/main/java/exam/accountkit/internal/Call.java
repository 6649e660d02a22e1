package exam.accountkit.internal;

import java.io.IOException;

/**
 * A request ready for execution.
 */
public interface Call extends Cloneable
{
    /**
     * A factory for producing calls.
     */
    interface CallFactory
    {
        /**
         * Creates a {@link Call} for the given {@link Request}.
         */
        Call newCall(Request request);
    }

    /**
     * Runs the request and returns its {@link Response}.
     */
    Response execute() throws IOException;

    /**
     * Schedules the request, reporting to the given callback.
     */
    void enqueue(Callback callback);

    /**
     * Stops the request; a call that is already finished is not changed.
     */
    void cancel();

    /**
     * True once cancel has been called.
     */
    boolean isCanceled();
}
