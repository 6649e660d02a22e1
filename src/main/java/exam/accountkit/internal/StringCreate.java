package exam.accountkit.internal;

/** Creates one value on demand. */
public interface StringCreate {
    Object get();
}
