/*
 * Static guard methods that either return their input or throw, so a check can sit inside an
 * assignment. Failed argument checks throw IllegalArgumentException and failed state checks throw
 * IllegalStateException. checkNotNull also throws IllegalStateException, while requireNonNull
 * defers to Objects.requireNonNull and throws NullPointerException. Overloads with an extra Object
 * use String.valueOf of it as the message.
 */
package exam.accountkit.internal;

import android.text.TextUtils;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

public final class Preconditions6 {
  @Pure public static void checkArgument(boolean z) {
    if (!z) {
      throw new IllegalArgumentException();
    }
  }

  @EnsuresNonNull({"#1"})
  @Pure public static <T> T checkNotNull(T t) {
    if (t != null) {
      return t;
    }
    throw new IllegalStateException();
  }

  @EnsuresNonNull({"#1"})
  @Pure public static String checkNotEmpty(String string) {
    // TextUtils.isEmpty counts both null and the zero-length string as empty, so either one
    // throws.
    if (!TextUtils.isEmpty(string)) {
      return string;
    }
    throw new IllegalArgumentException();
  }

  @EnsuresNonNull({"#1"})
  @Pure public static String checkNotEmpty(String string, Object message) {
    if (!TextUtils.isEmpty(string)) {
      return string;
    }
    throw new IllegalArgumentException(String.valueOf(message));
  }

  @EnsuresNonNull({"#1"})
  @Pure public static <T> T requireNonNull(T reference) {
    Objects.requireNonNull(reference);
    return reference;
  }

  @Pure public static void checkArgument(boolean z, Object obj) {
    if (!z) {
      throw new IllegalArgumentException(String.valueOf(obj));
    }
  }

  @Pure public static void checkState(boolean z) {
    if (!z) {
      throw new IllegalStateException();
    }
  }

  @Pure public static void checkState(boolean z, Object obj) {
    if (!z) {
      throw new IllegalStateException(String.valueOf(obj));
    }
  }

  @EnsuresNonNull({"#1"})
  @Pure public static <T> T checkNotNull(T t, Object obj) {
    if (t != null) {
      return t;
    }
    throw new IllegalStateException(String.valueOf(obj));
  }

  /**
   * Accepts i in the half-open range from i2 up to but excluding i3. For example, with i2 0 and i3
   * 3, the values 0 to 2 are returned, while 3 or -1 throw.
   */
  @Pure public static int checkElementIndex(int i, int i2, int i3) {
    if (i >= i2 && i < i3) {
      return i;
    }
    throw new IndexOutOfBoundsException();
  }
}
