package exam.accountkit.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/** The scopes one API asks for beyond the client's required scopes. */
public final class ClientRequirement {
    public final Set<Scope> scopes;

    public ClientRequirement(Set<Scope> scopes) {
        // Null means no extra scopes. The set is wrapped read-only but not copied, so later
        // changes to the source still show.
        this.scopes = scopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(scopes);
    }
}
