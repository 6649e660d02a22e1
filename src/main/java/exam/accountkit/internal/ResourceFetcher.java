/*
 * Loads a resource for a model at a requested width and height.
 */
package exam.accountkit.internal;

import java.io.IOException;

public interface ResourceFetcher<T, Z> {
    public Resource<Z> fetch(T model, int width, int height) throws IOException;

    public String getId();
}
