package exam.accountkit.internal;

import java.util.Iterator;

/** Iterates over the keys of a {@link BundleParcelable}'s bundle; removal is not supported. */
public final class BundleKeyIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public BundleKeyIterator(BundleParcelable parcelable) {
        this.keys = parcelable.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        // Always throws, so no key can be dropped from the bundle through this iterator.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
