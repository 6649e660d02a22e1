package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;

/** Receives the Status that a sign-in service call ends with. */
public interface StatusListener {
    void onResult(Status status);
}
