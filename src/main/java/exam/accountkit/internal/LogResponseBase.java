package exam.accountkit.internal;

/** Response of a log upload: how long to wait before the next request. */
public abstract class LogResponseBase {
    public abstract long getNextRequestWaitMillis();

    public static LogResponseBase create(long nextRequestWaitMillis) {
        // LogResponse is the only concrete kind made here.
        return new LogResponse(nextRequestWaitMillis);
    }
}
