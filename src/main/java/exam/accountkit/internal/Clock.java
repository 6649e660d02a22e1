/*
 * Provides ConfigValues through a final delegate that wraps one DefaultConfigValues object in
 * SupplierUtils.ofInstance and then SupplierUtils.memoize. The shared INSTANCE backs the static
 * ...Value getters, each of which reads one value from INSTANCE.get(). The last few static methods
 * do not touch the delegate: they read time directly from System.currentTimeMillis or
 * android.os.SystemClock.
 */
package exam.accountkit.internal;

public final class Clock implements ValueSupplier {
    /**
     * Built during class initialization, so the DefaultConfigValues behind every static getter is
     * created the first time Clock is loaded.
     */
    public static final Clock INSTANCE = new Clock();
    /**
     * Final and assigned only in the constructor, so a Clock never switches the supplier it reads
     * from.
     */
    public final ValueSupplier delegate;

    public Clock() {
        this.delegate = SupplierUtils.memoize(SupplierUtils.ofInstance(new DefaultConfigValues()));
    }

    @Override
    public final ConfigValues get() {
        // Casts whatever the delegate returns; a result that is not a ConfigValues fails here with
        // ClassCastException before any getter reads from it.
        return (ConfigValues) this.delegate.get();
    }

    /**
     * This getter and the ones after it, through getWhileValue, call INSTANCE.get() on every call
     * instead of keeping a value, so each read reflects what the delegate returns at that moment.
     */
    public static long getAbstractValue() {
        return INSTANCE.get().getAbstractValue();
    }

    public static long getCaseValue() {
        return INSTANCE.get().getCaseValue();
    }

    public static String getCatchValue() {
        return INSTANCE.get().getCatchValue();
    }

    public static String getClassValue() {
        return INSTANCE.get().getClassValue();
    }

    public static String getConstValue() {
        return INSTANCE.get().getConstValue();
    }

    public static long getContinueValue() {
        return INSTANCE.get().getContinueValue();
    }

    public static long getDefaultValue() {
        return INSTANCE.get().getDefaultValue();
    }

    public static long getElseValue() {
        return INSTANCE.get().getElseValue();
    }

    public static long getExtendsValue() {
        return INSTANCE.get().getExtendsValue();
    }

    public static long getFinalValue() {
        return INSTANCE.get().getFinalValue();
    }

    public static long getFinallyValue() {
        return INSTANCE.get().getFinallyValue();
    }

    public static long getForValue() {
        return INSTANCE.get().getForValue();
    }

    public static long getGotoValue() {
        return INSTANCE.get().getGotoValue();
    }

    public static long getIfValue() {
        return INSTANCE.get().getIfValue();
    }

    public static long getImplementsValue() {
        return INSTANCE.get().getImplementsValue();
    }

    public static long getImportValue() {
        return INSTANCE.get().getImportValue();
    }

    public static long getInstanceofValue() {
        return INSTANCE.get().getInstanceofValue();
    }

    public static long getInterfaceValue() {
        return INSTANCE.get().getInterfaceValue();
    }

    public static long getNativeValue() {
        return INSTANCE.get().getNativeValue();
    }

    public static long getNewValue() {
        return INSTANCE.get().getNewValue();
    }

    public static long getPackageValue() {
        return INSTANCE.get().getPackageValue();
    }

    public static long getPrivateValue() {
        return INSTANCE.get().getPrivateValue();
    }

    public static long getProtectedValue() {
        return INSTANCE.get().getProtectedValue();
    }

    public static long getPublicValue() {
        return INSTANCE.get().getPublicValue();
    }

    public static long getReturnValue() {
        return INSTANCE.get().getReturnValue();
    }

    public static long getStaticValue() {
        return INSTANCE.get().getStaticValue();
    }

    public static long getStrictfpValue() {
        return INSTANCE.get().getStrictfpValue();
    }

    public static long getSuperValue() {
        return INSTANCE.get().value();
    }

    public static long getSwitchValue() {
        return INSTANCE.get().getSwitchValue();
    }

    public static long getThisValue() {
        return INSTANCE.get().getThisValue();
    }

    public static long getThrowValue() {
        return INSTANCE.get().getThrowValue();
    }

    public static long getThrowsValue() {
        return INSTANCE.get().getThrowsValue();
    }

    public static long getTransientValue() {
        return INSTANCE.get().getTransientValue();
    }

    public static long getTryValue() {
        return INSTANCE.get().getTryValue();
    }

    public static long getVolatileValue() {
        return INSTANCE.get().getVolatileValue();
    }

    public static long getWhileValue() {
        return INSTANCE.get().getWhileValue();
    }

    /** Wall-clock time in milliseconds. */
    public static long now() {
        // now, current and getTime all read the wall clock, so their values can jump if the device
        // time is changed; elapsedRealtime and getValue read SystemClock counters and are the ones
        // to use for measuring intervals.
        return System.currentTimeMillis();
    }

    /** Wall-clock time in milliseconds (same as {@link #now()}). */
    public static long current() {
        return System.currentTimeMillis();
    }

    /** Wall-clock time in milliseconds (same as {@link #now()}). */
    public static long getTime() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot, sleep included. */
    public static long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    /** Milliseconds since boot, not counting deep sleep. */
    public static long getValue() {
        return android.os.SystemClock.uptimeMillis();
    }
}
