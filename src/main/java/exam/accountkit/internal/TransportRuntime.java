package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Process-wide transport runtime. Stand-in: the uploader keeps what it is given in memory
 * instead of sending it to a backend.
 */
public final class TransportRuntime {
    /**
     * Created once when the class loads, so every caller of getInstance shares the same uploader.
     */
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    private final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public Uploader getUploader() {
        return uploader;
    }

    /** Queues encoded data for upload. */
    public static final class Uploader {
        private final List<Serializer2> dispatched = new ArrayList<>();

        /**
         * attemptNumber is not used; every call appends, so the same data dispatched twice is kept
         * twice.
         */
        public synchronized void dispatch(Serializer2 data, int attemptNumber) {
            dispatched.add(data);
        }

        /**
         * A copy is taken under the lock, so callers can iterate while dispatch keeps adding.
         */
        public synchronized List<Serializer2> getDispatched() {
            return Collections.unmodifiableList(new ArrayList<>(dispatched));
        }
    }
}
