/*
 * Empty marker class implementing FeatureMarker, with no state or behavior.
 */
package exam.accountkit.internal;

public final class FeatureFlag2 implements FeatureMarker {

    public FeatureFlag2() {
    }
}
