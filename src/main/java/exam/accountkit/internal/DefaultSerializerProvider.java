package exam.accountkit.internal;

/**
 * Adds nothing to SerializerProvider; it is the concrete provider type the bean serializers take.
 */
public class DefaultSerializerProvider extends SerializerProvider {
    public DefaultSerializerProvider(ResolverConfig<?> config) {
        super(config);
    }
}
