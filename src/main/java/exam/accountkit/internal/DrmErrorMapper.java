package exam.accountkit.internal;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.KeysExpiredException;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;

/** Maps DRM exceptions to numeric error codes. */
public final class DrmErrorMapper {

  /** Checks for {@link MediaDrm.MediaDrmStateException}, which exists from API 21. */
  public static final class DrmStateErrorChecker {

    /**
     * Kept in a nested class so MediaDrmStateException is only referenced after the caller's SDK
     * check.
     */
    public static boolean isStateException(Throwable e) {
      return e instanceof MediaDrm.MediaDrmStateException;
    }

    /** Derives the error code from the exception's diagnostic info. */
    public static int getDiagnosticErrorCode(Throwable e) {
      // The cast assumes isStateException already returned true.
      MediaDrm.MediaDrmStateException stateException = ((MediaDrm.MediaDrmStateException) e);
      String diagError = stateException.getDiagnosticInfo();
      return AndroidVersion.diagnosticToErrorCode(AndroidVersion.parseDiagnosticValue(diagError));
    }
  }

  /** Checks for {@link MediaDrmResetException}, which exists from API 23. */
  public static final class ResetErrorChecker {

    public static boolean isResetException(Throwable e) {
      return e instanceof MediaDrmResetException;
    }
  }

  /**
   * Checks for {@link DeniedByServerException} and {@link NotProvisionedException}, which exist
   * from API 18.
   */
  public static final class ServerDenialChecker {

    public static boolean isDeniedByServer(Throwable e) {
      return e instanceof DeniedByServerException;
    }

    public static boolean isNotProvisioned(Throwable e) {
      return e instanceof NotProvisionedException;
    }
  }

  /**
   * Returns an error code inferred from an exception.
   *
   * @param e The exception.
   * @param errorOrigin 1, 2 or 3; picks the code when no exception type matches.
   * @return The error code.
   * @throws IllegalArgumentException if no exception type matches and errorOrigin is not 1, 2 or 3.
   */
  public static int toDrmErrorCode(Exception e, int errorOrigin) {
    // Order matters: platform exception types are tested first, each behind its SDK check, then
    // DrmException, SessionManager.ErrorException and DrmSessionException.
    boolean isAtLeast21 =
        AndroidVersion.SDK_INT
            >= 21;
    if (isAtLeast21 && DrmStateErrorChecker.isStateException(e)) {
      return DrmStateErrorChecker.getDiagnosticErrorCode(e);
    }
    if (AndroidVersion.SDK_INT >= 23 && ResetErrorChecker.isResetException(e)) {
      return 6006;
    }
    if (AndroidVersion.SDK_INT >= 18 && ServerDenialChecker.isNotProvisioned(e)) {
      return 6002;
    }
    if (AndroidVersion.SDK_INT >= 18 && ServerDenialChecker.isDeniedByServer(e)) {
      return 6007;
    }
    if (e instanceof UnsupportedDrmException) {
      return 6001;
    }
    if (e instanceof DefaultDrmSessionManager.MissingSchemeDataException) {
      return 6003;
    }
    if (e instanceof KeysExpiredException) {
      return 6008;
    }
    // Reached only when no type matched: origin 1 gives 6006, 2 gives 6004, 3 gives 6002; any
    // other value throws.
    switch (errorOrigin) {
      case 1:
        return 6006;
      case 2:
        return 6004;
      case 3:
        return 6002;
      default:
        throw new IllegalArgumentException();
    }
  }
}
