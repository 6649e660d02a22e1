package exam.accountkit.internal;

/**
 * Key made of an {@link Api}, its options and a tag. The hash code is computed once
 * at construction.
 *
 * @param <O> the type of the API options
 */
public final class CacheKey<O extends Api.Scoped> {

    public final Api<O> owner;

    public final O element;

    public final String tag;

    public final int hash;

    /**
     * Constructor for a CacheKey; the options and the tag may be {@code null}.
     */
    public CacheKey(Api<O> owner, O element, String tag) {
        this.owner = owner;
        this.element = element;
        this.tag = tag;
        // Fields are final, but the cached hash stays consistent with equals only while owner,
        // element and tag keep their own hash codes.
        this.hash = ObjectUtils.hashCode(owner, element, tag);
    }

    /**
     * Convenience method for creating an appropriately typed CacheKey.
     * @param owner the API
     * @param obj the API options
     * @param tag the tag
     * @param <O> the type of the API options
     * @return a new key containing the given objects
     */
    public static <O extends Api.Scoped> CacheKey<O> of(
            Api<O> owner, O obj, String tag) {
        return new CacheKey<>(owner, obj, tag);
    }

    /**
     * Checks the two objects for equality by comparing the API, the options and the tag
     * in a null-safe way.
     * @param o the object to which this key is to be checked for equality
     * @return true if all three parts are considered equal
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        // Type arguments are erased, so keys with different O compare equal when all three parts
        // match.
        if (!(o instanceof CacheKey<?>)) {
            return false;
        }
        CacheKey<?> other = (CacheKey<?>) o;
        return  ObjectUtils.equal(this.owner, other.owner) &&
                ObjectUtils.equal(this.element, other.element) &&
                ObjectUtils.equal(this.tag, other.tag);
    }

    /**
     * Returns the hash code computed at construction.
     * @return a hash of the key
     */
    @Override
    public final int hashCode() {
        return hash;
    }

    /**
     * Returns the name of the API.
     */
    public final String getName() {
        // Requires a non-null owner; the constructor accepts null, and this call then throws
        // NullPointerException.
        return owner.getName();
    }
}
