package exam.accountkit.internal;

/**
 * An implementation of {@link Tracker} that does nothing.
 */
public final class NoOpSink implements Tracker {

	/**
	 * Shared instance; the class has no state, so one object can serve every caller.
	 */
	public static final NoOpSink INSTANCE = new NoOpSink();
}
