/* Stand-in for firebase-auth's obfuscated internal.zzao (no registry serves firebase-auth): told
 * the Status an auth request failed with; internal/ calls only zzb(Status). */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.Status;

public interface zzao {
    void zzb(Status status);
}
