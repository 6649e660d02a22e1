package exam.accountkit.internal;

/** Base of a user rating (for example {@link StarRating}); ratings compare by value and are recreated from a Bundle. */
public abstract class Rating implements BundleSerializable {
    /**
     * Subclasses must define value equality and a matching hashCode.
     */
    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();
}
