package exam.accountkit.internal;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches a settings URI and tells its {@link SettingsCache} to drop the cached settings. */
public class SettingsObserver extends ContentObserver {
    private final SettingsCache cache;

    public SettingsObserver(SettingsCache cache, Handler handler) {
        super(handler);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is ignored, so every change reaches the cache.
        cache.notifyChanged();
    }
}
