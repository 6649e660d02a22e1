/*
 * Final subclass of Handler2 whose protected constructor passes null to the superclass.
 */
package exam.accountkit.internal;

public final class PlaceholderBase extends Handler2 {
    protected PlaceholderBase() {
        super(null);
    }
}
