package exam.accountkit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A client of one HTTP API: its base URL and settings.
 */
public class RequestClient {
    public final String baseUrl;
    public final Config config;

    public RequestClient(String baseUrl, Config config) {
        this.baseUrl = baseUrl;
        // A null config becomes one with no parameters, so getConfig never returns null.
        this.config = config == null ? new Config(null) : config;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * The parameters sent with every request of the client.
     */
    public static class Config {
        public final Map<String, Object> params;

        public Config(Map<String, Object> params) {
            // Copied in insertion order and read-only; a null map gives an empty one.
            this.params = params == null ? Collections.<String, Object>emptyMap()
                    : Collections.unmodifiableMap(new LinkedHashMap<>(params));
        }

        public Map<String, Object> getParams() {
            return params;
        }
    }
}
