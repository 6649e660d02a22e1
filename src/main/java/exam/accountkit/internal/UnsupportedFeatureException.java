package exam.accountkit.internal;

import com.google.android.gms.common.Feature;

/** A call needs a feature the connected service does not offer. */
public final class UnsupportedFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public UnsupportedFeatureException(Feature feature) {
        // The message embeds the feature's toString; callers read the feature itself from the
        // field.
        super("Missing " + feature);
        this.feature = feature;
    }
}
