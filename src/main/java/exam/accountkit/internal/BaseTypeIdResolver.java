package exam.accountkit.internal;

public abstract class BaseTypeIdResolver {
    public final TypeDescriptor baseType;
    public final ResolverConfig<?> typeFactory;

    public BaseTypeIdResolver(TypeDescriptor baseType, ResolverConfig<?> typeFactory) {
        this.baseType = baseType;
        this.typeFactory = typeFactory;
    }

    public abstract String idFromValue(Object value);

    public abstract String idFromValueAndType(Object value, Class<?> type);
}
