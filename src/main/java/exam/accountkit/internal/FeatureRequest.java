package exam.accountkit.internal;

import java.util.Objects;

/**
 * A wait for a feature the connected service lacks, for one API key. Two requests for the same
 * key and feature are equal, so a repeated request only reschedules the pending one.
 */
public final class FeatureRequest {
    public final ApiKey<?> apiKey;
    public final FeatureInfo feature;
    public final Object tag;

    public FeatureRequest(ApiKey<?> apiKey, FeatureInfo feature, Object tag) {
        this.apiKey = apiKey;
        this.feature = feature;
        this.tag = tag;
    }

    public static FeatureInfo getFeature(FeatureRequest request) {
        return request.feature;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null.
        if (!(other instanceof FeatureRequest)) {
            return false;
        }
        FeatureRequest that = (FeatureRequest) other;
        // tag is left out, so requests differing only in tag are equal.
        return Objects.equals(apiKey, that.apiKey) && Objects.equals(feature, that.feature);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(apiKey, feature);
    }

    @Override
    public String toString() {
        return "FeatureRequest{key=" + apiKey + ", feature=" + feature + "}";
    }
}
