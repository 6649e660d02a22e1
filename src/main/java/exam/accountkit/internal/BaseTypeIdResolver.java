/*
 * Abstract base that turns a value, or a value with a given class, into a type id string; it holds
 * the resolver config for subclasses.
 */
package exam.accountkit.internal;

public abstract class BaseTypeIdResolver {
    public final ResolverConfig<?> typeFactory;

    public BaseTypeIdResolver(TypeDescriptor baseType, ResolverConfig<?> typeFactory) {
        this.typeFactory = typeFactory;
    }

    public abstract String idFromValue(Object value);

    public abstract String idFromValueAndType(Object value, Class<?> type);
}
