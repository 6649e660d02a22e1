package exam.accountkit.internal;

/**
 * The client through which auth requests are made. Sign-in is a plain stand-in here: the client
 * holds nothing that the result callbacks of this package need.
 */
public class AuthClient {
}
