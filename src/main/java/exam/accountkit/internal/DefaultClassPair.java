package exam.accountkit.internal;

/**
 * A {@link ClassPair} made by {@link ClassPair#create}, which also keeps the factory it came from.
 */
public final class DefaultClassPair extends ClassPair {
    public final Factory factory;

    public DefaultClassPair(Class primaryClass, Class secondaryClass, Factory factory) {
        super(primaryClass, secondaryClass, null);
        this.factory = factory;
    }

    public Factory getFactory() {
        return factory;
    }
}
