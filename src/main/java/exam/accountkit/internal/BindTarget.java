package exam.accountkit.internal;

import android.content.Intent;

/** What a package bind connects to: the service intent. */
public interface BindTarget {
    /**
     * The Intent passed when binding; it names the service to connect to.
     */
    Intent getServiceIntent();
}
