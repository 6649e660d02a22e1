/*
 * Keeps one cache per content URI and lazily loads that URI's key/value rows into an in-memory
 * map. getInstance creates the cache and registers a content observer for it. getSettings fills
 * the map on first use under a lock. notifyChanged drops the map so the next read queries again,
 * then runs the callback and the listeners. clearAll unregisters every observer and empties the
 * registry.
 */
package exam.accountkit.internal;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Caches key/value rows read from a content provider and drops them when the provider reports a change.
 *
 */
public final class SettingsCache implements FlagSource {
    /**
     * Keyed by Uri and guarded by the SettingsCache.class monitor, which getInstance and the
     * static synchronized clearAll both hold.
     */
    public static final Map instances = new SmallArrayMap<>();
    public static final String[] PROJECTION = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable changeCallback;
    public final ContentObserver observer;
    public final Object lock;
    public final List listeners;
    /**
     * Volatile so that the unlocked read in getSettings sees a fully built map. Null means the map
     * is not loaded yet, was invalidated, or failed to load.
     */
    public volatile Map settings;

    public SettingsCache(ContentResolver resolver, Uri uri, Runnable changeCallback) {
        this.observer = new SettingsObserver(this, null);
        this.lock = new Object();
        this.listeners = new ArrayList();
        this.resolver = (ContentResolver) Objects.requireNonNull(resolver);
        this.uri = (Uri) Objects.requireNonNull(uri);
        this.changeCallback = changeCallback;
        // A SecurityException thrown here is caught in getInstance.
        resolver.registerContentObserver(uri, false, this.observer);
    }

    public static SettingsCache getInstance(ContentResolver resolver, Uri uri, Runnable changeCallback) {
        synchronized (SettingsCache.class) {
            SettingsCache cache = (SettingsCache) instances.get(uri);
            // An existing cache is returned as is, so a later caller's changeCallback is ignored
            // for that URI.
            if (cache == null) {
                try {
                    cache = new SettingsCache(resolver, uri, changeCallback);
                    instances.put(uri, cache);
                } catch (SecurityException e) {
                    // cache is still null here, so callers get null and nothing is stored for the
                    // URI; the next call tries again.
                    return cache;
                }
            }
            return cache;
        }
    }

    @Override
    public final Object getFlag(String key) {
        // A key with no row gives null.
        return (String) getSettings().get(key);
    }

    public final Map getSettings() {
        Map map = this.settings;
        if (map == null) {
            synchronized (this.lock) {
                map = this.settings;
                // The second check inside the lock stops two threads that both saw null from
                // querying twice.
                if (map == null) {
                    // Disk reads are allowed for this query only, and the previous policy is
                    // restored in the finally block.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) PolicyRunner.call(() -> {
                            Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
                            if (cursor == null) {
                                // A null cursor caches an empty map, so there is no further query
                                // until notifyChanged.
                                return Collections.emptyMap();
                            }
                            try {
                                Map arrayMap;
                                int count = cursor.getCount();
                                if (count == 0) {
                                    return Collections.emptyMap();
                                }
                                // Up to 256 rows go into a SmallArrayMap. With 300 rows, a
                                // HashMap(300, 1.0f) is used instead.
                                if (count <= 256) {
                                    arrayMap = new SmallArrayMap<>(count);
                                } else {
                                    arrayMap = new HashMap(count, 1.0f);
                                }
                                while (cursor.moveToNext()) {
                                    // Columns follow PROJECTION order, key then value. Under the
                                    // Map contract, a later row with the same key replaces the
                                    // earlier one.
                                    arrayMap.put(cursor.getString(0), cursor.getString(1));
                                }
                                return arrayMap;
                            } finally {
                                cursor.close();
                            }
                        });
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // Leaving settings null means the next call tries the query again, and the
                        // empty map is returned meanwhile.
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    this.settings = map;
                }
            }
        }
        return map != null ? map : Collections.emptyMap();
    }

    public final void notifyChanged() {
        synchronized (this.lock) {
            // Clearing under the same lock as the loader means a load in progress finishes first,
            // and its result is then dropped. changeCallback must be non-null here.
            this.settings = null;
            this.changeCallback.run();
        }
        // Listeners are walked under this object's monitor, not the lock object, so they run after
        // the loader lock is released.
        synchronized (this) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((SettingsListener) it.next()).onSettingsChanged();
            }
        }
    }

    public static synchronized void clearAll() {
        for (SettingsCache value : (Collection<SettingsCache>) instances.values()) {
            // Observers are unregistered before the map is cleared, so no cache removed here keeps
            // receiving change notices.
            value.resolver.unregisterContentObserver(value.observer);
        }
        instances.clear();
    }
}
