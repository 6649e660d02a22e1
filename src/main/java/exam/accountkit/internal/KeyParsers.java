package exam.accountkit.internal;

/** Parses serialized key data into a {@link Key}. */
public final class KeyParsers {
    private KeyParsers() {
    }

    public static Key parseKey(String serializedKey) {
        // No parsing happens: the string is kept as it is, null included.
        return new SerializedKey(serializedKey);
    }

    /** A key known only by its serialized data. */
    public static final class SerializedKey extends Key {
        public final String serializedKey;

        SerializedKey(String serializedKey) {
            this.serializedKey = serializedKey;
        }

        @Override
        public boolean equals(Object o) {
            // Equal when the serialized data is equal. Two null values are equal.
            return o instanceof SerializedKey
                    && java.util.Objects.equals(serializedKey, ((SerializedKey) o).serializedKey);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(serializedKey);
        }
    }
}
