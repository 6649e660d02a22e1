package exam.accountkit.internal;

/** Marks a client that only logs to a service (telemetry); its failures do not block retries. */
public interface SimpleServiceClient {
}
