package exam.accountkit.internal;

/** Parameters of a key (everything but the key material); compared by value. */
public abstract class KeyParameters {
    /**
     * Must compare every parameter, and hashCode must agree with it.
     */
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
