/*
 * Finds the type info and settings of class members, and a class's type name.
 */
package exam.accountkit.internal;

public interface MetadataIntrospector {
    TypeInfo.Value findTypeInfo(MemberInfo member);

    SerializerConfig.Settings findSettings(MemberInfo member);

    String findTypeName(Class<?> cls);
}
