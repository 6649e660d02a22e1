package exam.accountkit.internal;

import java.util.HashMap;

/**
 * Settings by name; a value may itself be a map of strings (read by {@link MapLookup}).
 */
public class SettingsMap extends HashMap<String, Object> {
}
