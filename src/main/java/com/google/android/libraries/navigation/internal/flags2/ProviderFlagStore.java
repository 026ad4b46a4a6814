/*
 * A per-URI flag store that reads key/value rows from a content provider. getOrCreate keeps one
 * store per URI in a static map. Each store loads the full table lazily into a volatile map with
 * double-checked locking. A ProviderObserver calls invalidate() on changes, which clears the map,
 * runs the caller's invalidator and notifies listeners, so the next lookup requeries.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProviderFlagStore implements FlagStore {
    /**
     * The query projection. queryValues reads column 0 as the key and column 1 as the value, so
     * this order must stay aligned with those indexes.
     */
    private static final String[] COLUMNS;
    /**
     * URI-to-store registry, guarded by the class monitor, which both getOrCreate and the static
     * synchronized clearInstances hold.
     */
    private static final Map<Uri, ProviderFlagStore> instances;
    private final Runnable invalidator;
    private final ContentResolver resolver;
    private final Uri uri;
    private final Object valuesLock;
    private final List<Listener> listeners;
    private final ContentObserver observer;
    /**
     * Null means the map was never loaded, was invalidated, or its last query failed. The field is
     * volatile so the lock-free fast path in getValues sees a fully built map.
     */
    private volatile Map<String, String> values;

    /**
     * If the constructor throws SecurityException, for example while registering the observer,
     * this returns null and caches nothing, so a later call tries again. For a URI already
     * present, the passed resolver and invalidator are ignored.
     */
    public static ProviderFlagStore getOrCreate(ContentResolver resolver, Uri uri, Runnable invalidator) {
        ProviderFlagStore store;
        synchronized (ProviderFlagStore.class) {
            store = instances.get(uri);
            if (store == null) {
                try {
                    store = new ProviderFlagStore(resolver, uri, invalidator);
                    instances.put(uri, store);
                } catch (SecurityException ignored) {
                }
            }
        }
        return store;
    }

    @Override
    public final Object lookup(String key) {
        return readValue(key);
    }

    private final String readValue(String key) {
        return getValues().get(key);
    }

    private final Map<String, String> getValues() {
        Map<String, String> values = this.values;
        // Double-checked loading: only the first thread to find null runs the query, under
        // valuesLock, and other threads reuse its result.
        if (values == null) {
            synchronized (this.valuesLock) {
                values = this.values;
                if (values == null) {
                    values = queryValues();
                    this.values = values;
                }
            }
        }
        // A failed query leaves the field null, so callers get an empty map now and the query is
        // retried on the next lookup.
        return values != null ? values : Collections.emptyMap();
    }

    private final Map<String, String> queryValues() {
        // Disk reads are allowed for the provider query and the previous thread policy is restored
        // in the finally block.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return CallerIdentity.runWithClearedIdentity(() -> {
                Cursor cursor = this.resolver.query(this.uri, COLUMNS, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        Map<String, String> empty = Collections.emptyMap();
                        return empty;
                    }
                    Map<String, String> map;
                    // Up to 256 rows go into an ArrayMap. Larger results use a HashMap presized to
                    // the row count with load factor 1.0. For example, 300 rows never trigger a
                    // rehash while filling.
                    if (count <= 256) {
                        map = new ArrayMap<>(count);
                    } else {
                        map = new HashMap<>(count, 1.0f);
                    }
                    while (cursor.moveToNext()) {
                        // If the provider returns a key twice, the later row overwrites the
                        // earlier one.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    return map;
                } finally {
                    cursor.close();
                }
            });
        } catch (SecurityException | SQLiteException | IllegalStateException ignored) {
            // These failures are reported as null rather than an empty map, so getValues does not
            // cache them.
            return null;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    private ProviderFlagStore(ContentResolver resolver, Uri uri, Runnable invalidator) {
        // The observer is built before registration at the end of the constructor. Notifications
        // are registered for this exact URI only, because descendants are excluded.
        this.observer = new ProviderObserver(this, null);
        this.valuesLock = new Object();
        this.listeners = new ArrayList<>();
        av.a(resolver);
        av.a(uri);
        this.resolver = resolver;
        this.uri = uri;
        this.invalidator = invalidator;
        resolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * Unregisters every store's observer and empties the registry. Stores still held elsewhere
     * keep serving cached values but no longer hear about changes.
     */
    static synchronized void clearInstances() {
        Iterator store = instances.values().iterator();
        while (store.hasNext()) {
            ProviderFlagStore current = (ProviderFlagStore) store.next();
            current.resolver.unregisterContentObserver(current.observer);
        }
        instances.clear();
    }

    /**
     * Clearing and running the invalidator under valuesLock waits for any load in progress, so a
     * stale map cannot be stored after the clear. Listeners are notified after that lock is
     * released.
     */
    public final void invalidate() {
        synchronized (this.valuesLock) {
            this.values = null;
            this.invalidator.run();
        }
        this.notifyListeners();
    }

    private final void notifyListeners() {
        // Listeners are iterated under this store's monitor, so a callback that blocks holds that
        // monitor.
        synchronized (this) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((Listener) iterator.next()).onChanged();
            }
        }
    }

    static {
        instances = new ArrayMap<>();
        COLUMNS = new String[]{"key", "value"};
    }
}
