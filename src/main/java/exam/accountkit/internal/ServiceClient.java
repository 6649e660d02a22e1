package exam.accountkit.internal;

/** A client bound to a remote service. */
public interface ServiceClient {
    /** The connected service interface. */
    Object getService();
}
