package exam.accountkit.internal;

import android.content.Context;

/**
 * A named flag read from an {@link OptionRegistry}: {@link #get()} converts the stored value with
 * {@link #convert(Object)}, or returns the default. The static part holds the application context
 * that flags are initialised with.
 */
public abstract class ServiceInitializer {
    private static volatile Context appContext;

    public final OptionRegistry registry;
    public final String name;
    public final Object defaultValue;
    public final boolean cached;
    private volatile Object cachedValue;

    public ServiceInitializer(OptionRegistry registry, String name, Object defaultValue, boolean cached, Object unused) {
        this.registry = registry;
        this.name = name;
        this.defaultValue = defaultValue;
        this.cached = cached;
    }

    /** Turns a stored value into the flag's type. */
    public abstract Object convert(Object stored);

    public Object get() {
        Object value = cachedValue;
        // A value is reused only when the flag is cached. Otherwise the store is read on every
        // call, though the field is still updated.
        if (value != null && cached) {
            return value;
        }
        // With no registry, the value is looked up by name through FlagReader.
        Object stored = registry != null ? registry.lookup(name) : FlagReader.reader.getFlag(name);
        // A missing value, or one that converts to null, falls back to the default.
        value = stored == null ? defaultValue : convert(stored);
        if (value == null) {
            value = defaultValue;
        }
        cachedValue = value;
        return value;
    }

    /** Records the application context once. */
    public static void initialize(Context context) {
        // The unlocked read is enough once the field is set, since it is volatile. The first
        // non-null context wins, and later calls change nothing.
        if (appContext == null && context != null) {
            synchronized (ServiceInitializer.class) {
                if (appContext == null) {
                    Context app = context.getApplicationContext();
                    // If a context has no application context, the context itself is kept.
                    appContext = app != null ? app : context;
                }
            }
        }
    }

    /** Records the context (see {@link #initialize}) and returns the one in use. */
    public static Context init(Context context) {
        initialize(context);
        // This may be null if no call has ever passed a non-null context.
        return appContext;
    }
}
