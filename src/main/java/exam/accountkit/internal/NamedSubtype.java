package exam.accountkit.internal;

/** A subtype, with the id it is registered under; a null name means none was given. */
public class NamedSubtype {
    public final Class<?> type;
    public final String name;

    public NamedSubtype(Class<?> type, String name) {
        this.type = type;
        this.name = name;
    }

    public Class<?> getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    /**
     * False only for a null name. An empty string still counts as named.
     */
    public boolean hasName() {
        return this.name != null;
    }
}
