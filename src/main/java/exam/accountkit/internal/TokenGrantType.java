/*
 * Two grant types; toString returns the stored string, so REFRESH_TOKEN prints as refresh_token.
 */
package exam.accountkit.internal;

public enum TokenGrantType {
  REFRESH_TOKEN("refresh_token"),
  AUTHORIZATION_CODE("authorization_code");
  public final String value;

  TokenGrantType(final String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
      return value;
  }
}
