package exam.accountkit.internal;

import android.os.Handler;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import java.lang.ref.WeakReference;

/**
 * Turns a result into the next pending result with its {@link ResultTransform}, posting the
 * outcome to its handler; holds the owning client weakly.
 */
public class ResultHandler {
    /** True on a thread while it runs a transform, so results created there know their origin. */
    public static final ThreadLocal<Boolean> IN_CALLBACK = new ThreadLocal<Boolean>() {
        // Each thread starts at false; a thread that sets it must reset it, or later work there
        // seems to run in a callback.
        @Override
        protected Boolean initialValue() {
            return Boolean.FALSE;
        }
    };

    public final ResultTransform transform;
    public final Handler handler;
    /**
     * Weak, so a pending handler does not keep the client alive; get() returns null once the
     * client is collected.
     */
    public final WeakReference<Object> clientRef;

    public ResultHandler(ResultTransform transform, Handler handler, Object client) {
        this.transform = transform;
        this.handler = handler;
        this.clientRef = new WeakReference<>(client);
    }

    public static ResultTransform getTransform(ResultHandler resultHandler) {
        return resultHandler.transform;
    }

    public static Handler getHandler(ResultHandler resultHandler) {
        return resultHandler.handler;
    }

    public static WeakReference<Object> getClientRef(ResultHandler resultHandler) {
        return resultHandler.clientRef;
    }

    /** Frees what the consumed result holds, if it can be released. */
    public static void releaseResult(ResultHandler resultHandler, Result result) {
        // Results that are not Releasable have nothing to free.
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException ignored) {
                // Releasing is best effort.
            }
        }
    }
}
