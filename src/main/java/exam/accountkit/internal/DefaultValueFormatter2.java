/*
 * Stateless ValueFormatter2 shared as a single instance through DEFAULT.
 */
package exam.accountkit.internal;

public final class DefaultValueFormatter2 implements ValueFormatter2 {
    public static final DefaultValueFormatter2 DEFAULT = new DefaultValueFormatter2();
}
