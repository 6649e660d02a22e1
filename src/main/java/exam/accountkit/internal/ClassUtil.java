package exam.accountkit.internal;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.List;

/**
 * Questions about reflected types.
 */
public final class ClassUtil {
    private ClassUtil() {
    }

    /**
     * Only generic array types and array classes count; a parameterized type such as List<String>
     * is never an array.
     */
    public static boolean isArray(Type type) {
        return type instanceof GenericArrayType || (type instanceof Class && ((Class<?>) type).isArray());
    }

    /**
     * The argument must be a GenericArrayType or a Class, else a ClassCastException. A Class that
     * is not an array gives null.
     */
    public static Type getComponentType(Type array) {
        return array instanceof GenericArrayType
                ? ((GenericArrayType) array).getGenericComponentType()
                : ((Class<?>) array).getComponentType();
    }

    /**
     * The class behind a type; type variables are resolved against the context types, and an
     * unresolved one counts as Object.
     */
    public static Class<?> getRawType(List<Type> context, Type type) {
        if (type instanceof TypeVariable) {
            type = TypeUtil.resolveType(context, type);
        }
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // Makes an empty array of the component's raw class to get the array class; T[] with T
            // resolved to String gives String[].class.
            return Array.newInstance(getRawType(context, ((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            // A wildcard counts as its first upper bound; "? super X" has Object as its upper
            // bound.
            return getRawType(context, ((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    /**
     * True when a value of {@code from} can be used where {@code to} is expected.
     */
    public static boolean isAssignable(Class<?> from, Class<?> to) {
        return to.isAssignableFrom(from);
    }

    /**
     * The element type of a collection type ({@code List<X>} gives X), else Object.
     */
    public static Type getElementType(Type iterableType) {
        if (iterableType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) iterableType).getActualTypeArguments();
            if (args.length == 1) {
                Type arg = args[0];
                // "? extends Number" gives Number. A type without exactly one argument, such as
                // Map<K, V>, gives Object.
                return arg instanceof WildcardType ? ((WildcardType) arg).getUpperBounds()[0] : arg;
            }
        }
        return Object.class;
    }
}
