package exam.accountkit.internal;

/** A client whose calls report back a Status. */
public interface StatusClient {
}
