package exam.accountkit.internal;

/** Gives each bean an id, written under propertyName. */
public abstract class IdWriter {
    public final SerializedString propertyName;

    public IdWriter(SerializedString propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Returns the id to write under propertyName for this bean.
     */
    public abstract Object idFor(Object bean);
}
