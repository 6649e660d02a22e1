/*
 * Wraps android.os.Trace sections; the compat methods call through only on API 18 or newer, where
 * Trace exists, and begin and end must be paired.
 */
package exam.accountkit.internal;

import android.os.Trace;

public final class TraceCompat {
  public static void beginSectionCompat(String str) {
    if (AndroidVersion.SDK_INT >= 18) {
      beginSection(str);
    }
  }

  public static void endSectionCompat() {
    if (AndroidVersion.SDK_INT >= 18) {
      endSection();
    }
  }

  public static void beginSection(String str) {
    Trace.beginSection(str);
  }

  public static void endSection() {
    Trace.endSection();
  }
}
