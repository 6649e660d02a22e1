/*
 * Wraps a Map so that equality, hash code and text all come from the map's contents; EMPTY is
 * built by an empty MapBuilder.
 */
package exam.accountkit.internal;

import java.util.Map;

public final class FrozenMap {

  public static final FrozenMap EMPTY = new MapBuilder().build();

  public final Map values;

  public FrozenMap(Map values, FrozenMapAccess access) {
    this.values = values;
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof FrozenMap)) {
      return false;
    }
    FrozenMap other = (FrozenMap) object;
    // Two instances are equal when their maps hold equal entries, whatever the map class.
    return values.equals(other.values);
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return values.toString();
  }

  public final Map getValues() {
    return values;
  }
}
