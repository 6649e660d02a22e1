/*
 * Entry set view whose membership test, size and partial-view flag all read the backing map on
 * each call.
 */
package exam.accountkit.internal;

import java.util.Map;

/**
 * Entry set view backed by a {@link FixedMap}.
 *
 */
public abstract class MapEntrySetView<K, V> extends FixedSet<Map.Entry<K, V>> {
  public abstract FixedMap<K, V> backingMap();

  @Override
  public boolean contains(Object o) {
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      V value = backingMap().get(entry.getKey());
      // A key that is absent gives a null value, so such an entry is never reported as contained.
      return value != null && value.equals(entry.getValue());
    }
    return false;
  }

  @Override
  public boolean isPartialView() {
    return backingMap().isPartialMapView();
  }

  @Override
  public int size() {
    return backingMap().size();
  }
}
