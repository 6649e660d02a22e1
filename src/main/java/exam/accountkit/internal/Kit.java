/*
 * Base for pluggable units that start up on a background executor. init must come first, because
 * it stores the Logger2 whose executor initialize uses to run InitializationTask, which drives
 * doInBackground and the onPostExecute or onCancelled hooks. compareTo orders kits so that a kit
 * sorts after the kits its KitAnnotation names. getPath gives each kit its own storage folder from
 * getIdentifier.
 */
package exam.accountkit.internal;

import android.content.Context;

import java.io.File;
import java.util.Collection;

public abstract class Kit<Result> implements Comparable<Kit> {
    public Logger2 fabric;
    public Context context;
    public PlatformInfo idManager;
    public ResultCallback4<Result> initializationCallback;
    public InitializationTask<Result> initializationTask =
            new InitializationTask<Result>(this);

    /**
     * Read once from the runtime subclass and null when that class has no annotation, which
     * hasAnnotation checks.
     */
    public final KitAnnotation kitAnnotation = getClass().getAnnotation(KitAnnotation.class);

    public abstract String getVersion();

    public abstract Result doInBackground();

    public void onPostExecute(Result result) {}

    public void onCancelled(Result result) {}

    public Collection<Task> getDependencies() {
        return initializationTask.getDependencies();
    }

    public Logger2 getFabric() {
        return fabric;
    }

    public boolean isEnabled() {
        return true;
    }

    public PlatformInfo getIdManager() {
        return idManager;
    }

    public final void initialize() {
        initializationTask
                .executeOnExecutor(
                        fabric.getExecutorService(),
                        (Void) null);
    }

    public void init(
            Context context,
            Logger2 fabric,
            ResultCallback4<Result> callback,
            PlatformInfo idManager) {
        this.fabric = fabric;
        // getContext returns this PreferenceStore2 wrapper, not the context passed in. getVersion
        // and getPath are called here, so subclasses must be able to answer them during init.
        this.context = new PreferenceStore2(context, getVersion(), getPath());
        this.initializationCallback = callback;
        this.idManager = idManager;
    }

    @Override
    public int compareTo(Kit another) {
        if (this.dependsOn(another)) {
            return 1;
        }

        if (another.dependsOn(this)) {
            return -1;
        }

        if (this.hasAnnotation() && !another.hasAnnotation()) {
            return 1;
        }

        if (!this.hasAnnotation() && another.hasAnnotation()) {
            return -1;
        }

        return 0;
    }

    public abstract String getIdentifier();

    public String getPath() {
        // With identifier core and separator /, this gives .Fabric/core.
        return ".Fabric" + File.separator + getIdentifier();
    }

    public Context getContext() {
        return context;
    }

    public boolean dependsOn(Kit kit) {
        if (hasAnnotation()) {
            for (Class<?> c : kitAnnotation.value()) {
                // Uses isAssignableFrom, so listing a supertype makes this kit depend on any kit
                // of that type or its subclasses.
                if (c.isAssignableFrom(kit.getClass())) return true;
            }
        }

        return false;
    }

    public boolean hasAnnotation() {
        return kitAnnotation != null;
    }
}
