/*
 * A per-namespace flag store backed by SharedPreferences. getOrCreate checks availability, then
 * keeps one store per namespace in a static map. A namespace starting with "direct_boot:" is
 * opened from device-protected storage when rb.a_2.a() is true. lookup lazily snapshots getAll()
 * into a volatile map. A PrefsChangeListener calls invalidate() on any change, which clears the
 * snapshot, runs the invalidator and notifies listeners.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SharedPrefsStore implements FlagStore {
    /**
     * Namespace-to-store registry, guarded by the class monitor, which both getOrCreate and the
     * static synchronized clearInstances hold.
     */
    private static final Map<String, SharedPrefsStore> instances = new ArrayMap<>();

    private final SharedPreferences prefs;
    private final Runnable invalidator;
    /**
     * The listener is kept in a field because SharedPreferences does not hold a strong reference
     * to registered listeners. Without this field, it could be garbage collected and change
     * notifications would stop.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new PrefsChangeListener(this);
    /**
     * Null until the first lookup and again after each invalidate. The field is volatile so the
     * lock-free read in lookup sees a complete snapshot.
     */
    private volatile Map<String, ?> values = null;
    private final Object valuesLock = new Object();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns null without touching the registry when the namespace is unavailable. For a
     * namespace already registered, the passed context and invalidator are ignored.
     */
    static SharedPrefsStore getOrCreate(Context context, String namespace, Runnable invalidator) {
        if (!isAvailable(context, namespace)) {
            return null;
        }
        synchronized (SharedPrefsStore.class) {
            SharedPrefsStore store = instances.get(namespace);
            if (store == null) {
                store = new SharedPrefsStore(
                        openPrefs(context, namespace),
                        invalidator
                );
                instances.put(namespace, store);
            }
            return store;
        }
    }

    @Override
    public final Object lookup(String name) {
        Map snapshot = this.values;
        // Double-checked loading: only the first thread to find no snapshot reads from disk, under
        // valuesLock.
        if (snapshot == null) {
            synchronized (this.valuesLock) {
                snapshot = this.values;
                if (snapshot == null) {
                    // Disk reads are allowed while getAll() may load the preferences file, and the
                    // previous thread policy is restored in the finally block.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        snapshot = this.prefs.getAll();
                        this.values = snapshot;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
            }
        }
        // A name missing from the snapshot yields null, the same as an unavailable snapshot.
        return snapshot != null ? snapshot.get(name) : null;
    }

    private SharedPrefsStore(SharedPreferences prefs, Runnable invalidator) {
        this.prefs = prefs;
        this.invalidator = invalidator;
        // Registering in the constructor means every store in the registry receives change
        // notifications from creation until clearInstances.
        prefs.registerOnSharedPreferenceChangeListener(this.prefsListener);
    }

    private static SharedPreferences openPrefs(Context context, String namespace) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            // A 12-character prefix is stripped before opening. For example,
            // "direct_boot:settings" opens the preferences file "settings".
            if (namespace.startsWith("direct_boot:")) {
                // Device-protected storage is used only when rb.a_2.a() is true. Otherwise the
                // stripped name is opened from the ordinary context.
                Context target = com.google.android.libraries.navigation.internal.rb.a_2.a()
                        ? context.createDeviceProtectedStorageContext()
                        : context;
                // Mode 0 is Context.MODE_PRIVATE.
                return target.getSharedPreferences(namespace.substring(12), 0);
            }
            return context.getSharedPreferences(namespace, 0);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Unregisters each store's preference listener and empties the registry. Stores still
     * referenced elsewhere then keep their last snapshot indefinitely.
     */
    static synchronized void clearInstances() {
        for (SharedPrefsStore store : instances.values()) {
            store.prefs.unregisterOnSharedPreferenceChangeListener(store.prefsListener);
        }
        instances.clear();
    }

    /**
     * The clear happens under valuesLock, so it waits for an in-progress getAll() and cannot be
     * overwritten by a stale snapshot. Listeners are notified after that lock is released.
     */
    final void invalidate() {
        synchronized (this.valuesLock) {
            this.values = null;
            this.invalidator.run();
        }
        this.notifyListeners();
    }

    private final void notifyListeners() {
        synchronized (this) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((Listener)iterator.next()).onChanged();
            }
        }
    }

    /**
     * When rb.a_2.a() is false, every namespace is available. Otherwise "direct_boot:" namespaces
     * always are, and other namespaces depend on rb.a_2.c(context).
     */
    private static boolean isAvailable(Context context, String namespace) {
        if (!com.google.android.libraries.navigation.internal.rb.a_2.a()) {
            return true;
        }
        return namespace.startsWith("direct_boot:") ? true : com.google.android.libraries.navigation.internal.rb.a_2.c(context);
    }
}
