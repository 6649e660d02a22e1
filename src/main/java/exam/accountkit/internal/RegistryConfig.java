/*
 * Collects four raw maps from an index to a key factory, parser, manager or serializer. Each
 * register method puts one entry and returns this so calls chain, and the static getters hand out
 * the live maps for whoever builds the registry. Registering a second value under an equal index
 * replaces the first, since HashMap keeps one value per key.
 */
package exam.accountkit.internal;

import java.util.HashMap;
import java.util.Map;

/** The four maps a {@link KeyRegistry} starts from: key factories, parsers, managers, serializers. */
public final class RegistryConfig {
    private final Map keyFactories = new HashMap();
    private final Map keyParsers = new HashMap();
    private final Map keyManagers = new HashMap();
    private final Map keySerializers = new HashMap();

    /**
     * Returns the map itself, not a copy, so changes through it change this config.
     */
    public static Map keyFactoryMap(RegistryConfig config) {
        return config.keyFactories;
    }

    public static Map keyParserMap(RegistryConfig config) {
        return config.keyParsers;
    }

    public static Map keyManagerMap(RegistryConfig config) {
        return config.keyManagers;
    }

    public static Map keySerializerMap(RegistryConfig config) {
        return config.keySerializers;
    }

    /**
     * Only this register method types its arguments; the other three accept any Object.
     */
    public RegistryConfig registerKeyParser(KeyIdentity index, KeyParser parser) {
        keyParsers.put(index, parser);
        return this;
    }

    public RegistryConfig registerKeyFactory(Object index, Object factory) {
        keyFactories.put(index, factory);
        return this;
    }

    public RegistryConfig registerKeyManager(Object index, Object manager) {
        keyManagers.put(index, manager);
        return this;
    }

    public RegistryConfig registerKeySerializer(Object index, Object serializer) {
        keySerializers.put(index, serializer);
        return this;
    }
}
