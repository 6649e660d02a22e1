/*
 * Identifies a registry entry by three parts compared by value, so equal triples find the same map
 * slot.
 */
package exam.accountkit.internal;

import java.util.Objects;

/** Index of a registry map: the serialization class, the key-type identifier and a qualifier. */
public final class KeyIdentity {
    private final Class keyClass;
    private final Object keyType;
    private final Object qualifier;

    public KeyIdentity(Class keyClass, Object keyType, Object qualifier) {
        this.keyClass = keyClass;
        this.keyType = keyType;
        this.qualifier = qualifier;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyIdentity)) {
            return false;
        }
        KeyIdentity other = (KeyIdentity) o;
        // Objects.equals lets any part be null; two identities with null in the same place are
        // equal.
        return Objects.equals(keyClass, other.keyClass) && Objects.equals(keyType, other.keyType)
                && Objects.equals(qualifier, other.qualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, keyType, qualifier);
    }

    @Override
    public String toString() {
        // The qualifier is left out of the text, so two unequal identities can print the same.
        return (keyClass == null ? "null" : keyClass.getSimpleName()) + ", object identifier: " + keyType;
    }
}
