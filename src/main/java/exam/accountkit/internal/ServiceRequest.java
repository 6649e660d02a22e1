package exam.accountkit.internal;

import android.content.ComponentName;
import android.content.Intent;

/**
 * A bind to a service: by action in a package, or (explicit) by class name in a package, with
 * the bind flags.
 */
public final class ServiceRequest {
    public final String action;
    public final String packageName;
    public final int bindFlags;
    public final boolean explicit;

    public ServiceRequest(String action, String packageName, int bindFlags, boolean explicit) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
        this.explicit = explicit;
    }

    /** The intent that starts the service. */
    public Intent toIntent() {
        if (explicit) {
            // An explicit request uses action as the class name. For example, package p with
            // action p.Svc targets the component p/p.Svc.
            return new Intent().setComponent(new ComponentName(packageName, action));
        }
        // An implicit request is limited to packageName.
        return new Intent(action).setPackage(packageName);
    }
}
