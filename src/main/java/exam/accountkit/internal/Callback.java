package exam.accountkit.internal;

import java.io.IOException;

/**
 * Receives the outcome of an asynchronous {@link Call}.
 */
public interface Callback {
    /**
     * All defaults do nothing, so an implementer overrides only the outcomes it cares about.
     */
    default void onResponse(Call call, Response response) throws IOException {
    }

    default void onFailure(Call call, IOException e) {
    }

    /** An image load finished (RequestCreator2). */
    default void onSuccess() {
    }
}
