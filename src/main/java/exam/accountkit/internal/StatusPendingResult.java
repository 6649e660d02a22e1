/*
 * A pending result whose failed result is the failure Status itself: createFailedResult returns
 * the status it is given.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.Result;

public class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(ClientOptions clientOptions) {
        super(clientOptions);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
