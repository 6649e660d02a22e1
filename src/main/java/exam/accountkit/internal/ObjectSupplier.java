package exam.accountkit.internal;

/** Supplies one object. */
public interface ObjectSupplier {
    /**
     * Takes no argument, so anything the object depends on must be held by the implementation.
     */
    Object get();
}
