/*
 * Tracks a map's tier, taken from the config resolver or, failing that, from the map id, and
 * reacts when a quota event downgrades a premium map. On each tier change it logs the change and
 * re-registers a tier source for the matching load event type. It then records that quota event
 * once, tells listeners and may restart the map view. A quota downgrade schedules checkTier three
 * hours later. checkTier, applyStyleJson and release each cancel a pending check.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.analytics.AnalyticsLog.AnalyticsEntry.EventKind;
import com.google.android.libraries.navigation.internal.common.MapIds;
import com.google.android.libraries.navigation.internal.air.MapCapabilitiesGatingModule;
import com.google.android.libraries.navigation.internal.usage.UsageLog.UsageEntry.LoadEvent.EventType;
import com.google.android.libraries.navigation.internal.util.ExecutorFactory;
import com.google.android.libraries.navigation.internal.adv.Logger2;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MapTierManager {

    private static final ScheduledExecutorService tierExecutor = ExecutorFactory.newScheduledExecutor("mapTier");
    /**
     * The pending delayed checkTier, or null when none is scheduled.
     */
    private volatile ScheduledFuture<?> downgradeTask = null;
    private final QuotaEventReporter loader;
    private final MapEnvironment environment;
    private final ResourceProvider contextManager;
    private final Executor mainExecutor;
    private final MapViewDelegate mapView;
    private final MetricsReporter eventLogger;
    private final String mapId;
    private final ClientConfig tierResolver;
    private final ArrayList<TierListener> tierListeners = new ArrayList();
    public MapTier tier;
    /**
     * True until the first checkTier that finds no change; only that call logs the initial load
     * event.
     */
    private boolean firstCheck;
    private TierSource tierSource;

    private final EventType getLoadEventType() {
        // TIER_BASIC maps to the dynamic base-map event; both premium and unspecified map to the
        // premium load event.
        return this.tier == MapTier.TIER_BASIC ? EventType.BASE_MAP_CREATE_DYNAMIC : EventType.PREMIUM_MAP_LOAD;
    }

    public MapTierManager(String mapId, ClientConfig tierResolver, QuotaEventReporter loader, MapEnvironment environment, ResourceProvider contextManager, MapViewDelegate mapView, MetricsReporter eventLogger) {
        this.tier = MapTier.TIER_UNSPECIFIED;
        this.firstCheck = true;
        this.mapId = mapId;
        this.tierResolver = tierResolver;
        this.loader = loader;
        this.environment = environment;
        this.contextManager = contextManager;
        this.mainExecutor = ExecutorFactory.newExecutor();
        this.mapView = mapView;
        this.eventLogger = eventLogger;
        // Sets the starting tier without notifying anyone, since no listener can be registered
        // yet.
        this.refreshTier();
    }

    public final void addTierListener(TierListener listener) {
        this.tierListeners.add(listener);
    }

    private final void cancelDowngrade() {
        if (this.downgradeTask != null) {
            this.downgradeTask.cancel(false);
            this.downgradeTask = null;
        }

    }

    private final void recordEventIfNeeded(EventType eventType) {
        // Records each event type at most once, as far as wasReported tracks it.
        if (!this.loader.wasReported(eventType)) {
            this.loader.recordEvent(eventType, this.mapId);
        }

    }

    final void applyStyleJson(String styleJson) {
        this.cancelDowngrade();
        // The style is applied on this manager's own executor, not on the caller's thread.
        this.mainExecutor.execute(() -> {
            this.mapView.setStyleJson(styleJson);
        });
    }

    final void onQuotaEvent(EventType eventType, String styleJson) {
        // A premium load while premium drops the tier to basic, notifies listeners and schedules a
        // recheck in three hours. A base-map event while basic applies the given style JSON. Any
        // other pair of event and tier does nothing.
        if (eventType.equals(EventType.PREMIUM_MAP_LOAD) && this.tier.equals(MapTier.TIER_PREMIUM)) {
            this.tier = MapTier.TIER_BASIC;
            this.notifyTierChanged(TierChangeReason.REASON_QUOTA_EXCEEDED);
            Runnable downgradeRunnable = () -> {
                this.checkTier();
            };
            this.cancelDowngrade();
            // Check the tier again after three hours.
            this.downgradeTask = tierExecutor.schedule(downgradeRunnable, 3L, TimeUnit.HOURS);
            Logger2.println(4, "Out of quota for the Map ID.", new Object[0]);
        } else if (eventType.equals(EventType.BASE_MAP_CREATE_DYNAMIC) && this.tier.equals(MapTier.TIER_BASIC)) {
            this.applyStyleJson(styleJson);
        }

    }

    public final void release() {
        if (this.tierSource != null) {
            this.tierSource.unregister(this);
        }

        this.cancelDowngrade();
        this.tierListeners.clear();
    }

    private final void notifyTierChanged(int reason) {
        this.eventLogger.recordEvent(EventKind.MAP_TIER_CHANGED);
        EventType eventType = this.getLoadEventType();
        this.logLoadEvent(eventType);
        this.recordEventIfNeeded(eventType);
        // The size is read before the loop, so listeners added during notification are not called
        // in this round.
        ArrayList<TierListener> listeners = this.tierListeners;
        int size = listeners.size();
        int index = 0;

        while(index < size) {
            TierListener listener = listeners.get(index);
            index++;
            listener.onTierChanged(this.tier, reason);
        }

        this.updateMapView();
    }

    /**
     * Replaces any registered tier source with a new one for this event type.
     */
    private final void logLoadEvent(EventType eventType) {
        if (this.tierSource != null) {
            this.tierSource.unregister(this);
        }

        this.tierSource = TierSourceFactory.create(this.environment, this.contextManager, eventType, this.eventLogger);
        this.tierSource.register(this);
    }

    private final void updateMapView() {
        // Has effect only with the gating flag on: premium calls the view's onCreate, and any
        // other tier calls onStart.
        if (MapCapabilitiesGatingModule.isCloudStylingConformToTierEnabled()) {
            if (this.tier == MapTier.TIER_PREMIUM) {
                this.mapView.onCreate();
            } else {
                this.mapView.onStart();
            }
        }

    }

    /**
     * Returns true only when the tier changes to basic or premium. Example: tier UNSPECIFIED,
     * resolver UNSPECIFIED and a basic map id give TIER_BASIC and true. Tier PREMIUM with resolver
     * UNSPECIFIED stays PREMIUM and returns false.
     */
    private final boolean refreshTier() {
        MapTier resolvedTier = this.tierResolver.getTier(this.mapId);
        if (resolvedTier.equals(this.tier) && resolvedTier.equals(MapTier.TIER_UNSPECIFIED)) {
            resolvedTier = MapIds.isBasicMapId(this.mapId) ? MapTier.TIER_BASIC : MapTier.TIER_PREMIUM;
        }

        if (resolvedTier != this.tier && resolvedTier != MapTier.TIER_UNSPECIFIED) {
            this.tier = resolvedTier;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cancels any pending recheck first, so a scheduled run and a direct call do not both stay
     * queued.
     */
    final boolean checkTier() {
        this.cancelDowngrade();
        if (this.refreshTier()) {
            this.notifyTierChanged(TierChangeReason.REASON_TIER_CHANGE);
            return true;
        } else {
            if (this.firstCheck) {
                this.firstCheck = false;
                EventType eventType = this.getLoadEventType();
                this.logLoadEvent(eventType);
                this.recordEventIfNeeded(eventType);
            }

            return false;
        }
    }
}
