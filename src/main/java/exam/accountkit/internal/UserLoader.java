package exam.accountkit.internal;

/** Reads the user-properties flag. */
public final class UserLoader {
    private UserLoader() {
    }

    /** The flag "measurement.user.enabled" (Boolean.TRUE unless overridden). */
    public static Object loadUser() {
        Object stored = FlagReader.reader.getFlag("measurement.user.enabled");
        // A missing flag defaults to TRUE; a stored object is returned unconverted, whatever its
        // type.
        return stored != null ? stored : Boolean.TRUE;
    }
}
