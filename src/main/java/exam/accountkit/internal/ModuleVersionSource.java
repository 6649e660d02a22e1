package exam.accountkit.internal;

import android.content.Context;

/**
 * The versions a dynamite module policy chooses between (the role of play-services'
 * DynamiteModule.VersionPolicy.IVersions): the one bundled with the app and the one the remote
 * provider offers.
 */
public interface ModuleVersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
