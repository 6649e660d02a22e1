package exam.accountkit.internal;

/** A {@link ServiceClient} for a {@link RemoteService}. */
public interface RemoteServiceClient extends ServiceClient {
}
