/*
 * Supplies a map from PlatformInfo.InfoKey to string values for its callers to read.
 */
package exam.accountkit.internal;

import java.util.Map;

public interface KeyValueSource {
    Map<PlatformInfo.InfoKey, String> getValues();
}
