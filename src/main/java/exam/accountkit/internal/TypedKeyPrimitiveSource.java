/*
 * Binds a key type and its key factory to one primitive class that the key type supports.
 */
package exam.accountkit.internal;

/** Source of primitives of one supported class for a key type. */
public final class TypedKeyPrimitiveSource implements KeyPrimitiveSource {
    public final KeyTypeSpec keyType;
    public final KeyFactorySpec factory;
    public final Class primitiveClass;

    public TypedKeyPrimitiveSource(KeyTypeSpec keyType, KeyFactorySpec factory, Class primitiveClass) {
        // The check runs before any field is set, so an instance never exists with a primitive
        // class outside the key type's supported set.
        if (!keyType.getSupportedPrimitiveTypes().contains(primitiveClass)) {
            throw new IllegalArgumentException("Given internalKeyMananger " + keyType
                    + " does not support primitive class " + primitiveClass.getName());
        }
        this.keyType = keyType;
        this.factory = factory;
        this.primitiveClass = primitiveClass;
    }
}
