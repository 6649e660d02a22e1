package exam.accountkit.internal;

/** Holds the flag source in use. */
public final class FlagRegistry {
    /**
     * The same object as FlagReader.reader, so overrides set there show here too.
     */
    public static final FlagSource source = FlagReader.reader;

    private FlagRegistry() {
    }
}
