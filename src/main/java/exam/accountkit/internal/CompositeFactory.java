/*
 * Combines several InfoFactory instances into one and hands each request to the first factory that
 * reports support for the class.
 */
package exam.accountkit.internal;

public final class CompositeFactory implements InfoFactory {
    public final InfoFactory[] factories;

    public CompositeFactory(InfoFactory... factoryArr) {
        this.factories = factoryArr;
    }

    // every factory is consulted in array order
    @Override
    public final boolean isSupported(Class cls) {
        InfoFactory[] factories = this.factories;
        for (int i = 0; i < factories.length; i++) {
            if (factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TypeInfo getProvider(Class cls) {
        InfoFactory[] factories = this.factories;
        // First match wins: if two factories support the same class, the earlier one in the array
        // supplies the provider.
        for (int i = 0; i < factories.length; i++) {
            InfoFactory factory = factories[i];
            if (factory.isSupported(cls)) {
                return factory.getProvider(cls);
            }
        }
        // Reached only when no factory supports the class, which includes an empty array; the
        // exception message names the class.
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }
}
