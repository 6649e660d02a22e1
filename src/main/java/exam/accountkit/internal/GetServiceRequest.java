/*
 * Carries a client's request to the service broker: the service id and version, the calling
 * package, the account and its accessor binder, scopes, extras, optional and requested features,
 * and telemetry and attribution details. The constructor replaces null arrays and null extras with
 * empty ones, so readers can loop over them without null checks. Account, binder, package name and
 * attribution tag may still be null.
 */
package exam.accountkit.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/** What a client asks the service broker for: its service, with account, scopes and features. */
public final class GetServiceRequest {
    /**
     * Zero-length arrays used for every null scopes or features argument; since they are empty,
     * all requests can share them.
     */
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public int clientLibraryVersion;
    public String packageName;
    public IBinder accountAccessorBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] optionalFeatures;
    public Feature[] clientRequestedFeatures;
    public boolean hasAuthentication;
    public int proxyCallbackType;
    public boolean requestingTelemetry;
    public String attributionTag;

    public GetServiceRequest(int version, int serviceId, int clientLibraryVersion, String packageName, IBinder accountAccessorBinder,
            Scope[] scopes, Bundle extras, Account account, Feature[] optionalFeatures, Feature[] clientRequestedFeatures,
            boolean hasAuthentication, int proxyCallbackType, boolean requestingTelemetry, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientLibraryVersion = clientLibraryVersion;
        this.packageName = packageName;
        this.accountAccessorBinder = accountAccessorBinder;
        this.scopes = scopes == null ? EMPTY_SCOPES : scopes;
        // A null extras gets a new Bundle for each request rather than a shared one, because a
        // Bundle is mutable and a shared one would pass entries from one request to another.
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.optionalFeatures = optionalFeatures == null ? EMPTY_FEATURES : optionalFeatures;
        this.clientRequestedFeatures = clientRequestedFeatures == null ? EMPTY_FEATURES : clientRequestedFeatures;
        this.hasAuthentication = hasAuthentication;
        this.proxyCallbackType = proxyCallbackType;
        this.requestingTelemetry = requestingTelemetry;
        this.attributionTag = attributionTag;
    }
}
