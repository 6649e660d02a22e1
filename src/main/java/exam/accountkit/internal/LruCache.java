package exam.accountkit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple LRU cache.
 *
 * @param <T> This is the key type parameter
 * @param <Y> This is the value type parameter
 */

public class LruCache<T, Y> {

  /**
   * Access-ordered storage; the first entry is the least recently used one.
   */
  public final LinkedHashMap<T, Y> linkedMap = new LinkedHashMap<>(100, 0.75f, true);
  /**
   * This is the maximum total size that we can store into the cache.
   */
  public int maxSize;
  /**
   * This is the current size of the cache.
   */
  public int size = 0;

  public LruCache(int maximumSize) {
    maxSize = maximumSize;
  }

  /**
   * Evicts entries until the cache fits its maximum size.
   */
  public final void trimToMaxSize() {
    trimToSize(maxSize);
  }

  /**
   * Puts an item value for the key to the cache and moves the item to MRU.
   *
   * @param key   This is the key object to store.
   * @param value This is the actual value object to store corresponding the keys.
   * @return This returns the value previously stored for the key, or null.
   */
  public Y put(T key, Y value) {
    // An item as large as the whole cache is rejected. entryRemoved is told about it, and nothing
    // else changes, not even an entry already stored under the same key.
    if (getItemSize(value) >= maxSize) {
      // cannot put item to cache
      entryRemoved(key, value);
      return null;
    }

    // Size adds the new item and subtracts the replaced one, so replacing a size-1 item with
    // another size-1 item leaves size unchanged.
    Y previous = linkedMap.put(key, value);
    if (value != null) {
      size += getItemSize(value);
    }
    if (previous != null) {
      size -= getItemSize(previous);
    }

    trimToMaxSize();

    return previous;
  }

  public Y remove(T key) {
    Y previous = linkedMap.remove(key);
    if (previous != null) {
      size -= getItemSize(previous);
    }
    return previous;
  }

  /**
   * This method trims down the size of the map for a given requested size .
   *
   * @param size This is the new size of the map.
   */
  public void trimToSize(int size) {
    while (this.size > size) {
      // The map is access-ordered, so the first entry is the least recently used one and is
      // evicted first.
      Map.Entry<T, Y> last = linkedMap.entrySet().iterator().next();
      Y toRemove = last.getValue();
      this.size -= getItemSize(toRemove);
      T key = last.getKey();
      linkedMap.remove(key);
      entryRemoved(key, toRemove);
    }
  }

  /**
   * This empties out the cache.
   */

  public void evictAll() {
    trimToSize(0 /* capacity */);
  }

  /**
   * Gets an item from the cache.
   *
   * @param word This is the key object to load the associated item for.
   * @return This is the cached item for the key, or null.
   */
  public Y get(T word) {
    // A get counts as an access and moves the entry to the most recently used end.
    return linkedMap.get(word);
  }

  /**
   * This returns the current size of the cache.
   *
   * @return This is the sum of the sizes of all stored items.
   */

  public int size() {

    return size;
  }

  /**
   * Subclasses can override this hook. It is called for evicted entries and for items that put
   * rejects, but not for remove.
   */
  public void entryRemoved(T key, Y last) {
    // no op
  }

  /**
   * This method gets the size of a given item.
   *
   * @param item This is the item to get the size information from.
   * @return This returns the size of the item - (which by default is 1)
   */
  public int getItemSize(Y item) {
    return 1;
  }
}
