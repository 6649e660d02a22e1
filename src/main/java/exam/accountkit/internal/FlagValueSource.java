package exam.accountkit.internal;

/** Per-app flag overrides: the value of {@code flagName} for {@code appId}, or null. */
public interface FlagValueSource {
    String getValue(String appId, String flagName);
}
