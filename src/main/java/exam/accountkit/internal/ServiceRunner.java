package exam.accountkit.internal;

import android.os.Bundle;

/**
 * Formats event, parameter and user property names and parameter bundles for log messages; names
 * are logged as they are.
 */
public class ServiceRunner {
    /**
     * The condition is not stored, so the output never depends on it.
     */
    public ServiceRunner(ConditionProvider condition) {
    }

    public String formatEventName(String name) {
        return name;
    }

    public String formatParamName(String name) {
        return name;
    }

    public String formatUserPropertyName(String name) {
        return name;
    }

    public String formatConditionalEventName(String name) {
        return name;
    }

    public String formatParams(Bundle params) {
        // Null params stay null instead of becoming the text "null".
        return params == null ? null : params.toString();
    }
}
