/*
 * Connects a ClientConfig host to the map settings. It registers itself on the host and pulls
 * config snapshots into a MapConfigHolder whenever one differs from the last snapshot applied. It
 * keeps two id-keyed maps of runnables: listeners run on each refresh, and callbacks are run by
 * MapConfigHolder when the style manager reports a change. Each refresh schedules another update
 * request three hours later on a shared executor, and applying or clearing a style cancels that
 * pending request.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.camera3.ConfigSnapshot;
import com.google.android.libraries.navigation.internal.incidentreport.MapsApiParameters;
import com.google.android.libraries.navigation.internal.settings.SettingsProvider;
import com.google.android.libraries.navigation.internal.settings.SettingsSource;
import com.google.android.libraries.navigation.internal.util.ExecutorFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MapStyleHost implements ClientConfig.UpdateListener, ClientConfig.StyleCallback, SettingsSource {

    private final ClientConfig host;
    private final MapConfigHolder configHolder;
    /**
     * Keyed by caller id; adding with an id already present replaces the earlier runnable.
     */
    private final Map<Integer, Runnable> listeners = new HashMap();
    private final Map<Integer, Runnable> callbacks = new HashMap();
    private boolean initialized = false;
    private ConfigSnapshot currentConfig = ConfigSnapshot.DEFAULT_INSTANCE;

    @Override
    public final SettingsProvider getConfig() {
        // Syncs first so the returned holder reflects the host's current snapshot.
        syncConfig();
        return configHolder;
    }

    MapStyleHost(ClientConfig host) {
        this.host = host;
        this.configHolder = new MapConfigHolder(this);
        // The host gets a reference to this object while it is still being constructed.
        host.registeredHost = this;
    }

    /**
     * cancel(false) lets an update request that is already running finish.
     */
    private final void cancelRefresh() {
        if (this.refreshTask != null) {
            this.refreshTask.cancel(false);
            this.refreshTask = null;
        }
    }

    @Override
    public final void removeListener(int id) {
        this.listeners.remove(id);
    }

    @Override
    public final void removeCallback(int id) {
        this.callbacks.remove(id);
    }

    @Override
    public final void applyStyle(String style) {
        this.cancelRefresh();
        this.host.loadStyle(style);
    }

    @Override
    public final void clearStyle() {
        this.cancelRefresh();
        this.host.clearStyle();
    }

    @Override
    public final void applyOptions(MapsApiParameters parameters) {
        this.configHolder.notifyListeners(parameters);
    }

    /**
     * Applies any new snapshot before running listeners, so they see current settings.
     */
    @Override
    public final void refresh() {
        this.syncConfig();
        for (Runnable listener : this.listeners.values()) {
            if (listener != null) {
                listener.run();
            }
        }

        synchronized(this) {
            this.cancelRefresh();
            // Ask the host for a fresh config again after three hours.
            this.refreshTask = executor.schedule(() -> {
                this.host.requestUpdate(this);
            }, 3L, TimeUnit.HOURS);
        }
    }

    @Override
    public final void addListener(int id, Runnable listener) {
        this.listeners.put(id, listener);
        // Registering a listener also asks the host for a fresh update.
        this.host.requestUpdate(this);
    }

    @Override
    public final void addCallback(int id, Runnable callback) {
        this.callbacks.put(id, callback);
    }

    /**
     * Applies a snapshot only when it differs from the last one. A null snapshot keeps the last
     * one and passes it to updateConfig again.
     */
    private final void syncConfig() {
        ConfigSnapshot newConfig = this.host.getConfigSnapshot();
        if (newConfig == null || !newConfig.equals(this.currentConfig)) {
            if (newConfig != null) {
                this.currentConfig = newConfig;
            }
            if (this.currentConfig != null) {
                this.configHolder.updateConfig(this.currentConfig);
            }
        }
    }

    @Override
    public final boolean isStyleValid(String style) {
        return this.configHolder.hasStyle(style);
    }

    static Map getCallbacks(MapStyleHost styleHost) {
        return styleHost.callbacks;
    }

    /**
     * Shared by all instances; refreshTask is held per instance.
     */
    private static final ScheduledExecutorService executor = ExecutorFactory.newScheduledExecutor("scpm");
    private volatile ScheduledFuture<?> refreshTask = null;
}
