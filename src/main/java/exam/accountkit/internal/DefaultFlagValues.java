package exam.accountkit.internal;

/** The default {@link FlagValues}: enabled unless "measurement.lazy_config.enabled" is set otherwise. */
public class DefaultFlagValues implements FlagValues {
    @Override
    public boolean isEnabled() {
        Object stored = FlagReader.reader.getFlag("measurement.lazy_config.enabled");
        return stored == null || Boolean.parseBoolean(String.valueOf(stored));
    }
}
