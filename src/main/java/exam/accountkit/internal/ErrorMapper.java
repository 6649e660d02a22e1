package exam.accountkit.internal;

import android.util.Pair;

/**
 * Turns a throwable of type T into a pair of error code and message.
 */
public interface ErrorMapper<T extends Throwable> {

  /**
   * Maps a throwable to error code and error message.
   */
  Pair<Integer, String> map(T throwable);
}
