/*
 * Enumerates install sources with numeric codes, which toString returns as text, so APP_STORE
 * gives "4".
 */
package exam.accountkit.internal;

public enum InstallSource {
  DEVELOPER(1),
  USER_SIDELOAD(2),
  TEST_DISTRIBUTION(3),
  APP_STORE(4);


  public final int code;

  InstallSource(int code) {
    this.code = code;
  }

  public static InstallSource fromString(String installerValue) {
    // Empty gives TEST_DISTRIBUTION, null gives DEVELOPER and any other value gives APP_STORE;
    // USER_SIDELOAD never comes from here.
    if ("".equals(installerValue)) {
      return TEST_DISTRIBUTION;
    }
    return installerValue != null ? APP_STORE : DEVELOPER;
  }

  public int getCode() {
    return this.code;
  }

  @Override
  public String toString() {
    return Integer.toString(this.code);
  }
}
