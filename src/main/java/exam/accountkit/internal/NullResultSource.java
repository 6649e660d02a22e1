/*
 * A KeyWrapper whose getResult never returns; throwing null raises a NullPointerException.
 */
package exam.accountkit.internal;

public final class NullResultSource implements KeyWrapper {
    @Override
    public final Key getResult() {
        throw null;
    }
}
