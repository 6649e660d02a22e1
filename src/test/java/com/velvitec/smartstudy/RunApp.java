package com.velvitec.smartstudy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the program" under Robolectric: launches the manifest's launcher activity, prints the
 * visible text of its view tree and saves a PNG (NATIVE graphics) to target/screenshot.png.
 * It follows the screens the program starts by itself; with -Dlogin=true the stand-in's known user
 * is signed in first.
 * Not a unit test (its name matches no Surefire include); run it with `mvn -q test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp extends StandInTest {
  public static void main(String[] args) {
    // Runs the test through JUnit directly; the exit code is 0 only when it passed.
    Result result = JUnitCore.runClasses(RunApp.class);
    for (Failure f : result.getFailures()) System.err.println(f.getTrace());
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    // StandInTest has started the backend stand-in on 127.0.0.1 and pointed the API clients at it.
    if (Boolean.getBoolean("login")) logIn();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = null;
    // Follow the screens the program starts by itself (splash -> sign-in or dashboard).
    for (int hop = 0; launch != null && hop < 5; hop++) {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
      activity = Robolectric.buildActivity(cls, launch).setup().get();
      Intent next = null;
      // Each screen gets up to 5 s, in 50 ms steps, to start the next one; if it starts none, it
      // is the screen to show.
      for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        next = Shadows.shadowOf(activity).getNextStartedActivity();
      }
      launch = next;
    }
    Class<?> cls = activity.getClass();

    View root = activity.getWindow().getDecorView();
    System.out.println("== " + cls.getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
    dump(root, 0);

    // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is 0.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // -Dscreenshot overrides the output path.
    File out = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) throw new IllegalStateException("PNG encoding failed");
    }
    System.out.println("== screenshot: " + out + " (" + out.length() + " bytes)");
  }

  private static void dump(View v, int depth) {
    // Returning here for a hidden view skips its whole subtree.
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return; // skip hidden and off-screen views
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }
}
