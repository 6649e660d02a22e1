/*
 * A single shared Factory instance that adds no members of its own.
 */
package exam.accountkit.internal;

public final class DefaultFactory implements Factory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
