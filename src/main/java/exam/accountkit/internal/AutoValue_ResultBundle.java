/*
 * Holds a required iterable of items and an optional byte array, built through Builder. setItems
 * rejects null at once and build fails if items was never set, while bytes may stay null. Both are
 * stored and returned as given, without copying. equals compares items with equals and bytes by
 * content.
 */
package exam.accountkit.internal;

import java.util.Arrays;

/** Value implementation of {@link ResultBundle} (written as AutoValue would generate it). */
final class AutoValue_ResultBundle extends ResultBundle {
    private final Iterable<ResultItem> items;
    private final byte[] bytes;

    private AutoValue_ResultBundle(Iterable<ResultItem> items, byte[] bytes) {
        this.items = items;
        this.bytes = bytes;
    }

    @Override
    public Iterable<ResultItem> getItems() {
        return items;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String toString() {
        return "ResultBundle{items=" + items + ", bytes=" + Arrays.toString(bytes) + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ResultBundle)) {
            return false;
        }
        ResultBundle that = (ResultBundle) o;
        // Reads the field directly when the other object is this same class, and otherwise asks
        // getBytes.
        byte[] otherBytes = that instanceof AutoValue_ResultBundle
                ? ((AutoValue_ResultBundle) that).bytes : that.getBytes();
        // Arrays.equals counts two null arrays as equal, so bundles without bytes compare on items
        // alone.
        return items.equals(that.getItems()) && Arrays.equals(bytes, otherBytes);
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Example with an items hash of 0 and null bytes, whose Arrays.hashCode is 0: h becomes
        // 1000003, then 1000003 × 1000003 wraps in int to -721379959.
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(bytes);
        return h;
    }

    static final class Builder extends ResultBundle.Builder {
        private Iterable<ResultItem> items;
        private byte[] bytes;

        @Override
        public ResultBundle.Builder setItems(Iterable<ResultItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @Override
        public ResultBundle.Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        @Override
        public ResultBundle build() {
            if (items == null) {
                throw new IllegalStateException("Missing required properties: items");
            }
            return new AutoValue_ResultBundle(items, bytes);
        }
    }
}
