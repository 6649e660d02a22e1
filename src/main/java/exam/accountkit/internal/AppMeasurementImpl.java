/*
 * Builds and holds one process-wide measurement core that owns its helper components and decides
 * whether measurement may run and upload. The constructor copies options from a MeasurementConfig,
 * creates and initializes helpers in a fixed order, registers activity lifecycle callbacks, and
 * then submits a ServiceStarter to the task executor. initializeComponents and applyInitialConsent
 * check that they run on that executor's thread. They finish setup, apply consent defaults and
 * reconcile stored IDs. Getters guard each helper with requireCreated, requireInitialized or
 * requireReady, so using a helper before it exists or is ready throws IllegalStateException.
 */
package exam.accountkit.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.dataflow.qual.Pure;
import org.checkerframework.dataflow.qual.SideEffectFree;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Central hub passed as "this" into every helper constructor, so helpers reach shared state and
 * each other through its getters.
 */
public final class AppMeasurementImpl implements AnalyticsComponent2 {
    /**
     * Written once inside getInstance's synchronized block; volatile lets the unsynchronized first
     * null check see a fully constructed object.
     */
    public static volatile AppMeasurementImpl instance;
    public final SharedPrefsHelper sharedPrefsHelper;
    public final String origin;
    public final String appId;
    public final String firebaseInstanceId;
    public final String appInstanceId;
    public final Clock clock;
    public final boolean debugEnabled;
    public final TaskExecutor taskExecutor;
    public final PreferencesStore settingsStore;
    public final Context context;
    public final EventStore2 eventStore;
    public final Logger logger;
    public final AnalyticsFlags configManager;
    public final AnalyticsUtils serviceManager;
    public final DeferredLinkClient deferredLinkClient;
    public final AppMeasurementService activityTracker;
    public final ScreenViewTracker eventBroker;
    public final long sessionStartMillis;
    public final ServiceRunner serviceRunner;
    public final StatsManager statsManager;
    /**
     * Becomes true only at the end of initializeComponents; isAppMeasurementEnabled throws until
     * then.
     */
    public boolean initialized;
    /**
     * These four fields stay null until initializeComponents creates them, so their getters throw
     * "Component not created" before that point.
     */
    public AppMetadata settings;
    public PreferenceStore preferenceStore;
    public MetadataStore metadataStore;
    public UploadScheduler2 uploadScheduler;
    /**
     * Set only from a Boolean "measurementDeactivated" entry in the config params; when true,
     * getMeasurementStatus returns 2.
     */
    public Boolean measurementDeactivated;
    /**
     * Cache for isAppMeasurementEnabled: the elapsedRealtime of the last evaluation, and its
     * result (null until the first evaluation).
     */
    public long lastNetworkCheckMillis;
    public Boolean networkAvailable;
    /**
     * Bumped through incrementExpectedComponents and markComponentInitialized;
     * initializeComponents compares the two and logs an error if they differ, but still marks the
     * core initialized.
     */
    public int expectedComponentCount;
    public final AtomicInteger initializedComponentCount;
    /**
     * Filled only from a Boolean "measurementEnabled" entry in the config params.
     * getMeasurementStatus consults it only after the stored preference and the manifest flag are
     * both null.
     */
    public Boolean analyticsEnabledPref;
    /**
     * Null means "not set". It is overwritten by later getInstance calls and by
     * setDataCollectionEnabled, and read last in the status cascade.
     */
    public volatile Boolean dataCollectionEnabled;
    /**
     * Starts true; setMeasurementEnabled(false) makes getMeasurementStatus return 8.
     */
    public volatile boolean measurementActive;

    /**
     * Each helper is constructed and initialized before it is stored in its final field. A later
     * step can depend on an earlier one: the lifecycle code below calls getActivityTracker, which
     * throws unless activityTracker is already initialized.
     */
    public AppMeasurementImpl(MeasurementConfig builder) {
        initialized = false;
        initializedComponentCount = new AtomicInteger(0);
        Preconditions6.checkNotNull(builder);
        sharedPrefsHelper = new SharedPrefsHelper(builder.context);
        // Publishes the prefs helper statically before any other helper is built.
        ClientHolder.helper = sharedPrefsHelper;
        context = builder.context;
        appId = builder.appId;
        appInstanceId = builder.appInstanceId;
        origin = builder.origin;
        debugEnabled = builder.debugEnabled;
        dataCollectionEnabled = builder.dataCollectionEnabled;
        firebaseInstanceId = builder.firebaseInstanceId;
        measurementActive = true;
        AppConfig firebaseOptions = builder.appConfig;
        // Only Boolean values are taken from the params; a missing key or another type leaves the
        // matching field null.
        if (firebaseOptions != null) {
            Bundle bundle = firebaseOptions.params;
            if (bundle != null) {
                Object obj = bundle.get("measurementEnabled");
                if (obj instanceof Boolean) {
                    analyticsEnabledPref = (Boolean) obj;
                }

                Object obj2 = firebaseOptions.params.get("measurementDeactivated");
                if (obj2 instanceof Boolean) {
                    measurementDeactivated = (Boolean) obj2;
                }
            }

        }

        ServiceInitializer.initialize(context);
        clock = DefaultClock.getInstance();
        Long startMillis = builder.sessionStartMillis;
        // Falls back to the current wall-clock time; a null start time read at 1,700,000 ms gives
        // sessionStartMillis 1,700,000.
        sessionStartMillis = startMillis != null ? startMillis.longValue() : clock.currentTimeMillis();
        configManager = new AnalyticsFlags(this);
        PreferencesStore analyticsConfig = new PreferencesStore(this);
        analyticsConfig.initialize();
        settingsStore = analyticsConfig;
        Logger logger = new Logger(this);
        logger.initialize();
        this.logger = logger;
        AnalyticsUtils analyticsUtils = new AnalyticsUtils(this);
        analyticsUtils.initialize();
        serviceManager = analyticsUtils;
        LoggableCondition loggableCondition = new LoggableCondition(builder, this);
        serviceRunner = new ServiceRunner(loggableCondition);
        eventStore = new EventStore2(this);
        ScreenViewTracker screenViewTracker = new ScreenViewTracker(this);
        screenViewTracker.initializeComponent();
        eventBroker = screenViewTracker;
        AppMeasurementService service = new AppMeasurementService(this);
        service.initializeComponent();
        activityTracker = service;
        StatsManager statsManager = new StatsManager(this);
        statsManager.initializeComponent();
        this.statsManager = statsManager;
        DeferredLinkClient deferredLinkClient = new DeferredLinkClient(this);
        deferredLinkClient.initialize();
        this.deferredLinkClient = deferredLinkClient;
        TaskExecutor taskExecutor = new TaskExecutor(this);
        taskExecutor.initialize();
        this.taskExecutor = taskExecutor;
        AppConfig app = builder.appConfig;
        // Lifecycle callbacks are only (re)registered when no config timestamp was supplied
        boolean registerCallbacks = app == null || app.timestamp == 0L;
        // Lifecycle callbacks need an Application; any other application context only logs a
        // warning and skips registration.
        if (context.getApplicationContext() instanceof Application) {
            AppMeasurementService service2 = this.getActivityTracker();
            if (service2.corePackage.context.getApplicationContext() instanceof Application) {
                Application application = (Application) service2.corePackage.context.getApplicationContext();
                // The listener is created once and reused, so the unregister below removes the
                // same instance that an earlier run may have added.
                if (service2.lifecycleListener == null)
                    service2.lifecycleListener = new ActivityLifecycleListener(service2, null);
                if (registerCallbacks) {
                    // Unregistering first means registerActivityLifecycleCallbacks never leaves
                    // the same listener in the list twice.
                    application.unregisterActivityLifecycleCallbacks(service2.lifecycleListener);
                    application.registerActivityLifecycleCallbacks(service2.lifecycleListener);
                    service2.corePackage.getLogger().verbose().log("Registered activity lifecycle callback");
                }
            }
        } else getLogger().warning().log("Application context is not an Application");

        // The remaining setup is handed to the executor, so the constructor returns without
        // waiting for it.
        this.taskExecutor.execute(new ServiceStarter(this, builder));
    }

    /**
     * Returns the singleton and creates it on the first call. Later calls ignore every option
     * except a "dataCollectionDefaultEnabled" entry in the params.
     */
    public static AppMeasurementImpl getInstance(Context context, AppConfig firebaseOptions, Long startTimeMillis) {
        // If either consent field is null, the config is rebuilt with the same source, timestamp,
        // campaign, name and params, and null in the other slots.
        if (firebaseOptions != null && (firebaseOptions.adStorageConsent == null || firebaseOptions.analyticsConsent == null)) {
            firebaseOptions = new AppConfig(firebaseOptions.source, firebaseOptions.timestamp, firebaseOptions.campaign, firebaseOptions.name, null, null, firebaseOptions.params, null);
        }

        Preconditions6.checkNotNull(context);
        Preconditions6.checkNotNull(context.getApplicationContext());
        if (AppMeasurementImpl.instance == null) {
            synchronized (AppMeasurementImpl.class) {
                // Second check under the class lock, so two threads racing past the outer check
                // build only one instance.
                if (AppMeasurementImpl.instance == null) {
                    MeasurementConfig builder = new MeasurementConfig(context, firebaseOptions, startTimeMillis);
                    AppMeasurementImpl.instance = new AppMeasurementImpl(builder);
                }
            }
        } else if (firebaseOptions != null) {
            Bundle bundle = firebaseOptions.params;
            // containsKey is required because Bundle.getBoolean returns false for a missing key,
            // which would silently turn collection off.
            if (bundle != null && bundle.containsKey("dataCollectionDefaultEnabled")) {
                Preconditions6.checkNotNull(AppMeasurementImpl.instance);
                AppMeasurementImpl.instance.dataCollectionEnabled = firebaseOptions.params.getBoolean("dataCollectionDefaultEnabled");
            }
        }

        Preconditions6.checkNotNull(AppMeasurementImpl.instance);
        return AppMeasurementImpl.instance;
    }

    /**
     * Second setup phase; checkThread requires the task executor's thread. It creates the upload
     * scheduler, app metadata, preference store and metadata store, starts the service manager and
     * settings store, then validates the app metadata.
     */
    public static void initializeComponents(AppMeasurementImpl measurement, MeasurementConfig builder) {
        measurement.getTaskExecutor().checkThread();
        measurement.configManager.getEmptyStringFlag();
        UploadScheduler2 uploadScheduler = new UploadScheduler2(measurement);
        uploadScheduler.initialize();
        measurement.uploadScheduler = uploadScheduler;
        AppMetadata appMetadata = new AppMetadata(measurement, builder.settingsInput);
        appMetadata.initializeComponent();
        measurement.settings = appMetadata;
        PreferenceStore deepLinkStore = new PreferenceStore(measurement);
        deepLinkStore.initializeComponent();
        measurement.preferenceStore = deepLinkStore;
        MetadataStore metadataStore = new MetadataStore(measurement);
        metadataStore.initializeComponent();
        measurement.metadataStore = metadataStore;
        measurement.serviceManager.start();
        measurement.settingsStore.start();
        measurement.settings.validate();
        EventLogger infoLogger = measurement.getLogger().info();
        measurement.configManager.getVersionCode();
        infoLogger.logValue("App measurement initialized, version", 74029L);
        measurement.getLogger().info().log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appId = appMetadata.getAppId();
        // The debug-mode hints are logged only when no appId was supplied in the config.
        if (TextUtils.isEmpty(measurement.appId)) {
            if (measurement.getServiceManager().isAppIdMatching(appId)) {
                measurement.getLogger().info().log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else
                measurement.getLogger().info().log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + String.valueOf(appId));
        }
        measurement.getLogger().debug().log("Debug-level message logging enabled");
        // A mismatch is only logged; initialized is still set to true below.
        if (measurement.expectedComponentCount != measurement.initializedComponentCount.get())
            measurement.getLogger().error().logWithArgs("Not all components initialized", measurement.expectedComponentCount, measurement.initializedComponentCount.get());

        measurement.initialized = true;
    }

    /**
     * Always throws, for entry points that must not be reached on this side.
     */
    public static final void unsupportedClientCall() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Weakest guard: checks only that the component exists.
     */
    public static final void requireCreated(AnalyticsComponent component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    /**
     * Requires both existence and isComponentInitialized(); the message names the runtime class.
     */
    public static final void requireInitialized(BaseMeasurementComponent component) {
        if (component == null) throw new IllegalStateException("Component not created");

        if (!component.isComponentInitialized())
            throw new IllegalStateException("Component not initialized: " + (String.valueOf(String.valueOf(component.getClass()))));
    }

    /**
     * Same two checks as requireInitialized, for helpers that report readiness through
     * isInitialized().
     */
    public static final void requireReady(BaseHelper helper) {
        if (helper == null) throw new IllegalStateException("Component not created");

        if (!helper.isInitialized())
            throw new IllegalStateException("Component not initialized: " + (String.valueOf(String.valueOf(helper.getClass()))));
    }

    public static final void requireReady(Logger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
        if (!logger.isInitialized()) throw new IllegalStateException("Component not initialized: Logger");
    }

    public static final void requireReady(TaskExecutor executor) {
        if (executor == null) throw new IllegalStateException("Component not created");
        if (!executor.isInitialized()) throw new IllegalStateException("Component not initialized: TaskExecutor");
    }

    /**
     * Checks only that the field exists, so it works even before the helper has started.
     */
    @Pure
    public final AnalyticsUtils getServiceManager() {
        requireCreated(this.serviceManager);
        return this.serviceManager;
    }

    /**
     * Runs on the executor thread. It skips the fetch when ADID collection is off, when the pair's
     * second value is true, or when its first value (the ID passed to the URL builder) is empty.
     */
    public final void fetchDeferredDeepLink() {
        this.getTaskExecutor().checkThread();
        requireReady(this.getDeferredLinkClient());
        String appId = this.getAppSettings().getAppId();
        Pair deepLinkInfo = this.getSettingsStore().getDeferredLinkInfo(appId);
        if (!configManager.isAdidCollectionEnabled() || (Boolean) deepLinkInfo.second || TextUtils.isEmpty((CharSequence) deepLinkInfo.first)) {
            getLogger().debug().log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
        } else {
            DeferredLinkClient discard = this.getDeferredLinkClient();
            discard.prepare();
            // A SecurityException from the connectivity service leaves networkInfo null, which is
            // treated as no network.
            ConnectivityManager connectivityManager = (ConnectivityManager) discard.corePackage.context.getSystemService("connectivity");
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                try {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (SecurityException ignored) {
                    ;
                }
            }

            if (networkInfo != null && networkInfo.isConnected()) {
                AnalyticsUtils serviceManager = this.getServiceManager();
                this.getAppSettings().corePackage.configManager.getVersionCode();
                // The stored last deep-link time minus one is passed; a stored value of 5000 is
                // sent as 4999.
                URL configUrl = serviceManager.buildDeepLinkUrl(74029L, appId, (String) deepLinkInfo.first, this.getSettingsStore().lastDeepLinkTime.get() + -1L);
                // A null URL from the builder silently skips the request.
                if (configUrl != null) {
                    DeferredLinkClient client = this.getDeferredLinkClient();
                    DeepLinkCallback callback = new DeepLinkCallback(this);
                    client.checkThread();
                    client.prepare();
                    Preconditions6.checkNotNull(configUrl);
                    Preconditions6.checkNotNull(callback);
                    // The fetch runs as an HttpFetchTask on the executor, with a DeepLinkCallback
                    // that holds this instance.
                    client.corePackage.getTaskExecutor().submit(new HttpFetchTask(client, appId, configUrl, null, null, callback, null));
                }
            } else getLogger().warning().log("Network is not available for Deferred Deep Link request. Skipping");
        }
    }

    /**
     * No thread check; the field is volatile, so any thread can set it and the executor thread
     * sees the change.
     */
    public final void setDataCollectionEnabled(boolean collectionEnabled) {
        this.dataCollectionEnabled = collectionEnabled;
    }

    /**
     * Executor thread only, the same thread that reads measurementActive in getMeasurementStatus.
     */
    public final void setMeasurementEnabled(boolean activate) {
        this.getTaskExecutor().checkThread();
        measurementActive = activate;
    }

    /**
     * Executor-thread step that chooses initial consent, persists first open, and reconciles
     * stored app IDs. When uploads are possible, it also decides the default data-collection
     * setting. Whichever branch runs, it ends by setting settingsReady.
     */
    public final void applyInitialConsent(AppConfig config) {
        getTaskExecutor().checkThread();
        // Stored consent; it stays in effect unless an initial consent below replaces it.
        ConsentSettings consentSettings = getSettingsStore().getConsentSettings();
        PreferencesStore preferencesStore = getSettingsStore();
        preferencesStore.checkThread();
        SharedPreferences preferences = preferencesStore.getPreferences();
        int consentSource = 100;
        // Stored consent source, defaulting to 100 when none was saved; consentSource also starts
        // at 100.
        int currentConsentLevel = preferences.getInt("consent_source", 100);
        // Manifest metadata values; each is null when the key is absent.
        Boolean defaultAdStorage = this.configManager.getMetadataBoolean("google_analytics_default_allow_ad_storage");
        Boolean defaultAnalyticsStorage = this.configManager.getMetadataBoolean("google_analytics_default_allow_analytics_storage");
        ConsentSettings initialConsent;
        // Manifest defaults apply only when at least one is set and source level -10 is allowed
        if (defaultAdStorage == null && defaultAnalyticsStorage == null || !getSettingsStore().isSourceLevelAllowed(-10)) {
            // With a non-empty GMP app ID and a stored source of 0, 10, 30 or 40, EMPTY consent is
            // recorded at source -10 and no new consent is applied.
            if (!TextUtils.isEmpty(getAppSettings().getGmpAppId())
                    && (currentConsentLevel == 0 || currentConsentLevel == 30 || currentConsentLevel == 10 || currentConsentLevel == 30 || currentConsentLevel == 30 || currentConsentLevel == 40)) {
                getActivityTracker().setConsentSettings(ConsentSettings.EMPTY, -10, sessionStartMillis);
                initialConsent = null;
            } else if (TextUtils.isEmpty(getAppSettings().getGmpAppId()) && config != null && config.params != null
                    && getSettingsStore().isSourceLevelAllowed(30)) {
                initialConsent = ConsentSettings.fromBundle(config.params);
                if (!initialConsent.equals(ConsentSettings.EMPTY)) {
                    consentSource = 30;
                } else {
                    initialConsent = null;
                }
            } else {
                initialConsent = null;
            }
        } else {
            // Manifest defaults are applied at source -10; a key missing from the manifest stays
            // null in the ConsentSettings.
            initialConsent = new ConsentSettings(defaultAdStorage, defaultAnalyticsStorage);
            consentSource = -10;
        }

        if (initialConsent != null) {
            getActivityTracker().setConsentSettings(initialConsent, consentSource, sessionStartMillis);
            consentSettings = initialConsent;
        }
        // Called in every case, with either the new consent or the stored one.
        getActivityTracker().updateConsentState(consentSettings);
        // Zero means first open was never saved, so the first session start is kept and later
        // starts do not overwrite it.
        if (getSettingsStore().firstOpen.get() == 0L) {
            getLogger().verbose().logValue("Persisting first open", sessionStartMillis);
            getSettingsStore().firstOpen.set(sessionStartMillis);
        }
        this.getActivityTracker().conditionalPropertyStore.clear();
        // When uploads are impossible but measurement is enabled, each missing prerequisite is
        // logged. These are the same checks isAppMeasurementEnabled uses.
        if (!isAppMeasurementEnabled()) {
            if (isMeasurementEnabled()) {
                if (!this.getServiceManager().hasPermission("android.permission.INTERNET"))
                    this.getLogger().error().log("App is missing INTERNET permission");

                if (!this.getServiceManager().hasPermission("android.permission.ACCESS_NETWORK_STATE"))
                    this.getLogger().error().log("App is missing ACCESS_NETWORK_STATE permission");

                if (!ClientInfo.forContext(this.context).isLimited() && !this.configManager.isAppMeasurementLite()) {
                    if (!AnalyticsUtils.isMeasurementReceiverEnabled(this.context))
                        this.getLogger().error().log("AppMeasurementReceiver not registered/enabled");

                    if (!AnalyticsUtils.isMeasurementServiceOrJobEnabled(this.context, false))
                        this.getLogger().error().log("AppMeasurementService not registered/enabled");
                }

                this.getLogger().error().log("Uploading is not possible. App measurement disabled");
            }
        } else {
            // Compares the current GMP and app instance IDs with those saved on the last start; a
            // change wipes prior state before the new IDs are saved.
            if (!TextUtils.isEmpty(this.getAppSettings().getGmpAppId()) || !TextUtils.isEmpty(this.getAppSettings().getAppInstanceId())) {
                AnalyticsUtils serviceManager = this.getServiceManager();
                String gmpAppId = this.getAppSettings().getGmpAppId();
                PreferencesStore settings = this.getSettingsStore();
                settings.checkThread();
                String storedGmpAppId = settings.getPreferences().getString("gmp_app_id", null);
                String adMobAppId = this.getAppSettings().getAppInstanceId();
                PreferencesStore adMobSettings = this.getSettingsStore();
                adMobSettings.checkThread();
                if (serviceManager.areStringsDifferent(gmpAppId, storedGmpAppId, adMobAppId, adMobSettings.getPreferences().getString("admob_app_id", null))) {
                    this.getLogger().info().log("Rechecking which service to use due to a GMP App Id change");
                    PreferencesStore store = this.getSettingsStore();
                    store.checkThread();
                    // Read before the wipe and written back afterwards, so an explicit
                    // enabled/disabled choice survives clear().
                    Boolean analyticsEnabled = store.getAnalyticsEnabled();
                    SharedPreferences.Editor edit = store.getPreferences().edit();
                    edit.clear();
                    edit.apply();
                    if (analyticsEnabled != null) {
                        store.setAnalyticsEnabled(analyticsEnabled);
                    }
                    this.getDeepLinkStore().clearPreferences();
                    this.metadataStore.resetMetadata();
                    this.metadataStore.clearSessionData();
                    // After the wipe, first open restarts at this session's start time, and the
                    // stored instance ID is dropped.
                    this.getSettingsStore().firstOpen.set(sessionStartMillis);
                    this.getSettingsStore().appInstanceIdStore.set(null);
                }

                // The current IDs are always saved, so the next start compares against them.
                PreferencesStore gmpStore = this.getSettingsStore();
                String newGmpAppId = this.getAppSettings().getGmpAppId();
                gmpStore.checkThread();
                SharedPreferences.Editor edit = gmpStore.getPreferences().edit();
                edit.putString("gmp_app_id", newGmpAppId);
                edit.apply();
                PreferencesStore adMobStore = this.getSettingsStore();
                String newAdMobAppId = this.getAppSettings().getAppInstanceId();
                adMobStore.checkThread();
                SharedPreferences.Editor edit2 = adMobStore.getPreferences().edit();
                edit2.putString("admob_app_id", newAdMobAppId);
                edit2.apply();
            }

            // Without analytics-storage consent, the stored instance ID is cleared before it is
            // passed to the tracker.
            if (!this.getSettingsStore().getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                this.getSettingsStore().appInstanceIdStore.set(null);
            }

            this.getActivityTracker().setAppInstanceId(this.getSettingsStore().appInstanceIdStore.get());
            Defaults.getDefaultValue();
            // If the remote-config flag is on but that class cannot be loaded, any stored rollout
            // data is cleared and a warning is logged.
            if (this.configManager.getBooleanFlag(null, FeatureFlag.REMOTE_CONFIG)) {
                AnalyticsComponent analyticsComponent = this.getServiceManager();

                try {
                    analyticsComponent.corePackage.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e) {
                    if (!TextUtils.isEmpty(this.getSettingsStore().remoteConfigStore.get())) {
                        this.getLogger().warning().log("Remote config removed with active feature rollouts");
                        this.getSettingsStore().remoteConfigStore.set(null);
                    }
                }
            }

            if (!TextUtils.isEmpty(this.getAppSettings().getGmpAppId()) || !TextUtils.isEmpty(this.getAppSettings().getAppInstanceId())) {
                boolean isCollectionEnabled = this.isMeasurementEnabled();
                // The default is written only if none is stored and collection is not deactivated
                // in config; when measurement is enabled, the stored value is false.
                if (!this.getSettingsStore().isDataCollectionSet() && !this.configManager.isCollectionDeactivated())
                    this.getSettingsStore().setDataCollectionDefault(!isCollectionEnabled);

                if (isCollectionEnabled) this.getActivityTracker().handleAppStart();

                this.getStatsManager().engagementTracker.reset();
                this.getMetadataStore().loadInstanceId(new AtomicReference<>());
                this.getMetadataStore().storeAppInstanceId(this.getSettingsStore().tokenStore.get());
            }
        }

        // Set on every path through this method, including when uploads are not possible.
        this.getSettingsStore().settingsReady.set(true);
    }

    /**
     * Checks only for null, with no initialization check.
     */
    @Pure
    public final EventStore2 getEventStore() {
        if (this.eventStore != null) return this.eventStore;
        else throw new IllegalStateException("Component not created");
    }

    /**
     * Atomic increment, so helpers can report completion from any thread.
     */
    public final void markComponentInitialized() {
        this.initializedComponentCount.incrementAndGet();
    }

    /**
     * Null (unset) counts as disabled.
     */
    public final boolean isDataCollectionEnabled() {
        return this.dataCollectionEnabled != null && this.dataCollectionEnabled;
    }

    @Pure
    public final UploadScheduler2 getUploadScheduler() {
        requireReady(this.uploadScheduler);
        return this.uploadScheduler;
    }

    @Override
    @Pure
    public final TaskExecutor getTaskExecutor() {
        requireReady(this.taskExecutor);
        return this.taskExecutor;
    }

    /**
     * Handles the deferred deep link fetch result. Only 200, 204 or 304 with no exception counts
     * as success; anything else falls through to the final warning.
     */
    public final void onDeferredDeepLinkResponse(String s, int responseCode, Throwable exception, byte[] response, Map headers) {
        if (responseCode == 200 || responseCode == 204 || responseCode == 304) {
            if (responseCode == 304) responseCode = 304;
            if (exception == null) {
                // The link is marked as checked before the body is inspected, so an empty success
                // response still counts as checked.
                this.getSettingsStore().deeplinkChecked.set(true);
                if (response == null || response.length == 0) {
                    this.getLogger().debug().log("Deferred Deep Link response empty.");
                    return;
                }

                // Decoded with the platform default charset.
                String body = new String(response);

                try {
                    JSONObject deepLinkInfo = new JSONObject(body);
                    // Missing fields default to "" and 0.0; an empty deeplink ends handling with a
                    // debug log.
                    String deepLink = deepLinkInfo.optString("deeplink", "");
                    String gclid = deepLinkInfo.optString("gclid", "");
                    double timestamp = deepLinkInfo.optDouble("timestamp", 0.0D);
                    if (TextUtils.isEmpty(deepLink)) {
                        this.getLogger().debug().log("Deferred Deep Link is empty.");
                        return;
                    }

                    AnalyticsUtils serviceManager = this.getServiceManager();
                    if (!TextUtils.isEmpty(deepLink)) {
                        // The link is accepted only if some activity resolves a VIEW intent for
                        // it; otherwise the validation-failed warning below is logged.
                        List<ResolveInfo> activities = serviceManager.corePackage.context.getPackageManager().queryIntentActivities(
                                new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0
                        );
                        if (activities != null && !activities.isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("gclid", gclid);
                            bundle.putString("_cis", "ddp");
                            // Logged straight through the field rather than getActivityTracker, so
                            // no initialization check runs here.
                            this.activityTracker.logEventNow("auto", "_cmp", bundle);
                            serviceManager = this.getServiceManager();
                            if (!TextUtils.isEmpty(deepLink)) {
                                boolean committed;
                                try {
                                    // Saved to a separate prefs file with commit, which is
                                    // synchronous, so the broadcast below fires only after a
                                    // successful write.
                                    SharedPreferences.Editor editor = serviceManager.corePackage.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                    editor.putString("deeplink", deepLink);
                                    // The double is stored as its raw long bits; readers must
                                    // decode it with Double.longBitsToDouble.
                                    editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                    committed = editor.commit();
                                } catch (RuntimeException e) {
                                    serviceManager.corePackage.getLogger().error().logValue("Failed to persist Deferred Deep Link. exception", e);
                                    return;
                                }

                                if (committed) {
                                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                    serviceManager.corePackage.context.sendBroadcast(intent);
                                }
                            }

                            return;
                        }
                    }

                    this.getLogger().warning().logWithArgs("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
                    return;
                } catch (JSONException e) {
                    this.getLogger().error().logValue("Failed to parse the Deferred Deep Link response. exception", e);
                }

                return;
            }
        }

        this.getLogger().warning().logWithArgs("Network Request for Deferred Deep Link failed. response, exception", responseCode, exception);
    }

    @Override
    @Pure
    public final Logger getLogger() {
        requireReady(this.logger);
        return this.logger;
    }

    @Pure
    public final ScreenViewTracker getEventBroker() {
        requireInitialized(this.eventBroker);
        return this.eventBroker;
    }

    /**
     * Whether uploading is possible. It throws before initializeComponents finishes and must run
     * on the executor thread.
     */
    public final boolean isAppMeasurementEnabled() {
        if (initialized) {
            this.getTaskExecutor().checkThread();
            // Recomputes when nothing is cached, or when the cached result is false and more than
            // 1000 ms have passed. A cached true is never rechecked. False at t=10,000 stays
            // cached at 10,800 and is rechecked at 11,200.
            if (this.networkAvailable == null || this.lastNetworkCheckMillis == 0L || this.networkAvailable != null && !networkAvailable && Math.abs(clock.elapsedRealtime() - lastNetworkCheckMillis) > 1000L) {
                lastNetworkCheckMillis = clock.elapsedRealtime();
                // Both permissions are required, plus either a limited client, lite mode, or both
                // the receiver and the service/job enabled.
                boolean canUpload = this.getServiceManager().hasPermission("android.permission.INTERNET") && this.getServiceManager().hasPermission("android.permission.ACCESS_NETWORK_STATE") && (ClientInfo.forContext(this.context).isLimited() || this.configManager.isAppMeasurementLite() || AnalyticsUtils.isMeasurementReceiverEnabled(this.context) && AnalyticsUtils.isMeasurementServiceOrJobEnabled(this.context, false));
                this.networkAvailable = canUpload;
                if (canUpload) {
                    // Passing the checks still yields false when app ID validation fails and the
                    // app instance ID is empty.
                    this.networkAvailable = !this.getServiceManager().validateGoogleAppId(this.getAppSettings().getGmpAppId(), this.getAppSettings().getAppInstanceId()) && TextUtils.isEmpty(this.getAppSettings().getAppInstanceId()) ? Boolean.FALSE : Boolean.TRUE;
                }

            }
            return networkAvailable;
        } else {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    @Pure
    public final MetadataStore getMetadataStore() {
        requireInitialized(this.metadataStore);
        return this.metadataStore;
    }

    @Pure
    public final AppMetadata getAppSettings() {
        requireInitialized(this.settings);
        return this.settings;
    }

    @Pure
    public final PreferenceStore getDeepLinkStore() {
        requireInitialized(this.preferenceStore);
        return this.preferenceStore;
    }

    @Pure
    public final AppMeasurementService getActivityTracker() {
        requireInitialized(this.activityTracker);
        return this.activityTracker;
    }

    /**
     * Checks only for existence; it is used during startup before readiness could be asserted.
     */
    @Pure
    public final PreferencesStore getSettingsStore() {
        requireCreated(this.settingsStore);
        return this.settingsStore;
    }

    public final boolean isMeasurementDisabled() {
        return !isMeasurementEnabled();
    }

    /**
     * True only when getMeasurementStatus returns 0.
     */
    public final boolean isMeasurementEnabled() {
        return this.getMeasurementStatus() == 0;
    }

    @Pure
    public final StatsManager getStatsManager() {
        requireInitialized(this.statsManager);
        return this.statsManager;
    }

    /**
     * Returns the raw activation flag, ignoring every other input of getMeasurementStatus.
     */
    public final boolean isReady() {
        this.getTaskExecutor().checkThread();
        return measurementActive;
    }

    /**
     * Cascade in which the first decisive input wins: config deactivation 1, params deactivation
     * 2, setMeasurementEnabled(false) 8, stored preference 0/3, manifest flag 0/4, params
     * "measurementEnabled" 0/5, data collection 0/7, and 0 when nothing is set. A stored null with
     * a manifest false returns 4 even if data collection is true.
     */
    public final int getMeasurementStatus() {
        this.getTaskExecutor().checkThread();
        if (this.configManager.isCollectionDeactivated()) {
            return 1;
        } else if (this.measurementDeactivated != null && this.measurementDeactivated) {
            return 2;
        } else {
            this.getTaskExecutor().checkThread();
            if (!this.measurementActive) {
                return 8;
            } else {
                Boolean measurementEnabled = this.getSettingsStore().getAnalyticsEnabled();
                if (measurementEnabled != null) {
                    if (measurementEnabled) {
                        return 0;
                    } else {
                        return 3;
                    }
                } else {
                    Boolean collectionEnabled = this.configManager.getMetadataBoolean("firebase_analytics_collection_enabled");
                    if (collectionEnabled != null) {
                        if (collectionEnabled) {
                            return 0;
                        }
                        return 4;
                    } else {
                        if (this.analyticsEnabledPref != null) {
                            if (this.analyticsEnabledPref) {
                                return 0;
                            }

                            return 5;
                        } else {
                            measurementEnabled = this.dataCollectionEnabled;
                            if (measurementEnabled != null) {
                                if (measurementEnabled) {
                                    return 0;
                                } else {
                                    return 7;
                                }
                            } else {
                                return 0;
                            }
                        }
                    }
                }
            }
        }
    }

    @Pure
    public final DeferredLinkClient getDeferredLinkClient() {
        requireReady(this.deferredLinkClient);
        return this.deferredLinkClient;
    }

    /**
     * True for both null and "".
     */
    @Pure
    public final boolean isAppIdEmpty() {
        return TextUtils.isEmpty(this.appId);
    }

    /**
     * No guard is needed: the field is final and set in the constructor before anything can call
     * this.
     */
    @Pure
    public final ServiceRunner getServiceRunner() {
        return this.serviceRunner;
    }

    @Pure
    public final String getAppId() {
        return this.appId;
    }

    @Pure
    public final String getAppInstanceId() {
        return this.appInstanceId;
    }

    @Override
    @Pure
    public final Clock getClock() {
        return this.clock;
    }

    /**
     * Lenient variant that returns null instead of throwing, for callers that may run before the
     * logger is ready.
     */
    public final Logger getInitializedLogger() {
        return this.logger != null && this.logger.isInitialized() ? this.logger : null;
    }

    @Pure
    public final String getOrigin() {
        return this.origin;
    }

    @Override
    @Pure
    public final SharedPrefsHelper getSharedPrefsHelper() {
        return this.sharedPrefsHelper;
    }

    @Pure
    public final String getFirebaseInstanceId() {
        return this.firebaseInstanceId;
    }

    @Pure
    public final AnalyticsFlags getConfigManager() {
        return this.configManager;
    }

    @Pure
    public final boolean isDeveloperMode() {
        return this.debugEnabled;
    }

    /**
     * Plain int increment; each component registration adds one to the count checked at the end of
     * initializeComponents.
     */
    public final void incrementExpectedComponents() {
        ++this.expectedComponentCount;
    }

    @Override
    @Pure
    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns the field without getTaskExecutor's readiness check, so it also answers before the
     * executor reports initialized. It is null only if read before the constructor assigns it.
     */
    @SideEffectFree
    public final TaskExecutor getBackgroundExecutor() {
        return this.taskExecutor;
    }

}
