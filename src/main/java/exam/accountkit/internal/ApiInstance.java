package exam.accountkit.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** One use of an API: builds its client and, when the client needs it, a sign-in step. */
public interface ApiInstance<O> {
    ApiDefinition.ApiClientInstance buildClient(Looper looper, ClientConnectionTracker<?> tracker);

    /**
     * Builds the sign-in step the interface describes; only needed when the client requires
     * sign-in.
     */
    ErrorOwner createSignInClient(Context context, Handler handler);

    ApiKey<O> getApiKey();

    int getInstanceId();
}
