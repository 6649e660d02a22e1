package exam.accountkit.internal;

/** Reads the switch flag. */
public final class SwitchValues {
    private SwitchValues() {
    }

    /** The flag "measurement.switch.value" (Boolean.FALSE unless overridden). */
    public static Object getSwitchValue() {
        Object stored = FlagReader.reader.getFlag("measurement.switch.value");
        // A stored null counts as unset and yields Boolean.FALSE.
        return stored != null ? stored : Boolean.FALSE;
    }
}
