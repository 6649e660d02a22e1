/*
 * Pairs a call's Status with its Payload in one immutable Result, which a Callback receives;
 * getStatus fulfils the Play services Result contract, so the status alone can be checked without
 * the payload.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

/** A call's status with its payload, and the callback that receives the pair. */
public final class ApiResults {
    /**
     * Private constructor: the class only groups its two nested types.
     */
    private ApiResults() {
    }

    public static final class Result implements com.google.android.gms.common.api.Result {
        public final Status status;
        public final Payload payload;

        public Result(Status status, Payload payload) {
            this.status = status;
            this.payload = payload;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        public Payload getPayload() {
            return payload;
        }
    }

    public interface Callback {
        void onResult(Result result);
    }
}
