/*
 * Holds a primary and a secondary Class in final fields that the getters read back; create is a
 * factory that returns a DefaultClassPair built from the two classes and the given Factory.
 */
package exam.accountkit.internal;

public class ClassPair {

  public final Class primaryClass;
  public final Class secondaryClass;

  public ClassPair(Class primaryClass, Class secondaryClass, Context2 ann) {
    this.primaryClass = primaryClass;
    this.secondaryClass = secondaryClass;
  }

  public static ClassPair create(Factory segErrorManager, Class primaryClass, Class secondaryClass) {
    return new DefaultClassPair(primaryClass, secondaryClass, segErrorManager);
  }

  public final Class getSecondaryClass() {
    return secondaryClass;
  }

  public final Class getPrimaryClass() {
    return primaryClass;
  }
}
