/*
 * Creates DataLoader objects from a Context and a LoaderRegistry, with a separate flush operation.
 */
package exam.accountkit.internal;

import android.content.Context;

public interface LoaderFactory<T, Y> {
    void flush();

    DataLoader<T, Y> create(Context context, LoaderRegistry provider);
}
