/*
 * Makes a serializer fitted to the property being written.
 */
package exam.accountkit.internal;

public interface ContextualSerializer {
    Listener<?> createContextual(SerializerProvider provider, BeanProperty property) throws JsonMappingException;
}
