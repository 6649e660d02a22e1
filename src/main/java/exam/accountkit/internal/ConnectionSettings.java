package exam.accountkit.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What a client is built with: the scopes every API needs, the extra scopes of each API, and the
 * sign-in options; the client id ties a sign-in client to the client that made it.
 */
public class ConnectionSettings {
    private final Set<Scope> requiredScopes;
    private final Map<Api<?>, ClientRequirement> clientRequirements;
    private final Object signInOptions;
    /**
     * An Integer, so that null means no id has been set yet.
     */
    private Integer clientId;

    public ConnectionSettings(Set<Scope> requiredScopes, Map<Api<?>, ClientRequirement> clientRequirements,
            Object signInOptions) {
        // Null becomes an empty set. Otherwise the field is a read-only view: callers cannot add
        // scopes through it, but later changes to the passed set still show.
        this.requiredScopes = requiredScopes == null
                ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(requiredScopes);
        // Null becomes an empty map; a non-null map is kept as given, not wrapped.
        this.clientRequirements = clientRequirements == null
                ? Collections.<Api<?>, ClientRequirement>emptyMap() : clientRequirements;
        this.signInOptions = signInOptions;
    }

    public Set<Scope> getRequiredScopes() {
        return requiredScopes;
    }

    public Map<Api<?>, ClientRequirement> getClientRequirements() {
        return clientRequirements;
    }

    /** The options handed to the sign-in client's builder. */
    public Object getScopes() {
        return signInOptions;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public Integer getClientId() {
        return clientId;
    }

    /** Required scopes plus every API's own scopes. */
    public Set<Scope> getAllScopes() {
        // Copied into a new HashSet, so callers may change the result, and a scope needed by
        // several APIs appears once.
        Set<Scope> all = new HashSet<>(requiredScopes);
        for (ClientRequirement requirement : clientRequirements.values()) {
            all.addAll(requirement.scopes);
        }
        return all;
    }
}
