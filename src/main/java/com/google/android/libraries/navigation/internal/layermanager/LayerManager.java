/*
 * Tracks which map layers are active and which are saved to settings, and keeps them in line with
 * conflict rules and listener vetoes. setLayerEnabled builds a candidate set with withLayer and
 * lets listeners veto it. If no listener vetoes, it replaces the active set, and also the saved
 * set for layers without a listener, then notifies the callback. The renderer is then brought in
 * line with the active set, and settings are written when the result matches the request. The
 * saved set is seeded from settings at construction, and the active set starts as a copy of it.
 */
package com.google.android.libraries.navigation.internal.layermanager;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.lf;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.diagnostics.DiagnosticInfo;
import com.google.android.libraries.navigation.internal.layers.LayerController;
import com.google.android.libraries.navigation.internal.layers.LayerListener;
import com.google.android.libraries.navigation.internal.layers.MapLayer;
import com.google.android.libraries.navigation.internal.map.LayerRenderer;
import com.google.android.libraries.navigation.internal.settings.SettingKey;
import com.google.android.libraries.navigation.internal.settings.Settings;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

/** Manages layer state and layer change rules. */
public class LayerManager implements LayerController {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/el/a");
    private final Callback callback;
    private final Settings settings;
    private final LayerRenderer renderer;
    /**
     * Maps a layer to the layers that must be switched off when it is switched on; a layer with no
     * entry conflicts with none.
     */
    private final Map<MapLayer, Collection<MapLayer>> conflictingLayers;
    /**
     * Holds the set written to settings under MAP_LAYERS; it changes only for layers that no
     * listener handles.
     */
    private EnumSet<MapLayer> savedLayers;
    /**
     * Holds the layers currently on; each accepted change swaps in a fresh set instead of editing
     * this one.
     */
    private EnumSet<MapLayer> activeLayers;
    /**
     * Each listener owns one layer, can veto changes to it and saves its state itself; the array
     * starts empty.
     */
    private LayerListener[] listeners;

    static {
        // Each entry pairs a layer with the layers it conflicts with: TRAFFIC and TRANSIT exclude
        // each other, as do SATELLITE and TERRAIN, while THREE_DIMENSIONAL and COVID19 conflict
        // with every other layer listed here and with each other.
        ef builder = new ef();
        builder.a(MapLayer.BICYCLING, ev.a(MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19));
        builder.a(MapLayer.TRAFFIC, ev.a(MapLayer.TRANSIT, MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19));
        builder.a(MapLayer.TRANSIT, ev.a(MapLayer.TRAFFIC, MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19));
        builder.a(MapLayer.SATELLITE, ev.a(MapLayer.TERRAIN, MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19));
        builder.a(MapLayer.TERRAIN, ev.a(MapLayer.SATELLITE, MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19));
        builder.a(MapLayer.STREETVIEW, ev.a(MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19));
        MapLayer threeDimensional = MapLayer.THREE_DIMENSIONAL;
        MapLayer bicycling = MapLayer.BICYCLING;
        MapLayer traffic = MapLayer.TRAFFIC;
        MapLayer transit = MapLayer.TRANSIT;
        MapLayer satellite = MapLayer.SATELLITE;
        MapLayer terrain = MapLayer.TERRAIN;
        MapLayer streetView = MapLayer.STREETVIEW;
        builder.a(threeDimensional, ev.a(bicycling, traffic, transit, satellite, terrain, streetView, new MapLayer[]{MapLayer.COVID19}));
        MapLayer covid19 = MapLayer.COVID19;
        builder.a(covid19, ev.a(bicycling, traffic, transit, terrain, satellite, streetView, new MapLayer[]{MapLayer.THREE_DIMENSIONAL}));
        builder.c();
        dz.a(traffic, transit, bicycling, satellite, terrain, covid19, streetView, threeDimensional);
    }

    /**
     * Returns a new set and leaves the input untouched; for example, if conflictingLayers maps
     * TRAFFIC to {TRANSIT}, enabling TRAFFIC on {TRANSIT, BICYCLING} yields {BICYCLING, TRAFFIC}.
     */
    private final EnumSet<MapLayer> withLayer(EnumSet<MapLayer> layers, MapLayer layer, boolean enabled) {
        EnumSet<MapLayer> result = EnumSet.copyOf(layers);
        if (enabled) {
            Map<MapLayer, Collection<MapLayer>> map = this.conflictingLayers;
            if (map.containsKey(layer)) {
                // Conflicts are removed before the add, so the layer still ends up on even if it
                // is listed as conflicting with itself.
                result.removeAll(map.get(layer));
            }
            result.add(layer);
        } else {
            result.remove(layer);
        }
        return result;
    }

    public LayerManager(Callback callback, Settings settings, LayerRenderer renderer, Map<MapLayer, Collection<MapLayer>> conflictingLayers) {
        this.callback = av.a(callback);
        this.settings = av.a(settings);
        this.renderer = av.a(renderer);
        this.conflictingLayers = conflictingLayers;
        // The set returned by settings is edited directly by the removals below.
        EnumSet<MapLayer> stored = settings.getEnumSet(SettingKey.MAP_LAYERS, MapLayer.class);
        this.savedLayers = stored;
        // REALTIME is dropped whatever its persistent flag says, so it never starts out active.
        if (stored.contains(MapLayer.REALTIME)) {
            this.savedLayers.remove(MapLayer.REALTIME);
        }
        for (MapLayer layer : MapLayer.values()) {
            if (!layer.persistent) {
                this.savedLayers.remove(layer);
            }
        }
        // The active set is a separate copy, so changes to one set do not show in the other.
        this.activeLayers = EnumSet.copyOf(this.savedLayers);
        av.a(this.savedLayers);
        this.listeners = new LayerListener[0];
    }

    private final void syncLayers() {
        for (MapLayer layer : MapLayer.values()) {
            boolean contains = this.activeLayers.contains(layer);
            // Only layers with appliedToMap are toggled, and the renderer is called only when its
            // state differs from the active set.
            if (layer.appliedToMap && this.renderer.isLayerShown(layer) != contains) {
                this.renderer.setLayerShown(layer, contains);
            }
        }
        // SATELLITE takes precedence over TERRAIN when both are active, and the default map is
        // requested whenever neither is active.
        if (this.activeLayers.contains(MapLayer.SATELLITE)) {
            if (!this.renderer.isLayerShown(MapLayer.SATELLITE)) {
                this.renderer.showSatelliteMap();
            }
        } else if (this.activeLayers.contains(MapLayer.TERRAIN)) {
            if (!this.renderer.isLayerShown(MapLayer.TERRAIN)) {
                this.renderer.showTerrainMap();
            }
        } else {
            this.renderer.showDefaultMap();
        }
        logLayers();
    }

    private final void persistLayers() {
        // Layers that have a listener are saved by that listener from the active set; the rest go
        // through savedLayers.
        for (LayerListener listener : this.listeners) {
            listener.save(this.settings, this.activeLayers.contains(listener.getLayer()));
        }
        this.settings.putEnumSet(SettingKey.MAP_LAYERS, this.savedLayers);
    }

    private final void applyLayers(EnumSet<MapLayer> previous, boolean flag) {
        // The current set is copied after activeLayers was replaced, so previous and current
        // differ by exactly the accepted change.
        EnumSet<MapLayer> current = EnumSet.copyOf(this.activeLayers);
        Callback callback = this.callback;
        lf.b(lf.a(previous, current), lf.a(current, previous));
        callback.onLayersChanged();
    }

    /**
     * Writes the saved set, not the active one, in enum order with a trailing space, for example
     * "TRAFFIC SATELLITE ".
     */
    private final void logLayers() {
        StringBuilder sb = new StringBuilder();
        Iterator<MapLayer> it = this.savedLayers.iterator();
        while (it.hasNext()) {
            MapLayer next = it.next();
            sb.append(next.name());
            sb.append(" ");
        }
        DiagnosticInfo.put("enabledLayers", sb.toString());
    }

    @Override
    public final boolean isLayerEnabled(MapLayer layer) {
        return this.activeLayers.contains(layer);
    }

    private final boolean hasListener(MapLayer layer) {
        for (LayerListener listener : this.listeners) {
            if (listener.getLayer() == layer) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each listener is told whether its own layer would be on in the candidate set, and a single
     * veto rejects the whole change; with no listeners every change passes.
     */
    private final boolean canApply(EnumSet<MapLayer> layers) {
        for (LayerListener listener : this.listeners) {
            if (listener.vetoes(layers.contains(listener.getLayer()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setLayerEnabled(MapLayer layer, boolean enabled) {
        boolean tryLayerChange = tryLayerChange(layer, enabled);
        syncLayers();
        Boolean.valueOf(enabled);
        Boolean.valueOf(tryLayerChange);
        // Also persists when a vetoed request already matched the current state; for example,
        // disabling a layer that is already off returns false and still saves.
        if (tryLayerChange == enabled) {
            persistLayers();
        }
        return tryLayerChange;
    }

    private final boolean tryLayerChange(MapLayer layer, boolean enabled) {
        EnumSet<MapLayer> withLayer = withLayer(this.activeLayers, layer, enabled);
        if (canApply(withLayer)) {
            // Layers that have a listener stay out of savedLayers because their listener saves
            // them.
            if (!hasListener(layer)) {
                this.savedLayers = withLayer(this.savedLayers, layer, enabled);
            }
            EnumSet<MapLayer> previous = EnumSet.copyOf(this.activeLayers);
            this.activeLayers = withLayer;
            applyLayers(previous, false);
        }
        // After a veto this reports the unchanged state of the layer.
        return this.activeLayers.contains(layer);
    }

    /** Notified whenever the active layers change. */
    public interface Callback {
        /**
         * Fires after activeLayers is replaced but before the renderer is synced.
         */
        void onLayersChanged();
    }
}
