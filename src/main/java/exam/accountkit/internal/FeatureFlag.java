/*
 * Gathers, as static constants, the readers through which measurement flag values are reached.
 * Each AnalyticsFlagReader pairs a flag name with a default, and the Java type of that default
 * (String, Integer, Long, Double or Boolean) follows from the literal passed. The static-config
 * value is not an AnalyticsFlagReader; it is read straight from FlagReader's static reader, with
 * true used when nothing is stored.
 */
package exam.accountkit.internal;

/** The measurement flags and the readers through which flag values are reached. */
public final class FeatureFlag {
    /**
     * This is one FlagReader instance; READER and flagReader are the same object under other
     * names, so they share any state it holds.
     */
    public static final FlagReader reader = new FlagReader();
    public static final FlagReader READER = reader;
    public static final FlagReader flagReader = reader;
    /**
     * This comes from FlagReader's own static reader field, not from the instance created above.
     */
    public static final FlagSource SOURCE = FlagReader.reader;

    /** The flags read by AppMeasurementService's test-flag getters. */
    public static final AnalyticsFlagReader TEST_STRING = new AnalyticsFlagReader("measurement.test.string_flag", "");
    /**
     * The literal 0 here and 0L on the next line give these two test flags Integer and Long
     * defaults respectively.
     */
    public static final AnalyticsFlagReader TEST_INT = new AnalyticsFlagReader("measurement.test.int_flag", 0);
    public static final AnalyticsFlagReader TEST_LONG = new AnalyticsFlagReader("measurement.test.long_flag", 0L);

    /** Calling it makes sure the flags above are defined (the class initialized) before one is read. */
    public static void ensureLoaded() {
    }

    public static final AnalyticsFlagReader DEFAULT_READER =
            new AnalyticsFlagReader("measurement.config.default_flag", Boolean.FALSE);
    /**
     * The default of 3600000 is 60 times the secondary default of 60000 below.
     */
    public static final AnalyticsFlagReader PRIMARY_LONG =
            new AnalyticsFlagReader("measurement.upload.primary_interval", 3600000L);
    public static final AnalyticsFlagReader SECONDARY_LONG =
            new AnalyticsFlagReader("measurement.upload.secondary_interval", 60000L);
    public static final AnalyticsFlagReader MAX_NAME_LENGTH =
            new AnalyticsFlagReader("measurement.max_name_length", 40);
    /**
     * The default is a Double, -3.0, and it belongs to the double test flag named in the string.
     */
    public static final AnalyticsFlagReader DEFAULT =
            new AnalyticsFlagReader("measurement.test.double_flag", -3.0);
    public static final AnalyticsFlagReader MAX_EVENT_PARAMS =
            new AnalyticsFlagReader("measurement.max_event_parameters", 25);
    /**
     * The per-bundle default of 1000 is an Integer, the same as the max_total_cost default below.
     */
    public static final AnalyticsFlagReader BOUNDED_INT =
            new AnalyticsFlagReader("measurement.upload.max_events_per_bundle", 1000);
    public static final AnalyticsFlagReader MAX_TOTAL_COST =
            new AnalyticsFlagReader("measurement.rate_limit.max_total_cost", 1000);
    public static final AnalyticsFlagReader MAX_COUNT =
            new AnalyticsFlagReader("measurement.rate_limit.max_count", 100);
    public static final AnalyticsFlagReader REMOTE_CONFIG =
            new AnalyticsFlagReader("measurement.remote_config.enabled", Boolean.TRUE);
    public static final AnalyticsFlagReader SESSION_TRACKING =
            new AnalyticsFlagReader("measurement.session.tracking_enabled", Boolean.TRUE);
    public static final AnalyticsFlagReader SESSION_STITCHING =
            new AnalyticsFlagReader("measurement.session_stitching_enabled", Boolean.FALSE);
    public static final AnalyticsFlagReader CLEAR_APP_SETTINGS_ON_RESET =
            new AnalyticsFlagReader("measurement.reset.clear_app_settings", Boolean.TRUE);
    public static final AnalyticsFlagReader DEFERRED_DEEP_LINK =
            new AnalyticsFlagReader("measurement.deferred_deep_link.enabled", Boolean.TRUE);
    public static final AnalyticsFlagReader ROLLOUT_DEDUPLICATION =
            new AnalyticsFlagReader("measurement.rollout.deduplication", Boolean.TRUE);
    public static final AnalyticsFlagReader DISABLE_IID_FOR_TESTS =
            new AnalyticsFlagReader("measurement.test.disable_iid", Boolean.FALSE);
    public static final AnalyticsFlagReader USE_FID_SERVICE =
            new AnalyticsFlagReader("measurement.fid.use_service", Boolean.FALSE);

    /** The value of the static-config flag (default true). */
    public static Object getStaticValue() {
        // This looks the name up in FlagReader's static reader; a null result falls back to
        // Boolean.TRUE, while a stored false is returned as false.
        Object stored = FlagReader.reader.getFlag("measurement.config.static_value");
        return stored != null ? stored : Boolean.TRUE;
    }
}
