/*
 * Holds the map settings taken from the latest config snapshot and serves them as a
 * SettingsProvider. updateConfig scans the snapshot's records for tile settings, paint parameters
 * and API parameters. It stores the first two together under this object's lock and feeds the API
 * parameters to the style manager. When the style manager reports a change, each non-null callback
 * registered on the owning MapStyleHost is run. The synchronized getters read the stored pair, so
 * they see either the old values or the new ones, never one of each.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.camera3.ConfigSnapshot;
import com.google.android.libraries.navigation.internal.camera3.Route;
import com.google.android.libraries.navigation.internal.camera3.SharingRecord;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.air.CoreMapsModule;
import com.google.android.libraries.navigation.internal.air.DataDrivenStylingModule;
import com.google.android.libraries.navigation.internal.air.LegendaryModule;
import com.google.android.libraries.navigation.internal.incidentreport.MapsApiParameters;
import com.google.android.libraries.navigation.internal.incidentreport.RouteOverviewConfig;
import com.google.android.libraries.navigation.internal.mapconfig.Request2;
import com.google.android.libraries.navigation.internal.render.MapRenderParameters;
import com.google.android.libraries.navigation.internal.settings.DefaultOptions;
import com.google.android.libraries.navigation.internal.settings.DefaultOptionsBuilder;
import com.google.android.libraries.navigation.internal.settings.MapOptions;
import com.google.android.libraries.navigation.internal.settings.MapOptionsBuilder;
import com.google.android.libraries.navigation.internal.settings.SettingsProvider;
import com.google.android.libraries.navigation.internal.settings.StyleManager;
import com.google.android.libraries.navigation.internal.settings.StyleOptions;
import com.google.android.libraries.navigation.internal.settings.StyleOptionsBuilder;
import com.google.android.libraries.navigation.internal.settings.ViewOptions;
import com.google.android.libraries.navigation.internal.settings.ViewOptionsBuilder;

import java.util.Iterator;

final class MapConfigHolder implements SettingsProvider {

    /**
     * Replaced whole by updateConfig and never null: it starts as the default instance, and a
     * record with no tile settings also yields the default.
     */
    private TileSettings config;
    private Request2 paintParams;
    /**
     * Supplies the callbacks map that notifyListeners runs after a style change.
     */
    private final MapStyleHost owner;
    private StyleManager styleManager;

    MapConfigHolder(MapStyleHost owner) {
        this.owner = owner;
        this.config = TileSettings.DEFAULT_INSTANCE;
        this.paintParams = Request2.DEFAULT_INSTANCE;
        this.styleManager = new StyleManager();
    }

    /**
     * Each of the three values starts at its default, so a snapshot with no matching record resets
     * it. When several matching records are present, the last one in list order wins.
     */
    public final void updateConfig(ConfigSnapshot snapshot) {
        TileSettings tileSettings = TileSettings.DEFAULT_INSTANCE;
        Request2 paintParameters = Request2.DEFAULT_INSTANCE;
        MapsApiParameters apiParameters = MapsApiParameters.DEFAULT_INSTANCE;

        for (SharingRecord record : snapshot.parameterSets) {
            // A type number that fromNumber cannot resolve becomes UNKNOWN_TYPE. That type matches
            // none of the three branches below, so the record is skipped.
            SharingRecord.RecordType recordType = SharingRecord.RecordType.fromNumber(record.typeNumber);
            if (recordType == null) {
                recordType = SharingRecord.RecordType.UNKNOWN_TYPE;
            }

            if (recordType == SharingRecord.RecordType.VECTOR_MAPS) {
                // The record counts only if bit 256 of vectorFieldBits is set. Example: bits 0x100
                // with tileSettings T gives T; the same bits with null tileSettings give the
                // default; bits 0 keep the earlier value.
                boolean present = (record.vectorFieldBits & 256) != 0;

                if (present) {
                    if (record.tileSettings != null) {
                        tileSettings = record.tileSettings;
                    } else {
                        tileSettings = TileSettings.DEFAULT_INSTANCE;
                    }
                }
            }

            // The type is looked up again for each check and gives the same result as above.
            recordType = SharingRecord.RecordType.fromNumber(record.typeNumber);
            if (recordType == null) {
                recordType = SharingRecord.RecordType.UNKNOWN_TYPE;
            }

            if (recordType == SharingRecord.RecordType.PAINT_PARAMETERS) {
                // Same pattern as the tile check, gated on bit 8 of paintFieldBits.
                boolean present = (record.paintFieldBits & 8) != 0;

                if (present) {
                    if (record.paintParameters != null) {
                        paintParameters = record.paintParameters;
                    } else {
                        paintParameters = Request2.DEFAULT_INSTANCE;
                    }
                }
            }

            recordType = SharingRecord.RecordType.fromNumber(record.typeNumber);
            if (recordType == null) {
                recordType = SharingRecord.RecordType.UNKNOWN_TYPE;
            }

            if (recordType == SharingRecord.RecordType.MAPS_API_PARAMETERS) {
                // Same pattern, gated on bit 1024 of apiFieldBits.
                boolean present = (record.apiFieldBits & 1024) != 0;

                if (present) {
                    if (record.mapsApiParameters != null) {
                        apiParameters = record.mapsApiParameters;
                    } else {
                        apiParameters = MapsApiParameters.DEFAULT_INSTANCE;
                    }
                }
            }
        }

        // Both fields change in one locked step, matching the lock taken by the synchronized
        // getters.
        synchronized(this){
            this.config = tileSettings;
            this.paintParams = paintParameters;
        }
        // Called after the lock above is released; notifyListeners takes the lock itself, only
        // around the style update.
        this.notifyListeners(apiParameters);
    }

    /**
     * Called from updateConfig and from MapStyleHost.applyOptions. Callbacks run only if update
     * returned true, and they run after the lock is released; null entries are skipped.
     */
    final void notifyListeners(MapsApiParameters parameters) {
        boolean changed;
        
        synchronized(this) {
            changed = this.styleManager.update(parameters);
        }

        if (changed) {
            Iterator iterator = MapStyleHost.getCallbacks(this.owner).values().iterator();

            while(iterator.hasNext()) {
                Runnable callback = (Runnable)iterator.next();
                if (callback != null) {
                    callback.run();
                }
            }
        }

    }

    /**
     * Used by MapStyleHost.isStyleValid to check a style name against the current style manager.
     */
    public final boolean hasStyle(String style) {
        return this.styleManager.containsStyle(style);
    }

    @Override
    public final DefaultOptions createDefaultOptions() {
        // Fixed values that do not depend on any snapshot.
        return (new DefaultOptionsBuilder()).setLimit(65.0F).setEnabled(true).build();
    }

    @Override
    public final ViewOptions createViewOptions() {
        // Only the three module flags vary, and they are read on each call; every other option is
        // a constant.
        return (new ViewOptionsBuilder()).setVectorRenderingEnabled(true).setTileCachingEnabled(true).setLegendaryEnabled(LegendaryModule.isEnabled()).setCoreMapsEnabled(CoreMapsModule.isEnabled()).setDataDrivenStylingEnabled(DataDrivenStylingModule.isEnabled()).setInitialLayer(0).setDebugTilesEnabled(false).setLoggingEnabled(false).setPrefetchEnabled(false).setLabelCollisionEnabled(false).setPerformanceTracingEnabled(false).setFrameStatsEnabled(false).setNightModeEnabled(false).setCompactModeEnabled(false).setGridEnabled(false).setOfflineEnabled(false).setExperimentalEnabled(false).setOverviewStatus(RouteOverviewConfig.OverviewStatus.SEND_PIPE_METADATA).setRasterFallbackEnabled(false).setSmoothZoomEnabled(false).setQualityOverrideEnabled(false).setTerrainEnabled(false).setKeyframesEnabled(false).setJankReportingEnabled(false).build();
    }

    @Override
    public final synchronized MapOptions getMapOptions() {
        // The base URL and the 3D-building flag come from the latest tile settings. Apart from the
        // core-maps module flag, everything else is a constant.
        return (new MapOptionsBuilder()).setBaseUrl(this.config.baseUrl).setBuildings3dEnabled(this.config.enable3dBuildings).setCoreMapsEnabled(CoreMapsModule.isRenderingEnabled()).setIndoorEnabled(false).setTrafficEnabled(false).setRenderParameters(MapRenderParameters.DEFAULT_INSTANCE).setOfflineEnabled(false).setFrameRate(30).setCompassEnabled(false).setLoggingEnabled(false).setInitialLayer(0).setRasterFallbackEnabled(false).setLabelCollisionEnabled(false).setKeyframesEnabled(false).setPerformanceTracingEnabled(false).setImageryEnabled(false).setMultiZoomEnabled(false).setQualityOverrideEnabled(false).setExperimentalEnabled(false).setGridEnabled(false).setInitialMode(0).setHighDetailEnabled(false).setDebugTilesEnabled(false).build();
    }

    @Override
    public final synchronized StyleManager getStyleManager() {
        // Returns the live manager that notifyListeners keeps updating, not a snapshot of it.
        return this.styleManager;
    }

    @Override
    public final synchronized StyleOptions getStyleOptions() {
        // The refresh interval is 60*24*7 = 10080 minutes, one week, and the maximum age is
        // 60*24*30 = 43200 minutes, thirty days.
        return (new StyleOptionsBuilder()).setStylingEnabled(this.config.enabled).setCoreMapsEnabled(CoreMapsModule.isStylingEnabled()).setMaxScale(1.5F).setMinScale(0.0F).setCacheSize(300).setStylingEnabled(false).setLoggingEnabled(false).setRoute(Route.DEFAULT).setRefreshIntervalMinutes(60 * 24 * 7).setMaxAgeMinutes(60 * 24 * 30).setDebugTilesEnabled(false).build();
    }

    @Override
    public final synchronized Request2 getPaintParams() {
        // Returns the object stored by the most recent updateConfig, or the default before any
        // update.
        return this.paintParams;
    }
}
