package exam.accountkit.internal;

import com.google.android.gms.common.ConnectionResult;

/** Told once how an API key's connection ended; the service name is given on success only. */
public interface ConnectionResultCallback {
    /**
     * apiKey tells which connection ended; implementations must accept a null serviceName.
     */
    void onConnectionResult(ApiKey<?> apiKey, ConnectionResult result, String serviceName);
}
