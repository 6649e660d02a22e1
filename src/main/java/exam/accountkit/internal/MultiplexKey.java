package exam.accountkit.internal;

/** Identifies a base producer sequence when its post-processing cache stage is built. */
public interface MultiplexKey {
}
