package exam.accountkit.internal;

import android.os.Handler;
import android.os.Looper;

/** A Handler on a given looper; subclasses override handleMessage. */
public class Handler2 extends Handler {
    /**
     * Messages are handled on the thread of the given looper.
     */
    public Handler2(Looper looper) {
        super(looper);
    }
}
