package exam.accountkit.internal;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Resolves generic types and turns strings into values of a type.
 */
public final class TypeUtil {
    private TypeUtil() {
    }

    /**
     * A type variable replaced by its actual argument when one of the context types (a class or
     * its generic superclasses) gives it; other types as they are. Unresolved variables stay.
     */
    public static Type resolveType(List<Type> context, Type type) {
        if (!(type instanceof TypeVariable)) {
            return type;
        }
        TypeVariable<?> variable = (TypeVariable<?>) type;
        // Runs from the last context entry to the first, so a later entry that binds the variable
        // wins.
        for (int i = context.size() - 1; i >= 0; i--) {
            Class<?> c = ClassUtil.getRawType(java.util.Collections.<Type>emptyList(), context.get(i));
            // Walks the type and its generic superclasses. Only parameterized types bind
            // variables; for context Box<Integer>, Box's variable T gives Integer.
            for (Type t = context.get(i) instanceof ParameterizedType ? context.get(i) : c; t != null; ) {
                Class<?> raw = t instanceof Class ? (Class<?>) t : (Class<?>) ((ParameterizedType) t).getRawType();
                if (t instanceof ParameterizedType) {
                    TypeVariable<?>[] params = raw.getTypeParameters();
                    for (int p = 0; p < params.length; p++) {
                        if (params[p].equals(variable)) {
                            // The argument is returned as it stands, even when it is itself
                            // another variable.
                            return ((ParameterizedType) t).getActualTypeArguments()[p];
                        }
                    }
                }
                // Null for Object and for interfaces, which ends the walk.
                t = raw.getGenericSuperclass();
            }
        }
        return type;
    }

    /**
     * An empty collection fitting the type: a set type gives a HashSet (TreeSet when sorted), the
     * rest an ArrayList; a concrete collection class is instantiated.
     */
    @SuppressWarnings("unchecked")
    public static Collection<Object> newCollection(Type type) {
        Class<?> raw = ClassUtil.getRawType(java.util.Collections.<Type>emptyList(), type);
        // Interfaces and abstract classes cannot be instantiated. SortedSet is tested before Set
        // because every SortedSet is also a Set; a non-collection interface also gives an
        // ArrayList.
        if (raw.isInterface() || java.lang.reflect.Modifier.isAbstract(raw.getModifiers())) {
            if (SortedSet.class.isAssignableFrom(raw)) {
                return new TreeSet<>();
            }
            if (Set.class.isAssignableFrom(raw)) {
                return new HashSet<>();
            }
            return new ArrayList<>();
        }
        try {
            // The cast to Collection is checked, so a class that is not a collection, or that
            // lacks an accessible no-argument constructor, falls back to an ArrayList.
            return (Collection<Object>) raw.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return new ArrayList<>();
        }
    }

    /**
     * The string as a value of the type: String, characters, booleans, numbers, enums by name;
     * any other or unknown type keeps the string. A null string gives null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object parse(Type type, String value) {
        Class<?> c = type instanceof Class ? (Class<?>) type : null;
        // Parameterized and other non-class types keep the string, as do String and Object; a null
        // value stays null here too.
        if (type == null || c == String.class || c == Object.class || c == null) {
            return value;
        }
        if (value == null) {
            return null;
        }
        if (c == Character.class || c == char.class) {
            // "ab" and "" both throw.
            if (value.length() != 1) {
                throw new IllegalArgumentException("expected one character: " + value);
            }
            return value.charAt(0);
        }
        // Never throws: anything but "true", in any case, gives false.
        if (c == Boolean.class || c == boolean.class) return Boolean.valueOf(value);
        // Bad text or an out-of-range value, such as "128" for byte, throws NumberFormatException,
        // which is an IllegalArgumentException.
        if (c == Byte.class || c == byte.class) return Byte.valueOf(value);
        if (c == Short.class || c == short.class) return Short.valueOf(value);
        if (c == Integer.class || c == int.class) return Integer.valueOf(value);
        if (c == Long.class || c == long.class) return Long.valueOf(value);
        if (c == Float.class || c == float.class) return Float.valueOf(value);
        if (c == Double.class || c == double.class) return Double.valueOf(value);
        if (c == BigInteger.class) return new BigInteger(value);
        if (c == BigDecimal.class) return new BigDecimal(value);
        // Matches the exact, case-sensitive constant name; an unknown name throws.
        if (c.isEnum()) return Enum.valueOf((Class) c, value);
        // Any other class ends here, so only the types above and the non-class cases return a
        // value.
        throw new IllegalArgumentException("cannot parse " + c.getName() + " from \"" + value + "\"");
    }
}
