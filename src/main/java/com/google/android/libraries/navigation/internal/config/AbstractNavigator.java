/*
 * Implements the ConfigSource getters once so that every subclass inherits them, and marks each
 * one final so a subclass cannot override it. All but one getter hand this object to a same-named
 * static method of ExperimentConfigs, which extracts that section from the source. The exception,
 * getExtraTraffic, reads the transit-tracking SharingRecord itself through getConfig and
 * substitutes a default when its preferences are unset. Because the getters are final, changing
 * how a section is derived means editing ExperimentConfigs rather than this class.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.camera3.Batch;
import com.google.android.libraries.navigation.internal.camera3.CameraSettings;
import com.google.android.libraries.navigation.internal.camera3.DirectionsPageConfig;
import com.google.android.libraries.navigation.internal.camera3.IncidentPreferences;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.camera3.NavExecutor;
import com.google.android.libraries.navigation.internal.camera3.NavigationConfig;
import com.google.android.libraries.navigation.internal.camera3.NavigationOptions;
import com.google.android.libraries.navigation.internal.camera3.PowerStatus;
import com.google.android.libraries.navigation.internal.camera3.PromotedPlacesConfig;
import com.google.android.libraries.navigation.internal.camera3.QualityConfig;
import com.google.android.libraries.navigation.internal.camera3.ReportInfo;
import com.google.android.libraries.navigation.internal.camera3.ReportSettings;
import com.google.android.libraries.navigation.internal.camera3.Route;
import com.google.android.libraries.navigation.internal.camera3.ScaleOptions;
import com.google.android.libraries.navigation.internal.camera3.ServerSettingConfig;
import com.google.android.libraries.navigation.internal.camera3.SharingRecord;
import com.google.android.libraries.navigation.internal.camera3.SqliteTileCacheConfig;
import com.google.android.libraries.navigation.internal.camera3.Status2;
import com.google.android.libraries.navigation.internal.camera3.TileConfig;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.incidentreport.AugmentedRealityConfig;
import com.google.android.libraries.navigation.internal.incidentreport.CrisisConfig;
import com.google.android.libraries.navigation.internal.incidentreport.Empty;
import com.google.android.libraries.navigation.internal.incidentreport.IncidentReportOrBuilder;
import com.google.android.libraries.navigation.internal.incidentreport.NotificationConfig;
import com.google.android.libraries.navigation.internal.incidentreport.Options;
import com.google.android.libraries.navigation.internal.incidentreport.PlatformConfig;
import com.google.android.libraries.navigation.internal.incidentreport.PositionSource;
import com.google.android.libraries.navigation.internal.incidentreport.RouteOverviewConfig;
import com.google.android.libraries.navigation.internal.incidentreport.RouteStatus;
import com.google.android.libraries.navigation.internal.incidentreport.SystemHealthConfig;
import com.google.android.libraries.navigation.internal.incidentreport.TerraConfig;
import com.google.android.libraries.navigation.internal.incidentreport.TimeRange;
import com.google.android.libraries.navigation.internal.incidentreport.TwoDirectionPilotConfig;
import com.google.android.libraries.navigation.internal.incidentreport.ZeroRatingConfig;
import com.google.android.libraries.navigation.internal.mapconfig.Request2;
import com.google.android.libraries.navigation.internal.protos.ByteStringMessageB;
import com.google.android.libraries.navigation.internal.protos.ClientConfig;

/**
 * The class declares no fields, so nothing here caches a section, and the getters can be called in
 * any order. Each call is worked out afresh from whatever getConfig or ExperimentConfigs returns
 * at that moment.
 */
public abstract class AbstractNavigator implements ConfigSource {
   @Override
   public final IncidentPreferences getExtraTraffic() {
      // The TRANSIT_TRACKING kind selects which SharingRecord is fetched, and only its
      // incidentPreferences field matters to this getter.
      SharingRecord record = this.getConfig(SharingRecord.Kind.TRANSIT_TRACKING);
      // A record without preferences has a null field, so the shared DEFAULT_INSTANCE is returned
      // in its place and callers need not null-check this section.
      return record.incidentPreferences == null ? IncidentPreferences.DEFAULT_INSTANCE : record.incidentPreferences;
   }

   /**
    * From here to the end, each getter forwards this source to the matching ExperimentConfigs
    * helper. That helper, not this class, decides how the section is read and what comes back when
    * it is absent.
    */
   @Override
   public final QualityConfig getImageQuality() {
      return ExperimentConfigs.getImageQuality(this);
   }

   @Override
   public final TileConfig getLocation() {
      return ExperimentConfigs.getLocation(this);
   }

   @Override
   public final LoggingConfig getLogging() {
      return ExperimentConfigs.getLogging(this);
   }

   @Override
   public final com.google.android.libraries.navigation.internal.camera3.Options getMapContentAnnotations() {
      return ExperimentConfigs.getMapContentAnnotations(this);
   }

   @Override
   public final Status2 getMapLayers() {
      return ExperimentConfigs.getMapLayers(this);
   }

   @Override
   public final CameraSettings getMemoryManagement() {
      return ExperimentConfigs.getMemoryManagement(this);
   }

   @Override
   public final ReportInfo getNavigationSdk() {
      return ExperimentConfigs.getNavigationSdk(this);
   }

   @Override
   public final Batch getPartnerApps() {
      return ExperimentConfigs.getPartnerApps(this);
   }

   @Override
   public final PromotedPlacesConfig getPromotedPlaces() {
      return ExperimentConfigs.getPromotedPlaces(this);
   }

   @Override
   public final ScaleOptions getSatellite() {
      return ExperimentConfigs.getSatellite(this);
   }

   @Override
   public final NavExecutor getSavedStateExpiration() {
      return ExperimentConfigs.getSavedStateExpiration(this);
   }

   @Override
   public final ServerSettingConfig getServerSetting() {
      return ExperimentConfigs.getServerSetting(this);
   }

   @Override
   public final SqliteTileCacheConfig getSqliteTileCache() {
      return ExperimentConfigs.getSqliteTileCache(this);
   }

   @Override
   public final NavigationOptions getTextToSpeech() {
      return ExperimentConfigs.getTextToSpeech(this);
   }

   @Override
   public final Route getTileTypeExpiration() {
      return ExperimentConfigs.getTileTypeExpiration(this);
   }

   @Override
   public final ReportSettings getTraffic() {
      return ExperimentConfigs.getTraffic(this);
   }

   @Override
   public final TileSettings getVectorMaps() {
      return ExperimentConfigs.getVectorMaps(this);
   }

   @Override
   public final ClientConfig getNetwork() {
      return ExperimentConfigs.getNetwork(this);
   }

   @Override
   public final AugmentedRealityConfig getAugmentedReality() {
      return ExperimentConfigs.getAugmentedReality(this);
   }

   @Override
   public final ByteStringMessageB getTriggerExperimentId() {
      return ExperimentConfigs.getTriggerExperimentId(this);
   }

   @Override
   public final PositionSource getBlueDot() {
      return ExperimentConfigs.getBlueDot(this);
   }

   @Override
   public final CrisisConfig getCrisis() {
      return ExperimentConfigs.getCrisis(this);
   }

   /**
    * The return type is fully qualified because the imported CameraSettings is the camera3 type,
    * which getMemoryManagement already returns.
    */
   @Override
   public final com.google.android.libraries.navigation.internal.incidentreport.CameraSettings getEnableFeatures() {
      return ExperimentConfigs.getEnableFeatures(this);
   }

   @Override
   public final RouteStatus getExploreMap() {
      return ExperimentConfigs.getExploreMap(this);
   }

   @Override
   public final TimeRange getLiveTrips() {
      return ExperimentConfigs.getLiveTrips(this);
   }

   @Override
   public final Empty getLocationSharing() {
      return ExperimentConfigs.getLocationSharing(this);
   }

   @Override
   public final RouteOverviewConfig getMapContent() {
      return ExperimentConfigs.getMapContent(this);
   }

   @Override
   public final NotificationConfig getNotifications() {
      return ExperimentConfigs.getNotifications(this);
   }

   @Override
   public final PlatformConfig getPlatform() {
      return ExperimentConfigs.getPlatform(this);
   }

   @Override
   public final SystemHealthConfig getSystemHealth() {
      return ExperimentConfigs.getSystemHealth(this);
   }

   @Override
   public final TerraConfig getTerra() {
      return ExperimentConfigs.getTerra(this);
   }

   @Override
   public final TwoDirectionPilotConfig getTwoDirectionPilot() {
      return ExperimentConfigs.getTwoDirectionPilot(this);
   }

   @Override
   public final IncidentReportOrBuilder getUserGeneratedContent() {
      // The OrBuilder type lets the helper return either a built message or a builder, so callers
      // should only read from the result.
      return ExperimentConfigs.getUserGeneratedContent(this);
   }

   @Override
   public final Options getVmsDataBack() {
      return ExperimentConfigs.getVmsDataBack(this);
   }

   @Override
   public final ZeroRatingConfig getZeroRating() {
      return ExperimentConfigs.getZeroRating(this);
   }

   @Override
   public final Request2 getPaintParameters() {
      return ExperimentConfigs.getPaintParameters(this);
   }

   @Override
   public final NavigationConfig getDirectionsExperiments() {
      return ExperimentConfigs.getDirectionsExperiments(this);
   }

   @Override
   public final DirectionsPageConfig getDirectionsPage() {
      return ExperimentConfigs.getDirectionsPage(this);
   }

   /**
    * This is the last delegating getter. If ConfigSource gains a section, a final getter
    * forwarding to ExperimentConfigs can be added here; otherwise every concrete subclass must
    * implement the new method itself.
    */
   @Override
   public final PowerStatus getFeedback() {
      return ExperimentConfigs.getFeedback(this);
   }
}
