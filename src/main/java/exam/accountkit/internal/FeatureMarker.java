package exam.accountkit.internal;

/** Marks a feature holder; declares nothing. */
public interface FeatureMarker {
}
