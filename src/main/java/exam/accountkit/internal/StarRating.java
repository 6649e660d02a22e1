package exam.accountkit.internal;
import com.google.android.exoplayer2.util.Assertions;

import android.os.Bundle;

/**
 * Rating whose value lies in [0, maxStars], with -1 meaning unrated.
 */
public final class StarRating extends Rating {

    /** The maximum number of stars that can be represented by the rating. */
    public final int maxStars;

    /**
     * The current star rating or -1 if unrated.
     */
    public final float starRating;

    /** Creates a star rating that is unset with the given number of stars. */
    public StarRating(int maxStars) {
        Preconditions6.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        this.maxStars = maxStars;
        this.starRating = -1f;
    }

    /**
     * Creates a star rating with the given number of stars and rating, which may be set.
     */
    public StarRating(int maxStars, float starRating) {
        Preconditions6.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        Preconditions6.checkArgument(
                starRating >= 0 && starRating <= maxStars, "starRating is out of range [0, maxStars]");
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StarRating)) {
            return false;
        }
        StarRating that = (StarRating) o;
        // Exact float comparison, so two unrated ratings with the same maxStars are equal.
        return maxStars == that.maxStars && starRating == that.starRating;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(maxStars, starRating);
    }

    // Bundleable implementation.

    public static final BundleSerializable.BundleFactory<StarRating> FROM_BUNDLE = bundle -> StarRating.fromBundle(bundle);

    /**
     * Keys are the field index in base 36, e.g. field 2 gives "2".
     */
    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    public static StarRating fromBundle(Bundle bundle) {
        // The type field must be 2; a missing maxStars defaults to 5 and a missing rating to
        // unrated.
        Preconditions6.checkArgument(bundle.getInt(keyForField(0), -1) == 2);
        int maxStars = bundle.getInt(keyForField(1), 5);
        float starRating = bundle.getFloat(keyForField(2), -1f);
        return starRating == -1f ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
    }
}
