package exam.accountkit.internal;

/** A loaded resource of type T. */
public interface Resource<T> {
    T get();
}
