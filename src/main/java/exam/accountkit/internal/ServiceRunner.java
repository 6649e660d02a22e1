package exam.accountkit.internal;

import android.os.Bundle;

/**
 * Formats event, parameter and user property names and parameter bundles for log messages; the
 * bundle contents are spelled out only while the condition (debug logging) holds.
 */
public class ServiceRunner {
    public final ConditionProvider condition;

    public ServiceRunner(ConditionProvider condition) {
        this.condition = condition;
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
        if (params == null) return null;
        if (!condition.check()) return params.toString();
        StringBuilder out = new StringBuilder("Bundle[{");
        for (String key : params.keySet()) {
            if (out.length() > 8) out.append(", ");
            out.append(formatParamName(key)).append('=').append(params.get(key));
        }
        return out.append("}]").toString();
    }
}
