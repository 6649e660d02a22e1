/*
 * Loader for string sources that wraps a loader built for Uri keys and ParcelFileDescriptor
 * results and hands it to its parent.
 */
package exam.accountkit.internal;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class StringFileDescriptorLoader extends StringUriLoader implements DataLoader {

    /**
     * Each create call builds a new loader around the registry's Uri-to-descriptor loader; flush
     * has no state to release.
     */
    public static class Factory implements LoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public DataLoader<String, ParcelFileDescriptor> create(Context context, LoaderRegistry multiFactory) {
            return new StringFileDescriptorLoader(
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void flush() {
            // Do nothing.
        }
    }

    public StringFileDescriptorLoader(DataLoader dataLoader) {
        super(dataLoader);
    }
}
