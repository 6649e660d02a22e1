package exam.accountkit.internal;

/** The primitives of a keyset for one of its supported primitive classes. */
public final class PrimitiveWrapper2 implements PrimitiveSet {
    public final Keyset keyset;
    public final Class primitiveClass;

    public PrimitiveWrapper2(Keyset keyset, Class primitiveClass) {
        // A keyset that does not list the class is rejected before any field is set; a null keyset
        // throws NullPointerException.
        if (!keyset.getSupportedPrimitives().contains(primitiveClass)) {
            throw new IllegalArgumentException("Given keyset " + keyset
                    + " does not support primitive class " + primitiveClass.getName());
        }
        this.keyset = keyset;
        this.primitiveClass = primitiveClass;
    }
}
