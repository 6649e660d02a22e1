package exam.accountkit.internal;

import android.os.Handler;
import android.os.Looper;

/** A Handler on a given looper; subclasses override handleMessage. */
public class BaseHandler extends Handler {
    /**
     * Messages are handled on the given looper's thread.
     */
    public BaseHandler(Looper looper) {
        super(looper);
    }
}
