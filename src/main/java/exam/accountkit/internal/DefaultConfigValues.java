/*
 * Supplies measurement settings: each getter asks FlagReader for an override stored under
 * measurement.config plus its own name, with a built-in default as the fallback. Long settings
 * take their fallback from DEFAULTS by index and go through FlagValues.toLong. The three String
 * settings return the text of the stored object. Nothing is cached, so every call reads the flag
 * again.
 */
package exam.accountkit.internal;

/**
 * The default {@link ConfigValues}: each setting is read from {@link FlagReader}'s overrides under
 * "measurement.config.<getter name>", else its default.
 */
public class DefaultConfigValues implements ConfigValues {
    /**
     * Hands the stored flag and the fallback to FlagValues.toLong; the fallback given by
     * getAbstractValue, for example, is DEFAULTS[0], which is 1000.
     */
    private static long longValue(String name, long fallback) {
        return FlagValues.toLong(FlagReader.reader.getFlag("measurement.config." + name), fallback);
    }

    /**
     * Any stored object, whatever its type, is returned as String.valueOf of it; only a missing
     * flag gives the fallback.
     */
    private static String stringValue(String name, String fallback) {
        Object stored = FlagReader.reader.getFlag("measurement.config." + name);
        return stored != null ? String.valueOf(stored) : fallback;
    }

    @Override
    public long getAbstractValue() {
        return longValue("getAbstractValue", DEFAULTS[0]);
    }

    @Override
    public long getCaseValue() {
        return longValue("getCaseValue", DEFAULTS[1]);
    }

    @Override
    public String getCatchValue() {
        // The three String settings use indexes 2 to 4 of DEFAULTS only as placeholders, which
        // keeps the later indexes lined up with getter order.
        return stringValue("getCatchValue", "https://app-measurement.com/a");
    }

    @Override
    public String getClassValue() {
        return stringValue("getClassValue", "https");
    }

    @Override
    public String getConstValue() {
        return stringValue("getConstValue", "app-measurement.com");
    }

    @Override
    public long getContinueValue() {
        // Index 5 comes right after the three String placeholders, so getContinueValue's fallback
        // is 500.
        return longValue("getContinueValue", DEFAULTS[5]);
    }

    @Override
    public long getDefaultValue() {
        return longValue("getDefaultValue", DEFAULTS[6]);
    }

    @Override
    public long getElseValue() {
        // getElseValue's fallback is DEFAULTS[7], which is 3600000, the same value that
        // getReturnValue takes from index 24.
        return longValue("getElseValue", DEFAULTS[7]);
    }

    @Override
    public long getExtendsValue() {
        return longValue("getExtendsValue", DEFAULTS[8]);
    }

    @Override
    public long getFinalValue() {
        return longValue("getFinalValue", DEFAULTS[9]);
    }

    @Override
    public long getFinallyValue() {
        return longValue("getFinallyValue", DEFAULTS[10]);
    }

    @Override
    public long getForValue() {
        return longValue("getForValue", DEFAULTS[11]);
    }

    @Override
    public long getGotoValue() {
        return longValue("getGotoValue", DEFAULTS[12]);
    }

    @Override
    public long getIfValue() {
        // getIfValue falls back to DEFAULTS[13], which is 65536.
        return longValue("getIfValue", DEFAULTS[13]);
    }

    @Override
    public long getImplementsValue() {
        return longValue("getImplementsValue", DEFAULTS[14]);
    }

    @Override
    public long getImportValue() {
        return longValue("getImportValue", DEFAULTS[15]);
    }

    @Override
    public long getInstanceofValue() {
        return longValue("getInstanceofValue", DEFAULTS[16]);
    }

    @Override
    public long getInterfaceValue() {
        return longValue("getInterfaceValue", DEFAULTS[17]);
    }

    @Override
    public long getNativeValue() {
        return longValue("getNativeValue", DEFAULTS[18]);
    }

    @Override
    public long getNewValue() {
        return longValue("getNewValue", DEFAULTS[19]);
    }

    @Override
    public long getPackageValue() {
        return longValue("getPackageValue", DEFAULTS[20]);
    }

    @Override
    public long getPrivateValue() {
        return longValue("getPrivateValue", DEFAULTS[21]);
    }

    @Override
    public long getProtectedValue() {
        return longValue("getProtectedValue", DEFAULTS[22]);
    }

    @Override
    public long getPublicValue() {
        return longValue("getPublicValue", DEFAULTS[23]);
    }

    @Override
    public long getReturnValue() {
        return longValue("getReturnValue", DEFAULTS[24]);
    }

    @Override
    public long getStaticValue() {
        return longValue("getStaticValue", DEFAULTS[25]);
    }

    @Override
    public long getStrictfpValue() {
        return longValue("getStrictfpValue", DEFAULTS[26]);
    }

    /**
     * The flag name here is measurement.config.value, because the getter is named value; its
     * default is DEFAULTS[27], which is 1800000, between getStrictfpValue's and getSwitchValue's.
     */
    @Override
    public long value() {
        return longValue("value", DEFAULTS[27]);
    }

    @Override
    public long getSwitchValue() {
        return longValue("getSwitchValue", DEFAULTS[28]);
    }

    @Override
    public long getThisValue() {
        return longValue("getThisValue", DEFAULTS[29]);
    }

    @Override
    public long getThrowValue() {
        return longValue("getThrowValue", DEFAULTS[30]);
    }

    @Override
    public long getThrowsValue() {
        return longValue("getThrowsValue", DEFAULTS[31]);
    }

    @Override
    public long getTransientValue() {
        return longValue("getTransientValue", DEFAULTS[32]);
    }

    @Override
    public long getTryValue() {
        return longValue("getTryValue", DEFAULTS[33]);
    }

    @Override
    public long getVolatileValue() {
        return longValue("getVolatileValue", DEFAULTS[34]);
    }

    @Override
    public long getWhileValue() {
        // Index 35 is the last of the 36 defaults; a getter added in the middle would need its own
        // entry at that place, or every later index would point at the wrong default.
        return longValue("getWhileValue", DEFAULTS[35]);
    }

    /** Defaults of the long settings, in getter order (the String ones have a placeholder 0). */
    private static final long[] DEFAULTS = {
        1000L, 100L, 0L, 0L, 0L, 500L, 86400000L, 3600000L, 604800000L, 1000L, 100000L, 2419200000L,
        1000L, 65536L, 1024L, 500L, 10L, 25L, 60000L, 40L, 100L, 5L, 43200000L, 1000L,
        3600000L, 100L, 5000L, 1800000L, 10000L, 5L, 1000L, 200L, 10L, 1800000L, 2419200000L, 60000L
    };
}
