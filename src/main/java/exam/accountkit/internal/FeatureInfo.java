package exam.accountkit.internal;

import com.google.android.gms.common.Feature;

/** A named, versioned feature of a remote service (play-services' Feature). */
public class FeatureInfo extends Feature {
    public FeatureInfo(String name, long version) {
        // Name and version are kept by Feature; this class adds no state.
        super(name, version);
    }
}
