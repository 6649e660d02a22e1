package exam.accountkit.internal;

/**
 * Context a {@link ClassPair} may be made with.
 */
public interface Context2 {
}
