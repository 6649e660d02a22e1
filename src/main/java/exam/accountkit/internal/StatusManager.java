package exam.accountkit.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Hears how a hub's connection attempt ended. */
public interface StatusManager {
    /** Every client connected; hints may be null. */
    void onComplete(Bundle connectionHints);

    void onFailure(ConnectionResult result);
}
