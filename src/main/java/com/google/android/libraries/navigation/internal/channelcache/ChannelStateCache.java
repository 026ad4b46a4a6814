/*
 * Keeps two lookup tables for notification channels, each held in an AtomicReference and replaced
 * whole rather than edited: channelIdMap from type ids to channel ids, and channelDefinitions from
 * ids to CachedChannel entries. refresh rebuilds both from TypeMapping and ChannelSource, and
 * while the source's load future is not yet done, each rebuild is repeated on the executor once it
 * completes. Reads through getChannel load lazily: an empty definitions table triggers
 * ensureLoaded, which refreshes and, while the initialized flag is still true, registers a
 * CacheRefreshListener on config.get() so that later notifications call refresh again.
 */
package com.google.android.libraries.navigation.internal.channelcache;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.abd.ds;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.eu;
import com.google.android.libraries.navigation.internal.abd.kt;
import com.google.android.libraries.navigation.internal.cacheconfig.CacheConfig;
import com.google.android.libraries.navigation.internal.cachedchannel.CachedChannel;
import com.google.android.libraries.navigation.internal.channelsource.ChannelSource;
import com.google.android.libraries.navigation.internal.config.SupplierProvider;
import com.google.android.libraries.navigation.internal.notification.NotificationCategoryMap;
import com.google.android.libraries.navigation.internal.typemapping.TypeMapping;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ChannelStateCache {
    private final TypeMapping typeMapping;
    private final ChannelSource channelSource;
    private final SupplierProvider config;
    private final Executor executor;
    /**
     * The flag starts true only when cacheConfig.ignoresUpdates() is false; when it starts false,
     * ensureLoaded never registers the listener.
     */
    private final cg<AtomicBoolean> initialized;
    private final AtomicReference<ed<Integer, Integer>> channelIdMap = new AtomicReference<>(kt.b);
    private final AtomicReference<ed<Integer, CachedChannel>> channelDefinitions = new AtomicReference<>(kt.b);

    /**
     * Returns the category map of the cached channel for id i, or null when no definition exists
     * for it, even after a forced load.
     */
    public final NotificationCategoryMap getChannel(int i) {
        CachedChannel cachedChannel = getChannelDefinitions().get(i);
        if (cachedChannel != null) {
            return cachedChannel.getCategoryMap();
        }
        return null;
    }

    /**
     * An empty table counts as not loaded; if the rebuilt table is still empty, every later call
     * runs ensureLoaded again.
     */
    private ed<Integer, CachedChannel> getChannelDefinitions() {
        ed<Integer, CachedChannel> immutableMap = this.channelDefinitions.get();
        if (immutableMap.isEmpty()) {
            ensureLoaded();
            return this.channelDefinitions.get();
        }
        return immutableMap;
    }

    // Maps each type id to its channel id; an override for a channel replaces its default types.
    private ed<Integer, Integer> buildTypeIndex(HashMap<Integer, Integer> map) {
        eq<Integer, Integer> typeIdsByChannel = this.typeMapping.getTypeIdsByChannel();
        // Override keys are added to channelIds, so a channel that has only an override is still
        // visited.
        ds channelIds = new eu().a(typeIdsByChannel.q()).a(map.keySet()).a();
        HashMap hashMap = new HashMap();
        Iterator it = channelIds.iterator();
        while (it.hasNext()) {
            Integer channelId = (Integer) it.next();
            ds<Integer> typeIds = typeIdsByChannel.a(channelId);
            // Example: defaults of channel 7 → types 10 and 11, channel 8 → type 12, and override
            // 7 → 42 give 42 → 7 and 12 → 8, leaving 10 and 11 unmapped. A type listed under two
            // channels keeps whichever channel is visited last.
            Integer overrideTypeId = map.get(channelId);
            if (overrideTypeId != null) {
                hashMap.put(overrideTypeId, channelId);
            } else {
                Iterator it2 = typeIds.iterator();
                while (it2.hasNext()) {
                    hashMap.put((Integer) it2.next(), channelId);
                }
            }
        }
        return ed.a(hashMap);
    }

    /**
     * Adds to the map it is given. Ids already present keep their cached entry, and each other id
     * with a non-null category map gets a CachedChannel built from that map and the three
     * TypeMapping flags for the id.
     */
    private ed<Integer, CachedChannel> buildChannelDefinitions(ed<Integer, NotificationCategoryMap> immutableMap, HashMap<Integer, CachedChannel> hashMap) {
        Iterator it = immutableMap.keySet().iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            if (!hashMap.containsKey(num)) {
                NotificationCategoryMap notificationCategoryMap = immutableMap.get(num);
                if (notificationCategoryMap != null) {
                    hashMap.put(num, CachedChannel.create(notificationCategoryMap, this.typeMapping.isUserConfigurable(num.intValue()), this.typeMapping.isShownInSettings(num.intValue()), this.typeMapping.isEnabledByDefault(num.intValue())));
                }
            }
        }
        return ed.a(hashMap);
    }

    private AtomicBoolean getInitializedFlag() {
        return this.initialized.a();
    }

    ChannelStateCache(TypeMapping typeMapping, ChannelSource channelSource, CacheConfig cacheConfig, SupplierProvider supplierProvider, Executor executor) {
        this.typeMapping = typeMapping;
        this.channelSource = channelSource;
        this.config = supplierProvider;
        this.executor = executor;
        this.initialized = cj.a(() -> new AtomicBoolean(!cacheConfig.ignoresUpdates()));
    }

    private void refreshTypeIndex() {
        this.channelIdMap.set(buildTypeIndex(this.channelSource.getChannelTypeOverrides()));
        // The source may still be loading, so the index is rebuilt on the executor once the load
        // future completes, rereading the overrides at that time.
        if (!this.channelSource.getLoadFuture().isDone()) {
            this.channelSource.getLoadFuture().addListener(() -> this.channelIdMap.set(buildTypeIndex(this.channelSource.getChannelTypeOverrides())), this.executor);
        }
    }

    /**
     * Rebuilds definitions first, then the type index. Each table is swapped with a single set, so
     * a reader sees either the old or the new table, never a partly built one.
     */
    public final void refresh() {
        refreshChannelDefinitions();
        refreshTypeIndex();
    }

    private void ensureLoaded() {
        refresh();
        // The update listener is registered only once.
        if (getInitializedFlag().getAndSet(false)) {
            this.executor.execute(() -> this.config.get().addObserver(new CacheRefreshListener(this), this.executor));
        }
    }

    private void refreshChannelDefinitions() {
        // categoryMaps is read once here and reused by the deferred rebuild, which rereads only
        // the cached channels.
        final ed<Integer, NotificationCategoryMap> categoryMaps = (ed) as.b(this.typeMapping.getCategoryMaps()).a(kt.b);
        this.channelDefinitions.set(buildChannelDefinitions(categoryMaps, this.channelSource.getCachedChannels()));
        if (!this.channelSource.getLoadFuture().isDone()) {
            this.channelSource.getLoadFuture().addListener(() -> this.channelDefinitions.set(buildChannelDefinitions(categoryMaps, this.channelSource.getCachedChannels())), this.executor);
        }
    }
}
