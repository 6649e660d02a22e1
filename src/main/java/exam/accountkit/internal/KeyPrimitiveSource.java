package exam.accountkit.internal;

/** A source of primitives of one class for a key type. */
public interface KeyPrimitiveSource extends PrimitiveWrapper {
}
