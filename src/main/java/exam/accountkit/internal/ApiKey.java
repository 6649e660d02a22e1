package exam.accountkit.internal;

import java.util.Objects;

/**
 * Identifies one API client: the API's name and the options it was created with. Equal keys
 * share one connection.
 */
public final class ApiKey<O> {
    public final String apiName;
    public final O options;
    /**
     * Hash is computed once in the constructor, so options must not change afterwards or map
     * lookups keyed by this object miss.
     */
    private final int hash;

    public ApiKey(String apiName, O options) {
        this.apiName = apiName;
        this.options = options;
        this.hash = Objects.hash(apiName, options);
    }

    public String getApiName() {
        return apiName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> that = (ApiKey<?>) other;
        // Null names or options compare equal only to null.
        return Objects.equals(apiName, that.apiName) && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
