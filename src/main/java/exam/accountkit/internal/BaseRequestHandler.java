/*
 * Binds every subclass to ApiRegistry.CLIENT_API and the given options, fixing CallResult as
 * ApiCallTask's second type.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.api.Result;

public abstract class BaseRequestHandler<R extends Result> extends ApiCallTask<R, CallResult> {

    public BaseRequestHandler(final ClientOptions options) {
        super(ApiRegistry.CLIENT_API, options);
    }
}
