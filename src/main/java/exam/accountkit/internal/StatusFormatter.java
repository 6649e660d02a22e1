package exam.accountkit.internal;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Names status codes for logs and dumps. */
public final class StatusFormatter {
    private StatusFormatter() {
    }

    /** The code's constant name (e.g. "TIMEOUT"), or "unknown status code: N". */
    public static String getStatusString(int statusCode) {
        return CommonStatusCodes.getStatusCodeString(statusCode);
    }
}
