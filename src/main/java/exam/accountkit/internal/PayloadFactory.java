/*
 * Assembles an AppInstallInfo from platform values, the context's build id, and the app id and
 * name fixed at construction. Each createPayload call reads the platform values again and draws a
 * fresh random UUID.
 */
package exam.accountkit.internal;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public class PayloadFactory {
  public final Context context;
  public final PlatformInfo platformInfo;
  public final String appId;
  public final String appName;

  public PayloadFactory(Context context, PlatformInfo platformInfo, String appId, String appName) {
    this.context = context;
    this.platformInfo = platformInfo;
    this.appId = appId;
    this.appName = appName;
  }

  public AppInstallInfo createPayload() {
    Map<PlatformInfo.InfoKey, String> infoMap = platformInfo.getDeviceIdentifiers();
    // Values reach AppInstallInfo by argument position, not by local name; for example, the app
    // identifier fills the version-code slot and the OS version the instance-identifier slot.
    String appVersionCode = platformInfo.getAppIdentifier();
    String appVersionName = platformInfo.getInstallationId();
    Boolean limitAdTracking = platformInfo.isLimitAdTrackingEnabled();
    // This is null when the map has no entry for that key.
    String betaDeviceToken = infoMap.get(PlatformInfo.InfoKey.FONT_TOKEN);
    String buildId = CommonUtils.getBuildId(context);
    String displayVersion = platformInfo.getDeviceModelName();
    String instanceIdentifier = platformInfo.getOsVersion();
    String installVersionId = UUID.randomUUID().toString();
    return new AppInstallInfo(
        appVersionCode,
        installVersionId,
        appVersionName,
        limitAdTracking,
        betaDeviceToken,
        buildId,
        displayVersion,
        instanceIdentifier,
        appId,
        appName);
  }
}
