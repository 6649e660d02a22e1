/*
 * Wraps a Class so it can serve as a map or sort key: equality is identity of the wrapped Class,
 * while hashing and ordering use the class name cached by the Class constructor. The no-argument
 * constructor leaves the class and name null and the hash zero.
 */
package exam.accountkit.internal;

import java.io.Serializable;

public final class ClassKey implements Comparable<ClassKey>, Serializable {

  public Class<?> clazz = null;
  public String className = null;
  public int hash = 0;

  public ClassKey() {
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj == null) {
      return false;
    }
    if (obj.getClass() != ClassKey.class) {
      return false;
    }

    // Compares Class objects by reference, so two classes with the same name from different class
    // loaders are unequal even though they share a hash.
    return (((ClassKey) obj).clazz == this.clazz);
  }

  @Override
  public int hashCode() {
    return hash;
  }

  public ClassKey(Class<?> clazz) {
    this.clazz = clazz;
    className = clazz.getName();
    hash = className.hashCode();
  }

  @Override
  public int compareTo(ClassKey other) {
    return this.className.compareTo(other.className);
  }

  @Override
  public String toString() {
    return className;
  }

}
