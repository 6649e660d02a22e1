package exam.accountkit.internal;

/** The bundle a RateLimiter's entries go into. */
public interface UploadBundle {
}
