/* Stand-in for firebase-auth's obfuscated internal.zzai (no registry serves firebase-auth): turns
 * the auth service's error message ("CODE : detail") into a failure Status; internal/ calls only
 * zza(String). */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.Status;

public final class zzai {
    /** Status code given to every auth failure reported through here. */
    private static final int INTERNAL_ERROR = 17499;

    private zzai() {
    }

    public static Status zza(String message) {
        if (message == null || message.trim().isEmpty()) {
            return new Status(INTERNAL_ERROR);
        }
        String[] parts = message.split(":", 2);
        String detail = parts.length > 1 ? parts[1].trim() : null;
        String code = parts[0].trim();
        return new Status(INTERNAL_ERROR, detail == null || detail.isEmpty() ? code : code + ":" + detail);
    }
}
