package exam.accountkit.internal;

/** Writes type ids along with values. */
public interface Registry {
}
