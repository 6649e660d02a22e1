package exam.accountkit.internal;

/**
 * Adds nothing to SerializerProvider except the constructor that passes config on.
 */
public class bh0 extends SerializerProvider {
    public bh0(ResolverConfig<?> config) {
        super(config);
    }
}
