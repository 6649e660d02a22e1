package exam.accountkit.internal;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.credentials.HintRequest;

/**
 * Provides a pending intent for picking a hint, such as an e-mail address or phone number,
 * described by a {@link HintRequest}.
 */
public interface CredentialHintClient {

    /** Returns a pending intent for the hint picker of the given request. */
    PendingIntent getHintPickerIntent(ClientOptions ClientOptions, HintRequest hintRequest);
}
