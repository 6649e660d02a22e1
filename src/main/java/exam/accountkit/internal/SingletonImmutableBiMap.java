/*
 * Immutable one-entry bidirectional map: key and value lookups compare against the single stored
 * pair, and the inverse is built lazily as a mirror that links back to this map.
 */
package exam.accountkit.internal;

import java.util.Map;

public final class SingletonImmutableBiMap<K, V> extends FixedBiMap<K, V> {
  public final transient K key;
  public final transient V value;
  public transient FixedBiMap<V, K> inverse;

  public SingletonImmutableBiMap(K key, V value) {
    // Only this constructor checks for null, and the inverse constructor reuses pairs that already
    // passed the check.
    EntryChecks.checkEntryNotNull(key, value);
    this.key = key;
    this.value = value;
  }

  public SingletonImmutableBiMap(K key, V value, FixedBiMap<V, K> inverse) {
    this.key = key;
    this.value = value;
    this.inverse = inverse;
  }

  @Override
  public V get(Object key) {
    // The stored key's equals decides the match, so a null argument yields null.
    return this.key.equals(key) ? value : null;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public boolean isPartialMapView() {
    return false;
  }

  @Override
  public FixedSet<Map.Entry<K, V>> createEntrySet() {
    return FixedSet.of(MapEntries.entryOf(key, value));
  }

  @Override
  public FixedSet<K> createKeySet() {
    return FixedSet.of(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return this.key.equals(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return this.value.equals(value);
  }

  @Override
  public FixedBiMap<V, K> inverse() {
    FixedBiMap<V, K> result = inverse;
    if (result == null) {
      // The new inverse holds this map as its own inverse, so inverse().inverse() returns this
      // same object.
      return inverse = new SingletonImmutableBiMap<>(value, key, this);
    } else {
      return result;
    }
  }
}
