/*
 * A serializer that finishes its setup against a provider, and may throw JsonMappingException.
 */
package exam.accountkit.internal;

public interface ResolvableSerializer {
    void resolve(SerializerProvider provider) throws JsonMappingException;
}
