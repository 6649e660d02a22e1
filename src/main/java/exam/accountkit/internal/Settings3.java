package exam.accountkit.internal;

/** Upload settings handed to a RateLimiter. */
public interface Settings3 {
}
