package exam.accountkit.internal;

import com.google.android.gms.common.api.Result;

/** The result of an API call; its status tells success or failure. */
public interface ApiResult extends Result {
}
