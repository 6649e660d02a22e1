/*
 * Holds one fixed set of client settings: the constructor copies each argument into a public final
 * field, so values set at construction can be read anywhere but never reassigned. No argument is
 * checked, so out-of-range numbers and a null package name pass through unchanged.
 */
package exam.accountkit.internal;

public class ClientConfig {

    public final int batchSize;
    public final boolean collectAds;
    public final boolean debugMode;
    public final boolean enabled;
    public final int flushInterval;
    public final boolean logEvents;
    public final String packageName;
    public final int retryLimit;
    public final int sampleRate;
    public final int timeoutSeconds;
    public final boolean trackSessions;

    public ClientConfig(String packageName, 
                   int sampleRate, 
                   int batchSize, 
                   int flushInterval, 
                   int maxRetries, 
                   boolean enabled, 
                   boolean collectAds, 
                   boolean trackSessions, 
                   boolean logEvents, 
                   int timeoutSeconds, 
                   boolean debugMode) {
        this.packageName = packageName;
        this.sampleRate = sampleRate;
        this.batchSize = batchSize;
        this.flushInterval = flushInterval;
        // The constructor parameter named maxRetries is stored in retryLimit; callers pass it
        // fifth, right after flushInterval.
        this.retryLimit = maxRetries;
        this.enabled = enabled;
        this.collectAds = collectAds;
        this.trackSessions = trackSessions;
        this.logEvents = logEvents;
        this.timeoutSeconds = timeoutSeconds;
        this.debugMode = debugMode;
    }
}
