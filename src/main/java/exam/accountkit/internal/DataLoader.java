package exam.accountkit.internal;

/** Loads data of type Y for models of type T; made by a {@link LoaderFactory}. */
public interface DataLoader<T, Y> {
}
