package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

/** A result carrying the Status of the call that produced it. */
public interface TaskResult {
    /**
     * Callers read success or failure from this Status.
     */
    Status getStatus();
}
