package exam.accountkit.internal;

/**
 * Settings for an {@link ExecutorFactory} (which ignores them).
 */
public final class ExecutorConfig {
}
