package exam.accountkit.internal;

/**
 * The connected client a call runs against: the remote service it talks to and the id of the
 * request it was made for.
 */
public interface CallResult extends Api.ApiOptions {
    /** The remote service interface. */
    Object getClient();

    int getRequestId();
}
