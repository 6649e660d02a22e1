package exam.accountkit.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Service side of the measurement binder when it runs in this process: keeps the apps'
 * conditional user properties in memory, keyed by app id and property name. The queued tasks
 * reach it as handler, dispatcher and core (all this engine) and reach the app records through
 * its UploadController.
 */
public class MeasurementEngine {
    public final UploadController controller;
    /**
     * LinkedHashMap keeps first-insertion order, so query returns properties in that order;
     * replacing a property keeps its place.
     */
    private final Map<String, ConditionalProperty> properties = new LinkedHashMap<>();

    public MeasurementEngine(UploadController controller) {
        this.controller = controller;
    }

    public static UploadController getController(MeasurementEngine engine) {
        return engine.controller;
    }

    public static MeasurementEngine getCore(MeasurementEngine engine) {
        // Core, dispatcher, handler and store all return this same engine.
        return engine;
    }

    public static MeasurementEngine getDispatcher(MeasurementEngine engine) {
        return engine;
    }

    public static MeasurementEngine getHandler(MeasurementEngine engine) {
        return engine;
    }

    public MeasurementEngine getStore() {
        return this;
    }

    /** Throws until the controller has been initialized. */
    public void prepare() {
        controller.checkInitialized();
    }

    public void ensureReady() {
        prepare();
    }

    private static String key(ConditionalProperty property) {
        // App id, '/', then the property name, as in "com.app/prop"; a later property with the
        // same pair replaces the earlier one.
        return property.appId + "/" + property.userProperty.name;
    }

    public synchronized void applyProperty(ConditionalProperty property) {
        properties.put(key(property), property);
    }

    public synchronized void removeProperty(ConditionalProperty property) {
        properties.remove(key(property));
    }

    /** As applyProperty, for the app of {@code app}. */
    public void applyConditionalProperty(ConditionalProperty property, AppSnapshot app) {
        // Overwrites the property's appId with the app's package name before storing it.
        property.appId = app.packageName;
        applyProperty(property);
    }

    public void clearConditionalProperty(ConditionalProperty property, AppSnapshot app) {
        // Sets appId the same way, so the key matches the one applyConditionalProperty stored
        // under.
        property.appId = app.packageName;
        removeProperty(property);
    }

    /** The app's properties of that origin (null = any) whose name starts with {@code name}. */
    public synchronized List query(String appId, String origin, String name) {
        List result = new ArrayList();
        for (ConditionalProperty property : properties.values()) {
            // A property whose appId is null never matches.
            if (property.appId != null && property.appId.equals(appId)
                    && (origin == null || origin.equals(property.origin))
                    && (name == null || property.userProperty.name.startsWith(name))) {
                result.add(property);
            }
        }
        return result;
    }
}
