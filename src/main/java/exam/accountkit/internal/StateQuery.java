package exam.accountkit.internal;

/**
 * Interface for querying the state of a process or operation.
 */
public interface StateQuery {
    int getRetryCount();


    boolean isActive();

    boolean isReady();

}
