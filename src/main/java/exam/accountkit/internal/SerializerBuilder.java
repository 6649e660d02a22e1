package exam.accountkit.internal;

/** Optional parts of a bean serializer. */
public class SerializerBuilder {
    /**
     * All three are optional and start null.
     */
    public IdWriter idWriter;
    public Object filterId;
    public PropertyWriter anyGetter;
}
