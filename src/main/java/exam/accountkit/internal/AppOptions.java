/*
 * Holds an app's API key, app id, project id, storage bucket and enabled flag in final public
 * fields that are set once by the constructor and then only read.
 */
package exam.accountkit.internal;

/**
 * Holds the identity options of an app.
 */
public class AppOptions {

  public final boolean enabled;
  public final String apiKey;
  public final String appId;
  public final String projectId;
  public final String storageBucket;

  public AppOptions(
      String databaseUrl,
      String apiKey,
      String appId,
      String projectId,
      String storageBucket,
      boolean enabled,
      VersionInfo diff) {
    this.appId = appId;
    this.apiKey = apiKey;
    this.projectId = projectId;
    this.storageBucket = storageBucket;
    this.enabled = enabled;
  }

}
