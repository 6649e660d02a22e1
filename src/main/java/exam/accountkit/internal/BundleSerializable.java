package exam.accountkit.internal;

import android.os.Bundle;

/**
 Marks an object as an Object that can be recreated from a Bundle.
 */
public interface BundleSerializable {
    /**
     Factory that creates a new instance of a class from a Bundle object.

     @param <T>    Expected type of Bundle classes
     */
    interface BundleFactory<T extends BundleSerializable> {
        /**
         * Implementations build a fresh instance only from this Bundle's contents.
         */
        T fromBundle(Bundle bundle);
    }
}
