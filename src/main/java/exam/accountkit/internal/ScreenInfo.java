package exam.accountkit.internal;

public final class ScreenInfo {
    public final String name;
    public final boolean persisted;
    public final long timestamp;
    public boolean consumed;
    public final String token;
    public final long expiresAt;

    /**
     * consumed always starts false. The last argument is stored as expiresAt unchanged.
     */
    public ScreenInfo(String token, String n, long obtainTime, boolean persisted, long expiresAtDuration) {
        this.token = token;
        this.name = n;
        this.timestamp = obtainTime;
        this.consumed = false;
        this.persisted = persisted;
        this.expiresAt = expiresAtDuration;
    }

    /**
     * Defaults persisted to false and expiresAt to 0.
     */
    public ScreenInfo(String token, String name, long timestamp) {
        this(token, name, timestamp, false, 0);
    }
}
