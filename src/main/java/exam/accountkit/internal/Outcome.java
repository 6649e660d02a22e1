package exam.accountkit.internal;

/** Result of a transport send. */
public interface Outcome<T> {
}
