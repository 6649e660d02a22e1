package exam.accountkit.internal;

/** Where {@link ServiceInitializer} flags are looked up: a name prefix over {@link FlagReader}'s store. */
public class OptionRegistry {
    private final String prefix;

    public OptionRegistry(String prefix) {
        // A null prefix becomes empty, so lookups then use the bare name.
        this.prefix = prefix == null ? "" : prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    /** The stored value of the flag {@code prefix + name}, or null. */
    public Object lookup(String name) {
        // No separator is added: prefix "a." and name "b" read "a.b".
        return FlagReader.reader.getFlag(prefix + name);
    }
}
