/*
 * Describes one image load: a source given by URI or resource id, plus target size, crop mode,
 * rotation, transformations, bitmap config and priority. Builder collects these values, and build
 * checks that the options fit together before handing them to the constructor. The request then
 * reports whether post-processing is needed and formats itself for logs, while id, retryCount and
 * creationTime stay mutable for whoever tracks it.
 */
package exam.accountkit.internal;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ImageRequest2 {
    /**
     * Age threshold for getAge: above five seconds the age is printed in seconds, otherwise in
     * milliseconds.
     */
    public static final long WARNING_AGE_NANOS = TimeUnit.SECONDS.toNanos(5);
    public final boolean centerCrop;
    public final boolean centerInside;
    public final Bitmap.Config config;
    /**
     * Expected to hold a System.nanoTime reading, because getAge subtracts it from the current
     * System.nanoTime.
     */
    public long creationTime;
    public final boolean hasRotationPivot;
    public final boolean onlyScaleDown;
    public final boolean purgeable;
    public final RequestOptions.Priority priority;
    public final int resourceId;
    public final float rotationDegrees;
    public final float rotationPivotX;
    public final float rotationPivotY;
    public int id;
    public int retryCount;
    public final int placeholderResId;
    public final int targetWidth;
    public final int targetHeight;
    public final String stableKey;
    public final List<ImageTransformation> transformations;
    public final Uri uri;

    public static final class Builder {
        public Bitmap.Config config;
        public boolean centerCrop;
        public boolean centerInside;
        public boolean hasRotationPivot;
        public boolean onlyScaleDown;
        public boolean purgeable;
        public int placeholderResId;
        public RequestOptions.Priority priority;
        public int resourceId;
        public float rotationDegrees;
        public float rotationPivotX;
        public float rotationPivotY;
        public int targetHeight;
        public String stableKey;
        public int targetWidth;
        public List<ImageTransformation> transformations;
        public Uri uri;

        public Builder(Uri uri, int resourceId, Bitmap.Config config) {
            this.uri = uri;
            this.resourceId = resourceId;
            this.config = config;
        }

        public boolean hasImage() {
            // A URI or a non-zero resource id counts as an image; with both unset there is nothing
            // to load.
            return (this.uri == null && this.resourceId == 0) ? false : true;
        }

        public boolean hasSize() {
            return (this.targetWidth == 0 && this.targetHeight == 0) ? false : true;
        }

        public Builder resize2(int width, int height) {
            // Each dimension may be 0 but not negative, and not both 0: resize2(0, 200) is
            // accepted and keeps width 0, while resize2(0, 0) throws.
            if (width < 0) {
                throw new IllegalArgumentException("Width must be positive number or 0.");
            } else if (height < 0) {
                throw new IllegalArgumentException("Height must be positive number or 0.");
            } else if (height == 0 && width == 0) {
                throw new IllegalArgumentException("At least one dimension has to be positive number.");
            } else {
                this.targetWidth = width;
                this.targetHeight = height;
                return this;
            }
        }

        public ImageRequest2 build() {
            // Crop and inside cannot be combined, and each needs a target size; the size test
            // passes as soon as either dimension is non-zero.
            if (this.centerInside && this.centerCrop) {
                throw new IllegalStateException("Center crop and center inside can not be used together.");
            } else if (this.centerCrop && this.targetWidth == 0 && this.targetHeight == 0) {
                throw new IllegalStateException("Center crop requires calling resize with positive width and height.");
            } else if (this.centerInside && this.targetWidth == 0 && this.targetHeight == 0) {
                throw new IllegalStateException("Center inside requires calling resize with positive width and height.");
            } else {
                if (this.priority == null) {
                    // An unset priority defaults to NORMAL, so each request from build carries a
                    // priority.
                    this.priority = RequestOptions.Priority.NORMAL;
                }
                return new ImageRequest2(this.uri, this.resourceId, this.stableKey, this.transformations, this.targetWidth, this.targetHeight, this.centerCrop, this.centerInside, this.placeholderResId, this.onlyScaleDown, this.rotationDegrees, this.rotationPivotX, this.rotationPivotY, this.hasRotationPivot, this.purgeable, this.config, this.priority);
            }
        }
    }

    public ImageRequest2(Uri uri, int resourceId, String stableKey, List<ImageTransformation> transformations, int targetWidth, int targetHeight, boolean centerCrop, boolean centerInside, int placeholderResId, boolean onlyScaleDown, float rotationDegrees, float rotationPivotX, float rotationPivotY, boolean hasRotationPivot, boolean purgeable, Bitmap.Config config, RequestOptions.Priority priority) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.stableKey = stableKey;
        if (transformations == null) {
            this.transformations = null;
        } else {
            // Wraps the given list in an unmodifiable view, not a copy: callers cannot change it
            // through this request, but changes to the original list still show.
            this.transformations = Collections.unmodifiableList(transformations);
        }
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerCrop = centerCrop;
        this.centerInside = centerInside;
        this.placeholderResId = placeholderResId;
        this.onlyScaleDown = onlyScaleDown;
        this.rotationDegrees = rotationDegrees;
        this.rotationPivotX = rotationPivotX;
        this.rotationPivotY = rotationPivotY;
        this.hasRotationPivot = hasRotationPivot;
        this.purgeable = purgeable;
        this.config = config;
        this.priority = priority;
    }

    public String getLogId() {
        // URI requests log the URI path; the rest log the resource id in hex, so 255 becomes "ff".
        return this.uri != null ? String.valueOf(this.uri.getPath()) : Integer.toHexString(this.resourceId);
    }

    public String getRequestIdTag() {
        // Yields a tag such as "[R7]" for id 7, which getAge uses as its prefix.
        StringBuilder stringBuilder = new StringBuilder("[R");
        stringBuilder.append(this.id);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same test as the builder: a non-zero value in either dimension means a size was
     * requested.
     */
    public boolean hasSize() {
        return (this.targetWidth == 0 && this.targetHeight == 0) ? false : true;
    }

    public boolean requiresTransformation() {
        // True when a target size, a non-zero rotation or a transformation list is present.
        return needsTransform() || hasTransformations();
    }

    public boolean needsTransform() {
        return hasSize() || this.rotationDegrees != 0.0f;
    }

    public boolean hasTransformations() {
        // Only null counts as none, so an empty list still reports true.
        return this.transformations != null;
    }

    public String getAge() {
        long nanoTime = System.nanoTime() - this.creationTime;
        // Example with id 7: 7.8 s elapsed gives "[R7]+7s" because toSeconds truncates, while 250
        // ms gives "[R7]+250ms".
        if (nanoTime > WARNING_AGE_NANOS) {
            return getRequestIdTag() + "+" + TimeUnit.NANOSECONDS.toSeconds(nanoTime) + "s";
        }
        return getRequestIdTag() + "+" + TimeUnit.NANOSECONDS.toMillis(nanoTime) + "ms";
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Request{");
        // A positive resource id is shown in place of the URI; otherwise the URI is printed, even
        // when it is null.
        if (this.resourceId > 0) {
            stringBuilder.append(this.resourceId);
        } else {
            stringBuilder.append(this.uri);
        }
        if (this.transformations != null && !this.transformations.isEmpty()) {
            for (ImageTransformation transformation : this.transformations) {
                stringBuilder.append(' ');
                stringBuilder.append(transformation.key());
            }
        }
        if (this.stableKey != null) {
            stringBuilder.append(" stableKey(");
            stringBuilder.append(this.stableKey);
            stringBuilder.append(')');
        }
        // The resize part appears only when width is positive, so a height-only size is left out
        // of this text.
        if (this.targetWidth > 0) {
            stringBuilder.append(" resize(");
            stringBuilder.append(this.targetWidth);
            stringBuilder.append(',');
            stringBuilder.append(this.targetHeight);
            stringBuilder.append(')');
        }
        if (this.centerCrop) {
            stringBuilder.append(" centerCrop");
        }
        if (this.centerInside) {
            stringBuilder.append(" centerInside");
        }
        if (this.rotationDegrees != 0.0f) {
            stringBuilder.append(" rotation(");
            stringBuilder.append(this.rotationDegrees);
            // The pivot is appended only when one was set, giving for example "rotation(90.0 @
            // 10.0,20.0)".
            if (this.hasRotationPivot) {
                stringBuilder.append(" @ ");
                stringBuilder.append(this.rotationPivotX);
                stringBuilder.append(',');
                stringBuilder.append(this.rotationPivotY);
            }
            stringBuilder.append(')');
        }
        if (this.purgeable) {
            stringBuilder.append(" purgeable");
        }
        if (this.config != null) {
            stringBuilder.append(' ');
            stringBuilder.append(this.config);
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
