package exam.accountkit.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Map;
import java.util.Set;

/** The client settings as clients are built with them; the connecting state reads the same. */
public class ClientSettings2 extends ConnectionSettings {
    /**
     * Adds nothing to ConnectionSettings; clientRequirements maps each API to the extra scopes it
     * asks for.
     */
    public ClientSettings2(Set<Scope> requiredScopes, Map<Api<?>, ClientRequirement> clientRequirements,
            Object signInOptions) {
        super(requiredScopes, clientRequirements, signInOptions);
    }
}
