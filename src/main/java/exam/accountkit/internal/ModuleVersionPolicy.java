/*
 * Version source that always reports 0 as the remote version and returns the fallbackVersion given
 * at construction as the local version, whatever context or module name is passed.
 */
package exam.accountkit.internal;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionPolicy implements ModuleVersionSource {
    public final int fallbackVersion;

    public ModuleVersionPolicy(int fallbackVersion, int ignored) {
        this.fallbackVersion = fallbackVersion;
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return this.fallbackVersion;
    }
}
