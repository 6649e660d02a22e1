package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

/** Receives a call's status together with its payload. */
public abstract class ResultCallbackBase {
    public abstract void onResult(Status status, Payload payload);
}
