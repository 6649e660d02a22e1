package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

/** Receives the Status a remote call answers with. */
public abstract class BaseStatusCallback {
    /**
     * Takes the remote call's answer; success or failure is read from the Status.
     */
    public abstract void onStatus(Status status);
}
