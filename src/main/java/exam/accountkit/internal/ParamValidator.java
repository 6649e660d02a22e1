package exam.accountkit.internal;

import android.os.Bundle;

/** Bundle helpers for conditional user property bundles. */
public final class ParamValidator {
    private ParamValidator() {
    }

    /**
     * Keeps {@code key} when it holds a value of {@code type}; a missing or null value becomes
     * {@code defaultValue}, a value of another type is refused.
     */
    public static <T> void putDefault(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object current = bundle.get(key);
        // Only a present value of the wrong type throws; the message names the key and both
        // classes.
        if (current != null && !type.isInstance(current)) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.getCanonicalName(), current.getClass().getCanonicalName()));
        }
        // A null default leaves the key missing instead of storing null.
        if (current == null && defaultValue != null) {
            putObject(bundle, key, defaultValue);
        }
    }

    /** Stores a user property value under "value" with its own type. */
    public static void putValue(Bundle bundle, Object value) {
        putObject(bundle, "value", value);
    }

    /** Stores a user property value under "value" with its own type. */
    public static void putObject(Bundle bundle, Object value) {
        putObject(bundle, "value", value);
    }

    private static void putObject(Bundle bundle, String key, Object value) {
        // Only Double, Long and Bundle keep their type. Any other object, such as an Integer 5, is
        // stored as the string "5".
        if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value != null) {
            bundle.putString(key, value.toString());
        }
    }
}
