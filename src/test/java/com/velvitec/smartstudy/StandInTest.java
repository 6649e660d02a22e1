package com.velvitec.smartstudy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;
import com.velvitec.smartstudy.database.DBHelper;
import com.velvitec.smartstudy.database.DatabaseManager;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.database.GraphDataController;
import com.velvitec.smartstudy.database.ModuleStatusDBController;
import com.velvitec.smartstudy.database.NotificationDBController;
import com.velvitec.smartstudy.database.PopularSearchDBController;
import com.velvitec.smartstudy.database.PracticeDBController;
import com.velvitec.smartstudy.database.QuestionCountDBController;
import com.velvitec.smartstudy.database.SamplePaperDBController;
import com.velvitec.smartstudy.database.StudyDBController;
import com.velvitec.smartstudy.database.SyncDBController;
import com.velvitec.smartstudy.database.VideoDBController;
import com.velvitec.smartstudy.presentation.signup.SignUpActivity;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfToken;
import com.velvitec.smartstudy.repository.server.ServerRepository;
import com.velvitec.smartstudy.standin.BackendStandIn;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.PreferenceHelper;
import com.velvitec.smartstudy.utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the screen tests: each test gets a fresh backend stand-in on a free port of 127.0.0.1
 * (the app's clients reach it through the api.url property), an empty preference store and
 * database, and can sign in the stand-in's known user through the app's own login code.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    /** The user seeded in stubs/backend-data.json. */
    protected static final String USER_EMAIL = "student@example.com";
    protected static final String USER_PASSWORD = "secret123";

    /** Classes whose static "instance" keeps a context of an earlier test. */
    private static final Class<?>[] SINGLETONS = {
            Preference.class, PreferenceHelper.class, DBHelper.class, DatabaseManager.class,
            FireBaseDataController.class, GraphDataController.class, ModuleStatusDBController.class,
            NotificationDBController.class, PopularSearchDBController.class, PracticeDBController.class,
            QuestionCountDBController.class, SamplePaperDBController.class, StudyDBController.class,
            SyncDBController.class, VideoDBController.class};

    protected BackendStandIn server;
    protected Application app;

    @Before
    public void startStandIn() {
        useMainThreadCallbacks();
        // Port 0 asks for a free port; url() gives the one actually used.
        server = BackendStandIn.start(0);
        // The app's clients read this property, so it must be set before any of them is built.
        System.setProperty("api.url", server.url());
        app = RuntimeEnvironment.getApplication();
        // Robolectric creates no library content provider; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Singletons are dropped before clearing, so the stores cleared below are built on this
        // test's context.
        forgetSingletons();
        // Each test starts with empty preferences and tables, whatever earlier tests wrote.
        Preference.getInstance(app).clear(app);
        PreferenceHelper.getInstance(app).clear();
        DBHelper.getInstance(app).clearAllTableRecord();
    }

    @After
    public void stopStandIn() {
        // Dropped after the test as well, so nothing keeps this test's context or an open
        // database.
        forgetSingletons();
        server.stop();
        System.clearProperty("api.url");
    }

    /**
     * On Android, Retrofit hands enqueue() callbacks to the main looper, and the screens update
     * their views there; under the JVM it would call them on OkHttp's threads. Retrofit picks its
     * platform once, by java.vm.name, so it is initialised here as on a device (OkHttp first, so
     * that it keeps its JVM platform).
     */
    private static void useMainThreadCallbacks() {
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // initialize=true runs Retrofit's static setup now, while the name is still set to
            // Dalvik.
            Class.forName("retrofit2.Platform", true, StandInTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored even if loading fails, so nothing later sees the changed name.
            System.setProperty("java.vm.name", vm);
        }
    }

    private static void forgetSingletons() {
        // App statics that would otherwise carry objects from the previous test.
        SplashActivity.fireBaseDataController = null;
        Utility.onRetryButtonClick = null;
        try {
            // A snackbar left showing by an earlier test would hold back the next one until it times out.
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            // FileProvider keeps the folders of the first test that used it, for each authority.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            for (Class<?> c : SINGLETONS) {
                for (Field f : c.getDeclaredFields()) {
                    // Only static, non-final fields of the class's own type, which are the
                    // singleton instances; constants are left alone.
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == c) {
                        f.setAccessible(true);
                        Object old = f.get(null);
                        // The old database helper is closed before it is dropped, so its
                        // connection does not stay open into the next test.
                        if (old instanceof DBHelper) {
                            ((DBHelper) old).close();
                        }
                        f.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // If a library or app field is renamed, setup fails loudly instead of leaking state
            // into later tests.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in the stand-in's known user the way the login screen does: the token call, then the
     * session stored in Preference.
     */
    protected void logIn() {
        RfToken token = new ServerRepository(app).rfToken("password", USER_EMAIL, USER_PASSWORD);
        assertNotNull("the stand-in refused the known user", token);
        // Stores the session exactly as the login screen does, so the screens see a signed-in
        // user.
        SignUpActivity.saveLoginData(app, token);
    }

    /**
     * Runs the main looper until the condition holds (background calls post their results to it),
     * failing after ten seconds.
     */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before checking, so work that was already posted counts on the first pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met right at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the wait ends without failing.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The body of a file that the app was handed a link to (served by the stand-in). */
    protected static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body into memory.
            return in.readAllBytes();
        }
    }

    /** The text of the snackbar showing on the activity (Utility.showErrorSnackBar), or null. */
    protected static String snackbarText(Activity activity) {
        TextView view = findSnackbarText(activity.getWindow().getDecorView());
        return view == null ? null : view.getText().toString();
    }

    private static TextView findSnackbarText(View view) {
        // Searches depth-first; the first snackbar text found wins.
        if (view.getId() == R.id.snackbar_text && view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findSnackbarText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Writes a photo of a printed line to the file (the text in black on white, as a PNG) and returns it. */
    protected static Bitmap printPhoto(String text, File file) throws IOException {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        // The width fits the text plus a 40 px margin on each side; e.g. text 300 px wide gives a
        // 380 x 120 bitmap.
        Bitmap photo = Bitmap.createBitmap((int) paint.measureText(text) + 80, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        // A baseline at y 75 with 40 px text leaves room above and below within the 120 px height.
        canvas.drawText(text, 40, 75, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }
}
