package exam.accountkit.internal;

/**
 * Implemented by builders of protocol messages.
 */
public interface BuilderContract extends ClientInterface {
}
