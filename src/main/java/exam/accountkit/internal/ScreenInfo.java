package exam.accountkit.internal;

public final class ScreenInfo {
    public final String screenClass;
    public final boolean automatic;
    public final long screenId;
    public boolean tracked;
    public final String screenName;
    public final long startTime;
    public boolean pendingScreenClass;

    /**
     * tracked always starts false. The last argument is stored as startTime unchanged.
     */
    public ScreenInfo(String token, String n, long obtainTime, boolean persisted, long expiresAtDuration) {
        this.screenName = token;
        this.screenClass = n;
        this.screenId = obtainTime;
        this.tracked = false;
        this.automatic = persisted;
        this.startTime = expiresAtDuration;
    }

    /**
     * Defaults automatic to false and startTime to 0.
     */
    public ScreenInfo(String token, String name, long timestamp) {
        this(token, name, timestamp, false, 0);
    }
}
