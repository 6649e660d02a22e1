/*
 * Unchecked exception that carries only a message, with no cause.
 */
package exam.accountkit.internal;

public final class ProviderRuntimeException extends RuntimeException {
  public ProviderRuntimeException(final String message) {
    super(message);
  }
}
