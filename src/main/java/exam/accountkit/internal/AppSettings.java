package exam.accountkit.internal;

/**
 * Holds the app's settings map; {@link MapLookup} reads one named section of it.
 */
public class AppSettings {
    /**
     * One map for the object's whole life; settingsOf returns it live, not a copy.
     */
    public final SettingsMap settings = new SettingsMap();

    public static SettingsMap settingsOf(AppSettings appSettings) {
        return appSettings.settings;
    }
}
