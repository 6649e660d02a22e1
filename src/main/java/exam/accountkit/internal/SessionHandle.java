package exam.accountkit.internal;

/** The client session a remote call runs for. */
public interface SessionHandle extends StatusClient {
}
