/*
 * Contract for storing, checking and fetching Argument values by string key.
 */
package exam.accountkit.internal;

public interface KeyValueStore {
  void put(String key, Argument value);

  boolean contains(String key);

  Argument get(String key);

}
