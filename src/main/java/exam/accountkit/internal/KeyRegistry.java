/*
 * Keeps four maps of key factories, parsers, managers and serializers, each put into a new HashMap
 * from the matching RegistryConfig map at construction. getPrimitive looks up a parser by the
 * key's identity and delegates parsing to it.
 */
package exam.accountkit.internal;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the registered key factories, parsers, managers and serializers.
 */
public final class KeyRegistry {
  public final Map keyFactories;

  public final Map keyParsers;
  public final Map keyManagers;

  public final Map keySerializers;

  public KeyRegistry(
      final RegistryConfig config,
      final RegistryOptions opts) {

    this.keyFactories = new HashMap<>(RegistryConfig.keyFactoryMap(config));
    this.keyParsers = new HashMap<>(RegistryConfig.keyParserMap(config));
    this.keyManagers = new HashMap<>(RegistryConfig.keyManagerMap(config));
    this.keySerializers = new HashMap<>(RegistryConfig.keySerializerMap(config));
  }

  public final KeyPrimitive getPrimitive(KeyWrapper key, InstanceHolder attestation) throws GeneralSecurityException {
    // The lookup identity combines the wrapper's runtime class and its key type, with null as the
    // third part; whether a registered parser matches depends on KeyIdentity's equality.
    final KeyIdentity k = new KeyIdentity(key.getClass(), key.getKeyType(), null);
    if (keyParsers.containsKey(k)) {

      return ((KeyParser) keyParsers.get(k)).parse(key, attestation);
    }

    // With no parser for the identity, the call fails with a checked exception instead of
    // returning null.
    throw new GeneralSecurityException("No Key Parser for requested key type " + k.toString() + " available");
  }

  /**
   * These accessors return the registry's own maps, so changes made through them change the
   * registry.
   */
  public static Map keyFactoriesOf(KeyRegistry registry) {
    return registry.keyFactories;
  }

  public static Map keyParsersOf(KeyRegistry registry) {
    return registry.keyParsers;
  }

  public static Map keySerializersOf(KeyRegistry registry) {
    return registry.keySerializers;
  }

  public static Map keyManagersOf(KeyRegistry registry) {
    return registry.keyManagers;
  }
}
