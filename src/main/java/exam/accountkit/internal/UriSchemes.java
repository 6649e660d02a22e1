package exam.accountkit.internal;

import android.net.Uri;

/** Tells the kind of an image URI from its scheme. */
public final class UriSchemes {
    private UriSchemes() {
    }

    public static boolean hasScheme(Uri uri, String scheme) {
        // The match ignores case, so "HTTPS" counts. A null uri, or one without a scheme, gives
        // false; scheme itself must not be null.
        return uri != null && scheme.equalsIgnoreCase(uri.getScheme());
    }

    public static boolean isNetworkUri(Uri uri) {
        return hasScheme(uri, "http") || hasScheme(uri, "https");
    }

    public static boolean isLocalFileUri(Uri uri) {
        return hasScheme(uri, "file");
    }

    public static boolean isContentUri(Uri uri) {
        return hasScheme(uri, "content");
    }

    public static boolean isLocalResourceUri(Uri uri) {
        // Both the short "res" and the platform "android.resource" schemes count as local
        // resources.
        return hasScheme(uri, "res") || hasScheme(uri, "android.resource");
    }

    /** Video files are addressed with a scheme of their own, such as video:///sdcard/clip.mp4. */
    public static boolean isLocalVideoUri(Uri uri) {
        return hasScheme(uri, "video");
    }

    public static boolean isDataUri(Uri uri) {
        return hasScheme(uri, "data");
    }
}
