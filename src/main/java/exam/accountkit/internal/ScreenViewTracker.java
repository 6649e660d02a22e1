/*
 * Tracks which screen the app is showing and logs a "_vs" event through the activity tracker when
 * that screen changes. Each activity gets one ScreenInfo, created on first use and kept in a
 * concurrent map. Lifecycle callbacks and the manual logScreenViewEvent and setCurrentScreen paths
 * update currentActivity, currentScreen, previousScreen and pendingScreen on the calling thread.
 * They then hand a task to the task executor; the task calls back through the static helpers into
 * sendScreenViewIfChanged or endScreenView. Most paths branch on whether automatic screen
 * reporting is enabled in the config manager.
 */
package exam.accountkit.internal;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenViewTracker extends BaseMeasurementComponent {
    /**
     * Set true by onActivityStarted and false by onActivityStopped. When false, logScreenViewEvent
     * refuses to log.
     */
    public         boolean                          inForeground;
    /**
     * The most recently started activity. It is cleared only when that same activity is destroyed.
     */
    public         Activity                         currentActivity;
    /**
     * The last screen passed to sendScreenViewIfChanged. It is used as the previous screen when
     * engagement is ended.
     */
    public              ScreenInfo                       lastScreen;
    /**
     * The last screen passed to sendScreenViewIfChanged whose automatic flag was set.
     * getCurrentScreen(true) falls back to it.
     */
    public             ScreenInfo                       lastAppScreen;
    /**
     * Per-activity ScreenInfo, keyed by the Activity object. The concurrent map lets lifecycle
     * callbacks and executor tasks use it without holding the lock.
     */
    public  final Map activityScreens = new ConcurrentHashMap();
    public  volatile ScreenInfo previousScreen;
    public  volatile ScreenInfo currentScreen;
    public  volatile ScreenInfo pendingScreen;
    /**
     * Set when an activity stops. Cleared when a different activity starts, or by the first
     * logScreenViewEvent that reaches the duplicate check.
     */
    public  volatile boolean    screenViewPending;
    /**
     * Guards inForeground, currentActivity and screenViewPending against concurrent lifecycle and
     * logging calls.
     */
    public  final            Object                           lock = new Object();

    public ScreenViewTracker(AppMeasurementImpl instance) {
        super(instance);
    }

    @Override
    public final boolean isAutomaticTrackingEnabled() {
        return false;
    }

    /**
     * Shortens a class to its simple name, capped at 100 characters. For example,
     * "com.example.ui.MainActivity" splits on dots into four parts, and the last, "MainActivity",
     * is returned. Classes with no canonical name, such as anonymous classes, give "Activity".
     */
    public final String getActivityClassName(Class class1, String s) {
        String s1 = class1.getCanonicalName();

        if (s1 == null)
        {
            return "Activity";
        }

        String as[] = s1.split("\\.");
        int i = as.length;
        s1 = "";

        if (i > 0)
        {
            s1 = as[i - 1];
        }

        i = s1.length();

        instance.getConfigManager();

        if (i > 100)
        {
            instance.getConfigManager();

            return s1.substring(0, 100);
        } else
        {
            return s1;
        }
    }

    /**
     * First cancels delayed work in the event store at the current elapsed time. It then asks the
     * engagement tracker to record engagement, passing true only for a non-null screen still
     * marked tracked. When recording succeeds, tracked is cleared, so later calls for the same
     * screen pass false.
     */
    public final void endScreenView(ScreenInfo screeninfo, boolean flag, long l)
    {
        instance.getEventStore().cancelDelayed(
                instance.getClock().elapsedRealtime());

        boolean flag1;
        if (screeninfo != null && screeninfo.tracked)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }

        if (instance.getStatsManager().engagementTracker.recordEngagement(flag1, flag, l) &&
                screeninfo != null)
        {
            screeninfo.tracked = false;
        }
    }

    /**
     * The screen is created once per activity with a null name and a random id. A pending screen
     * from logScreenViewEvent is still returned in place of the activity's own entry, whichever
     * activity is passed.
     */
    public final ScreenInfo getOrCreateScreen(Activity activity)
    {
        Preconditions6.checkNotNull(activity);
        ScreenInfo screeninfo = (ScreenInfo)activityScreens.get(activity);

        if (screeninfo == null)
        {
            String s = getActivityClassName(activity.getClass(), "Activity");

            screeninfo = new ScreenInfo(null, s, instance.getServiceManager().
                    generateRandomLong());
            activityScreens.put(activity, screeninfo);
        }

        if (pendingScreen != null)
        {
            return pendingScreen;
        } else
        {
            return screeninfo;
        }
    }

    public final ScreenInfo getActiveScreen()
    {
        return currentScreen;
    }

    /**
     * With flag false, the result is lastScreen, which may be null. With flag true, it falls back
     * to lastAppScreen.
     */
    public final ScreenInfo getCurrentScreen(boolean flag)
    {
        ensureInitialized();
        checkReady();

        if (!flag)
        {
            return lastScreen;
        }

        if (lastScreen != null)
        {
            return lastScreen;
        } else
        {
            return lastAppScreen;
        }
    }

    /**
     * Validation and the duplicate check run under the lock. The new screen is then built and
     * published outside it, and a ScreenViewTask sends the event on the executor.
     */
    public final void logScreenViewEvent(Bundle bundle, long l) {
        String s;

        String s1;
        synchronized (lock)
        {
            if (!inForeground)
            {
                instance.getLogger().error().log("Cannot log screen view event when " +
                        "the app is in the background.");

                return;
            }

            s = bundle.getString("screen_name");

            // A null name is allowed. A non-null name must be 1 to 100 characters long, so a
            // 101-character name is logged as an error and dropped.
            if (s != null) {
                if ((s.length() <= 0)) {
                    instance.getLogger().error()
                            .log("Invalid screen name length for screen view. " +
                            "Length", s.length());

                    return;
                }

                int j = s.length();

                instance.getConfigManager();

                if (j > 100)
                {
                    instance.getLogger().error()
                            .log("Invalid screen name length for screen view. Length",
                            s.length());

                    return;
                }
            }

            s1 = bundle.getString("screen_class");
            // When no class is given, it defaults to the short name of the current activity, or
            // "Activity" if there is none. A given class must be 1 to 100 characters long.
            if (s1 == null)
            {
                if (currentActivity != null)
                {
                    s1 = getActivityClassName(currentActivity.getClass(),
                            "Activity");
                } else
                {
                    s1 = "Activity";
                }
            } else {
                int l1 = s1.length();

                if (l1 <= 0) {
                    instance.getLogger().error().log("Invalid screen class length for screen view. Length", s1.length());
                    return;
                } else {
                    instance.getConfigManager();
                    if (l1 > 100) {
                        instance.getLogger().error().log("Invalid screen class length for screen view. Length", s1.length());
                        return;
                    }
                }
            }

            ScreenInfo current = currentScreen;

            // The duplicate check runs only once after a stop, because the flag is consumed
            // whether or not the call is a duplicate. For example, if the same activity stops and
            // starts again, the flag stays set, and logging the same name and class as
            // currentScreen is ignored.
            if (screenViewPending && current != null)
            {
                screenViewPending = false;

                boolean flag1 = Equality.areEqual(current.screenClass, s1);
                boolean flag2 = Equality.areEqual(current.screenName, s);

                if (flag1 && flag2)
                {
                    instance.getLogger().error().log("Ignoring call to log screen view " +
                            "event with duplicate parameters.");

                    return;
                }
            }
        }

        instance.getLogger().info().log("Logging screen view with name, class",
                s == null ? "null" : s, s1 != null ? s1 : "null");

        ScreenInfo screeninfo1;
        ScreenInfo screeninfo;

        // After a stop, currentScreen is null, so the screen that was showing before it is
        // reported as the previous screen.
        if (currentScreen == null)
        {
            screeninfo1 = previousScreen;
        } else
        {
            screeninfo1 = currentScreen;
        }

        // Built with the automatic flag true and start time l, so sendScreenViewIfChanged stamps
        // the event with l rather than the wall clock.
        screeninfo = new ScreenInfo(s, s1, instance.getServiceManager().
                generateRandomLong(), true, l);
        currentScreen = screeninfo;
        previousScreen = screeninfo1;
        // Setting pendingScreen makes getOrCreateScreen return this screen. It stays that way
        // until a different activity starts with auto reporting enabled.
        pendingScreen = screeninfo;

        // Elapsed time is read now, so the task works with the time of this call rather than the
        // time the executor runs it.
        long l2 = instance.getClock().elapsedRealtime();

        instance.getTaskExecutor().execute(new ScreenViewTask(this, bundle,
                screeninfo, screeninfo1, l2));
    }

    public final void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            if (activity == currentActivity) {
                currentActivity = null;
            }
        }

        // Cached screens are removed only when auto reporting is on. Otherwise the destroyed
        // activity's entry stays in the map.
        if (!instance.getConfigManager().isAutoScreenReportingEnabled()) {
            return;
        } else {
            activityScreens.remove(activity);
            return;
        }
    }

    public final void onActivityStarted(Activity activity) {
        synchronized (lock) {
            inForeground = true;

            // Restarting the same activity keeps currentActivity, screenViewPending and
            // pendingScreen as they were.
            if (activity != currentActivity) {
                synchronized (lock)
                {
                    currentActivity = activity;
                    screenViewPending = false;
                }

                if (instance.getConfigManager().isAutoScreenReportingEnabled()) {
                    // Clearing pendingScreen lets getOrCreateScreen below return this activity's
                    // own cached screen.
                    pendingScreen = null;
                    instance.getTaskExecutor().execute(new ResetRunnable(this));
                }
            }
        }

        // With auto reporting off, the last manually logged screen becomes current again, and
        // AssignTask runs in place of the screen update.
        if (!instance.getConfigManager().isAutoScreenReportingEnabled()) {
            currentScreen = pendingScreen;
            instance.getTaskExecutor().execute(new AssignTask(this));

            return;
        }

        // Looks up or creates the activity's screen, makes it current, and then schedules a
        // ClearStoredEventsTask on the event store with the start time.
        ScreenInfo screeninfo = getOrCreateScreen(activity);

        updateCurrentScreen(activity, screeninfo, false);

        EventStore2 eventstore = instance.getEventStore();
        long l = eventstore.instance.getClock().elapsedRealtime();
        eventstore.instance.getTaskExecutor().execute(new ClearStoredEventsTask(eventstore, l));
    }

    public final void onActivityStopped(Activity activity) {
        synchronized (lock)
        {
            inForeground = false;
            screenViewPending = true;
        }

        long l = instance.getClock().elapsedRealtime();

        // With auto reporting on, the showing screen moves to previousScreen so the next start can
        // report it as the previous screen. The activity's screen is then ended on the executor.
        if (instance.getConfigManager().isAutoScreenReportingEnabled()) {
            ScreenInfo screeninfo = getOrCreateScreen(activity);

            previousScreen = currentScreen;
            currentScreen = null;
            instance.getTaskExecutor().execute(new EndCurrentScreenTask(this,
                    screeninfo, l));
            return;
        }

        currentScreen = null;
        instance.getTaskExecutor().execute(new ClearScreenTask(this, l));
    }

    /**
     * Rebuilds the activity's screen from the nested bundle written by saveScreenState. The class
     * comes back from "referrer_name". The automatic flag and start time are not restored.
     */
    public final void restoreScreenState(Activity activity, Bundle bundle)
    {
        if (!instance.getConfigManager().isAutoScreenReportingEnabled())
        {
            return;
        }

        if (bundle != null)
        {
            Bundle bundle1 = bundle.getBundle("com.google.app_measurement.screen_service");

            if (bundle1 != null)
            {
                ScreenInfo screeninfo = new ScreenInfo(bundle1.getString("name"),
                        bundle1.getString("referrer_name"), bundle1.getLong("id"));

                activityScreens.put(activity, screeninfo);
            }
        }
    }

    /**
     * Stores the id, name and class under one nested bundle key. restoreScreenState reads the same
     * keys back.
     */
    public final void saveScreenState(Activity activity, Bundle bundle)
    {
        if (!instance.getConfigManager().isAutoScreenReportingEnabled())
        {
            return;
        }

        if (bundle != null)
        {
            ScreenInfo screeninfo = (ScreenInfo)activityScreens.get(activity);

            if (screeninfo != null)
            {
                Bundle bundle1 = new Bundle();

                bundle1.putLong("id", screeninfo.screenId);
                bundle1.putString("name", screeninfo.screenName);
                bundle1.putString("referrer_name", screeninfo.screenClass);
                bundle.putBundle("com.google.app_measurement.screen_service",
                        bundle1);
                return;
            }
        }
    }

    /**
     * An event is logged only when oldScreen is null or differs in id, class or name. Whether or
     * not an event is logged, the previous lastScreen is ended when flag is set. newScreen then
     * becomes lastScreen and is persisted.
     */
    public final void sendScreenViewIfChanged(ScreenInfo newScreen,
                                               ScreenInfo oldScreen,
                                               long l,
                                               boolean flag,
                                               Bundle bundle)
    {
        checkReady();

        boolean flag1;
        if (oldScreen == null || oldScreen.screenId != newScreen.screenId ||
        !Equality.areEqual(oldScreen.screenClass, newScreen.screenClass) ||
        !Equality.areEqual(oldScreen.screenName, newScreen.screenName))
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }

        boolean flag2;
        if (flag && lastScreen != null)
        {
            flag2 = true;
        } else
        {
            flag2 = false;
        }

        long l1;

        if (flag1)
        {
            if (bundle != null)
            {
                // The bundle is copied so that adding the session extras and "_p*" values does not
                // change the caller's bundle.
                bundle = new Bundle(bundle);
            } else
            {
                bundle = new Bundle();
            }

            AnalyticsUtils.putSessionExtras(newScreen, bundle, true);

            String s1;

            if (oldScreen != null)
            {
                s1 = oldScreen.screenName;

                if (s1 != null)
                {
                    bundle.putString("_pn", oldScreen.screenName);
                }

                s1 = oldScreen.screenClass;

                if (s1 != null)
                {
                    bundle.putString("_pc", oldScreen.screenClass);
                }

                bundle.putLong("_pi", oldScreen.screenId);
            }

            // Engagement time is the gap since the tracker's lastTimestamp. For example, a
            // lastTimestamp of 1000 and l of 4000 add 3000. The timestamp moves to l even when the
            // gap is zero or negative, and then nothing is added.
            if (flag2)
            {
                EngagementTracker sessionstats = instance.getStatsManager().engagementTracker;
                long l2 = sessionstats.lastTimestamp;

                sessionstats.lastTimestamp = l;

                long l3 = l - l2;

                if (l3 > 0L)
                {
                    instance.getServiceManager().addEngagementTime(bundle, l3);
                }
            }

            if (!instance.getConfigManager().isAutoScreenReportingEnabled())
            {
                bundle.putLong("_mst", 1L);
            }

            // The event origin is "app" for screens with the automatic flag set, and "auto"
            // otherwise.
            if (true != newScreen.automatic)
            {
                s1 = "auto";
            } else
            {
                s1 = "app";
            }

            long l4 = instance.getClock().currentTimeMillis();

            // A screen from logScreenViewEvent keeps its recorded start time. Other screens use
            // the current wall-clock time.
            if (newScreen.automatic && newScreen.startTime != 0L)
            {
                l1 = newScreen.startTime;
            } else
            {
                l1 = l4;
            }

            instance.getActivityTracker().logInternalEvent(s1, "_vs", l1, bundle);
        }

        if (flag2)
        {
            // This must run before lastScreen is replaced, so that the outgoing screen is the one
            // ended.
            endScreenView(lastScreen, true, l);
        }

        lastScreen = newScreen;

        if (newScreen.automatic)
        {
            lastAppScreen = newScreen;
        }

        instance.getMetadataStore().setLastScreen(newScreen);
    }

    /**
     * The previous screen reported is currentScreen, or previousScreen when there is none. A
     * screen without a class gets a copy filled with the activity's short name; the cached entry
     * itself is left unchanged.
     */
    public final void updateCurrentScreen(Activity activity, ScreenInfo screeninfo, boolean flag)
    {
        ScreenInfo screeninfo1 = currentScreen;

        if (currentScreen == null)
        {
            screeninfo1 = previousScreen;
        }

        ScreenInfo screeninfo2 = screeninfo;

        if (screeninfo.screenClass == null)
        {
            String s = null;

            if (activity != null)
            {
                s = getActivityClassName(activity.getClass(), "Activity");
            }

            screeninfo2 = new ScreenInfo(screeninfo.screenName, s,
                    screeninfo.screenId, screeninfo.automatic, screeninfo.startTime);
        }

        previousScreen = currentScreen;
        currentScreen = screeninfo2;

        long l = instance.getClock().elapsedRealtime();

        instance.getTaskExecutor().execute(new UpdateScreenTask(this, screeninfo2,
                screeninfo1, l, flag));
    }

    /**
     * Sanitizes the remaining parameters as a "screen_view" event before sending them with flag
     * true.
     */
    public static void logScreenViewFromBundle(ScreenViewTracker screenviewtracker, Bundle bundle, ScreenInfo screeninfo, ScreenInfo screeninfo1, long l) {
        // The name and class are carried by the screen infos, not the event parameters
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        screenviewtracker.sendScreenViewIfChanged(screeninfo, screeninfo1, l, true,
                screenviewtracker.instance.getServiceManager().validateAndSanitizeParams(null, "screen_view", bundle, null, false));
    }

    public static ScreenInfo getLastAppScreen(ScreenViewTracker screenviewtracker) {
        return screenviewtracker.lastAppScreen;
    }

    public static void sendScreenView(ScreenViewTracker screenviewtracker, ScreenInfo screeninfo, ScreenInfo screeninfo1, long l, boolean flag, Bundle bundle) {
        screenviewtracker.sendScreenViewIfChanged(screeninfo, screeninfo1, l, flag, null);
    }

    public static void endScreen(ScreenViewTracker screenviewtracker, ScreenInfo screeninfo, boolean flag, long l) {
        screenviewtracker.endScreenView(screeninfo, false, l);
    }

    public static void clearLastAppScreen(ScreenViewTracker screenviewtracker, ScreenInfo screeninfo) {
        screenviewtracker.lastAppScreen = null;
    }

    /**
     * Requires auto reporting to be on, a current screen, and an activity already seen by the
     * lifecycle. A null class defaults to the activity's short name. The duplicate check against
     * currentScreen runs before the length checks.
     */
    @Deprecated
    public final void setCurrentScreen(Activity activity, String s, String s1) {
        if (!instance.getConfigManager().isAutoScreenReportingEnabled()) {
            instance.getLogger().error().log("setCurrentScreen cannot be called while screen reporting is disabled.");
            return;
        }

        ScreenInfo current = currentScreen;

        if (current == null) {
            instance.getLogger().error().log("setCurrentScreen cannot be called while no activity active");
            return;
        }

        if (activityScreens.get(activity) == null) {
            instance.getLogger().error().log("setCurrentScreen must be called with an activity in the activity lifecycle");
            return;
        }

        if (s1 == null) {
            s1 = getActivityClassName(activity.getClass(), "Activity");
        }

        boolean flag = Equality.areEqual(current.screenClass, s1);
        boolean flag1 = Equality.areEqual(current.screenName, s);

        if (flag && flag1) {
            instance.getLogger().error().log("setCurrentScreen cannot be called with the same class and name");
            return;
        }

        if (s != null) {
            if ((s.length() <= 0)) {
                instance.getLogger().error().log("Invalid screen name length in setCurrentScreen. Length", s.length());
                return;
            }

            int i = s.length();
            instance.getConfigManager();
            if (i > 100) {
                instance.getLogger().error().log("Invalid screen name length in setCurrentScreen. Length", s.length());
                return;
            }
        }

        if (s1 != null) {
            if ((s1.length() <= 0)) {
                instance.getLogger().error().log("Invalid class name length in setCurrentScreen. Length", s1.length());
                return;
            }

            int j = s1.length();
            instance.getConfigManager();
            if (j > 100) {
                instance.getLogger().error().log("Invalid class name length in setCurrentScreen. Length", s1.length());
                return;
            }
        }

        instance.getLogger().info().log("Setting current screen to name, class", s == null ? "null" : s, s1);

        // The activity's cached screen is replaced by one with a fresh random id. Because the id
        // changes, sendScreenViewIfChanged always treats the new screen as changed.
        ScreenInfo screeninfo = new ScreenInfo(s, s1, instance.getServiceManager().generateRandomLong());
        activityScreens.put(activity, screeninfo);

        updateCurrentScreen(activity, screeninfo, true);
    }
}
