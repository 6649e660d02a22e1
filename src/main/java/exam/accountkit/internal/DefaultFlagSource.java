/*
 * Shared flag source that returns null for every flag and ignores the supplied default.
 */
package exam.accountkit.internal;

public final class DefaultFlagSource implements FlagValueSource {
    public static final DefaultFlagSource INSTANCE = new DefaultFlagSource();

    @Override
    public final String getValue(String flagName, String defaultValue) {
        return null;
    }
}
