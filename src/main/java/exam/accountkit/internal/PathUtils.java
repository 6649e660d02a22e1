package exam.accountkit.internal;

import java.util.ArrayDeque;

/** Helpers for file paths of image URIs. */
public final class PathUtils {
    public static final String ASSET_ROOT = "/android_asset/";

    private PathUtils() {
    }

    /** The absolute path without empty, "." and ".." segments; null stays null. */
    public static String normalize(String path) {
        if (path == null) {
            return null;
        }
        ArrayDeque<String> segments = new ArrayDeque<>();
        for (String segment : path.split("/")) {
            if (segment.equals("..")) {
                // ".." at the root is dropped rather than rejected, so "/../a" gives "/a".
                segments.pollLast();
            } else if (!segment.isEmpty() && !segment.equals(".")) {
                segments.addLast(segment);
            }
        }
        // The result is always absolute: "a/b" gives "/a/b", and "" or "./." gives "/".
        return "/" + String.join("/", segments);
    }

    /** Whether the path is inside the packaged assets, such as /android_asset/logo.png. */
    public static boolean isAssetPath(String path) {
        // A plain prefix test on the string as given; "/android_asset" without the trailing slash
        // does not match.
        return path != null && path.startsWith(ASSET_ROOT);
    }
}
