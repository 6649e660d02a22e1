/*
 * Kit that reports a fixed identifier and version, contributes an empty key-value map, and whose
 * background start only logs a debug message and returns true.
 */
package exam.accountkit.internal;

import java.util.Collections;
import java.util.Map;

public class Beta extends Kit<Boolean> implements KeyValueSource {

  @Override
  public String getIdentifier() {
    return "com.crashlytics.sdk.android:beta";
  }

  @Override
  public String getVersion() {
    return "1.2.10.27";
  }

  @Override
  public Map<PlatformInfo.InfoKey, String> getValues() {
    return Collections.emptyMap();
  }

  @Override
  public Boolean doInBackground() {
    Logger2.getLogger().debug("Beta", "Beta kit initializing...");
    return true;
  }
}
