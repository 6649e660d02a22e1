/*
 * Holds three strings in final fields, set once by the constructor and exposed through public
 * fields and getters; values are stored as passed, including null.
 */
package exam.accountkit.internal;

public class StringTriple {
  public final String first;
  public final String second;
  public final String third;

  public StringTriple(String first, String second, String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public String getThird() {
    return third;
  }

  public String getSecond() {
    return second;
  }

  public String getFirst() {
    return first;
  }

}
