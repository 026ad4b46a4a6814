/*
 * Builds map overlays for route callouts. Each overlay holds a list of labels (a primary label,
 * optionally followed by a spacer and text) plus a placement. The public build methods turn
 * durations, plain keys or numeric timestamps into label text and all funnel into one synchronized
 * builder that reads the shared CalloutStyleSet. release drops that style set, after which every
 * build returns the default overlay until ensureCalloutFactory recreates it. Timestamp labels also
 * depend on route configuration, a sorted threshold set made in the constructor, and a stored list
 * of show times capped by a configured count.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.MapPosition;
import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abb.Preconditions;
import com.google.android.libraries.navigation.internal.abb.Predicate;
import com.google.android.libraries.navigation.internal.abd.ck;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.ImmutableSortedSet;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.featuremetadata.PositionConverter;
import com.google.android.libraries.navigation.internal.features.FeatureChecks;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.IncidentType;
import com.google.android.libraries.navigation.internal.layout.LayoutUtils;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.linestyle.RangeStyle;
import com.google.android.libraries.navigation.internal.record.RecordMessage;
import com.google.android.libraries.navigation.internal.navconfig.NavigationConfig;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.res.StringIds;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.time.Authenticator;
import com.google.android.libraries.navigation.internal.units.UnitFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CalloutBuilder {
   private final Context context;
   private final Renderer styleProvider;
   private final boolean car;
   /**
    * Null after release(). Each build reads it under the lock and returns Overlay.DEFAULT_INSTANCE
    * while it is null.
    */
   private CalloutStyleSet calloutFactory;
   private final Enablement storage;
   private final ConfigSource route;
   /**
    * Set, together with timestamps, only in the constructor and only when the reporter info has
    * both flag bits 2 and 4. Otherwise timestamp labels fall back to the primary label alone.
    */
   private NavigationConfig.ReporterInfo timeBounds;
   /**
    * Positive thresholds from timeBounds in ascending order, used to round a timestamp down.
    */
   private ImmutableSortedSet<Long> timestamps;
   private final Authenticator clock;

   /**
    * Scores an icon for ranking, where larger ranks first: the negated secondValue of its
    * maneuver-group record, scaled by 10000 when closed and createSideSwapLabels are both set.
    * With createSideSwapLabels, an unknown incident number counts as INCIDENT_OTHER and a road
    * closure returns Integer.MIN_VALUE. Example: secondValue 30 gives -30, or -300000 when closed
    * and the flag are both true.
    */
   public static int computePenalty( IconSource iconStyles,  boolean closed,  boolean createSideSwapLabels) {
      int factor = 1;
      if (createSideSwapLabels) {
         IncidentType incidentType = IncidentType.forNumber(iconStyles.incidentType);
         if (incidentType == null) {
            incidentType = IncidentType.INCIDENT_OTHER;
         }

         // Closed roads always rank last.
         if (incidentType == IncidentType.INCIDENT_ROAD_CLOSED) {
            return Integer.MIN_VALUE;
         }
      }

      IconSource.ManeuverGroup trafficIncidents;
      // Details are read as a ManeuverGroup only when detailsCase is 22. Any other case uses the
      // default instance, so the record fields read as their defaults.
      if (iconStyles.detailsCase == 22) {
         trafficIncidents = (IconSource.ManeuverGroup)iconStyles.details;
      } else {
         trafficIncidents = IconSource.ManeuverGroup.DEFAULT_INSTANCE;
      }

      RecordMessage record = trafficIncidents.record;
      if (record == null) {
         record = RecordMessage.DEFAULT_INSTANCE;
      }

      int value = record.secondValue;
      if (closed && createSideSwapLabels) {
         factor = 10000;
      }

      return -value * factor;
   }

   /**
    * Passes true as isOffroute, so text without a path gets the emphasized text style.
    */
   private final synchronized Overlay buildLabel(boolean isCar,  String roundKey,  String path,  String text,  MapPosition mode,  IconSource turn) {
      return this.buildLabelWithFlag(isCar, roundKey, path, text, mode, turn, true);
   }

   /**
    * Assembles the overlay from a labels message whose order comes from the group style and a
    * placement, and stores both in the overlay. The label list starts with wrapKey. When text is
    * present, a one-space spacer follows, then one of three endings: the secondary label for path
    * plus a plain text label, the emphasized text label when isOffroute is true, or a plain text
    * label.
    */
   private final synchronized Overlay buildLabelFromProto(boolean isCar, Label2.Builder wrapKey, String path, String text, MapPosition mode, IconSource turn, Boolean isOffroute) {
	   final CalloutStyleSet calloutFactory = this.calloutFactory;
	   if (calloutFactory == null) {
	      return Overlay.DEFAULT_INSTANCE;
	   } else {
	      CalloutStyleSet calloutFactory1 = Preconditions.checkNotNull(calloutFactory);
	      StyleMode styleMode;
	      if (isCar) {
	         styleMode = StyleMode.CAR;
	      } else {
	         styleMode = StyleMode.PHONE;
	      }

	      Labels.Builder labels = (Labels.Builder)Labels.DEFAULT_INSTANCE.q();
	      int order = calloutFactory1.groupStyle().a();
	      // This check-and-call precedes every direct field write on a builder in this method, so
	      // each write below repeats it.
	      if (!labels.b_4.B()) {
	         labels.r();
	      }
	      Labels labelsMessage = (Labels)labels.b_4;
	      labelsMessage.bitField0 |= 1;
	      labelsMessage.order = order;
	      du labelBuilder = ImmutableList.builder();
	      labelBuilder.b(wrapKey);
	      if (text != null) {
	         Label2.Builder overlayWithBackground = (Label2.Builder)calloutFactory1.spacerLabel().b();
	         if (!overlayWithBackground.b_4.B()) {
	            overlayWithBackground.r();
	         }

	         Label2 spacer = (Label2)overlayWithBackground.b_4;
	         spacer.bitField0 |= 1;
	         spacer.text = " ";
	         labelBuilder.b(overlayWithBackground);
	         if (path != null) {
	            labelBuilder.b(calloutFactory1.secondaryLabel(path, styleMode).b());

	            overlayWithBackground = (Label2.Builder)calloutFactory1.textLabel(styleMode).b();
	            if (!overlayWithBackground.b_4.B()) {
	               overlayWithBackground.r();
	            }

	            Label2 textLabel = (Label2)overlayWithBackground.b_4;
	            textLabel.bitField0 |= 1;
	            textLabel.text = text;
	            labelBuilder.b(overlayWithBackground);
	         } else if (isOffroute) {
	            overlayWithBackground = (Label2.Builder)calloutFactory1.emphasizedTextLabel(styleMode).b();
	            if (!overlayWithBackground.b_4.B()) {
	               overlayWithBackground.r();
	            }

	            Label2 textLabel = (Label2)overlayWithBackground.b_4;
	            textLabel.bitField0 |= 1;
	            textLabel.text = text;
	            labelBuilder.b(overlayWithBackground);
	         } else {
	            overlayWithBackground = (Label2.Builder)calloutFactory1.textLabel(styleMode).b();
	            if (!overlayWithBackground.b_4.B()) {
	               overlayWithBackground.r();
	            }

	            Label2 textLabel = (Label2)overlayWithBackground.b_4;
	            textLabel.bitField0 |= 1;
	            textLabel.text = text;
	            labelBuilder.b(overlayWithBackground);
	         }
	      }

	      // Right-to-left layouts show the labels in reverse order.
	      ImmutableList labelList;
	      if (LayoutUtils.isRightToLeft(this.context.getResources().getConfiguration())) {
	         // Example: primary, spacer, secondary, text becomes text, secondary, spacer, primary.
	         labelList = ((ImmutableList)labelBuilder.a()).reverse();
	      } else {
	         labelList = (ImmutableList)labelBuilder.a();
	      }

	      int size = labelList.size();
	      for (int i = 0; i < size; i++) {
	         labels.addLabel((Label2.Builder)labelList.get(i));
	      }

	      Placement.PlacementBuilder pristinePlacement = (Placement.PlacementBuilder)Placement.DEFAULT_INSTANCE.q();
	      // Placement always uses the first listed mode. kind gets bit 2 unconditionally and bit 1
	      // only when a map position is supplied.
	      Placement.Mode placementMode = CalloutStyleSet.PLACEMENT_MODES.get(0);
	      if (!pristinePlacement.b_4.B()) {
	         pristinePlacement.r();
	      }
	      Placement placementMessage = (Placement)pristinePlacement.b_4;
	      placementMessage.mode = placementMode.number;
	      placementMessage.kind |= 2;
	      if (mode != null) {
	         RangeStyle textOverlay = PositionConverter.toProto(mode);
	         if (!pristinePlacement.b_4.B()) {
	            pristinePlacement.r();
	         }

	         Placement positioned = (Placement)pristinePlacement.b_4;
	         // getClass() throws NullPointerException if the converter returned null, before the
	         // field is set. The same check guards the labels and placement below.
	         textOverlay.getClass();
	         positioned.detail = textOverlay;
	         positioned.kind |= 1;
	      }

	      Overlay.Builder alternateOverlay = (Overlay.Builder)Overlay.DEFAULT_INSTANCE.q();
	      if (!alternateOverlay.b_4.B()) {
	         alternateOverlay.r();
	      }

	      Overlay overlay = (Overlay)alternateOverlay.b_4;
	      Labels builtLabels = (Labels)labels.p();
	      builtLabels.getClass();
	      overlay.start = builtLabels;
	      overlay.bitField0 |= 1;
	      if (!alternateOverlay.b_4.B()) {
	         alternateOverlay.r();
	      }

	      overlay = (Overlay)alternateOverlay.b_4;
	      Placement placement = (Placement)pristinePlacement.p();
	      placement.getClass();
	      overlay.origin = placement;
	      // Overlay flag bit 1 marks the labels and bit 4 the placement.
	      overlay.bitField0 |= 4;
	      if (turn != null) {
	         SideOfRoadMapper.labelsFor(turn).isEmpty();
	      }

	      return (Overlay)alternateOverlay.p();
	   }
	}

   /**
    * Resolves the primary label for roundKey in the car or phone style, then hands it to
    * buildLabelFromProto. A released style set yields the default overlay without building
    * anything.
    */
   public final synchronized Overlay buildLabelWithFlag(boolean isCar, String roundKey, String path, String text, MapPosition mode, IconSource turn, Boolean isOffroute) {
      CalloutStyleSet factory = this.calloutFactory;
      return factory == null ? Overlay.DEFAULT_INSTANCE : this.buildLabelFromProto(isCar, Preconditions.checkNotNull(factory).primaryLabel(roundKey, isCar ? StyleMode.CAR : StyleMode.PHONE).b(), path, text, mode, turn, isOffroute);
   }

   /**
    * A positive duration is formatted and wrapped in the duration string. Zero or a negative value
    * leaves text null, so only the primary label for valueKey is built.
    */
   public final Overlay buildDurationLabel( int durationSeconds,  boolean isCar,  String valueKey,  IconSource turn) {
      String durationText;
      if (durationSeconds > 0) {
         Resources resources = this.context.getResources();
         CharSequence duration = UnitFormatter.formatDuration(resources, durationSeconds, UnitFormatter.Style.STANDARD);
         durationText = this.context.getString(StringIds.durationLabel, new Object[]{duration.toString()});
      } else {
         durationText = null;
      }

      return this.buildLabel(isCar, valueKey, null, durationText, null, turn);
   }

   /**
    * The given text becomes the primary label key; no spacer or text label is added.
    */
   public final Overlay buildSimpleLabel( boolean isCar,  String text,  IconSource highlightKey) {
      return this.buildLabel(isCar, text, null, null, null, highlightKey);
   }

   /**
    * Returns the primary label alone unless timestamp is at least 1 and all of these are
    * available: route, enabled features, the callout setting, timeBounds, timestamps, storage and
    * clock.
    */
   public final Overlay buildTimestampLabel( long timestamp,  boolean isCar,  String id,  MapPosition level,  IconSource turn) {
      if (timestamp >= 1L) {
         ConfigSource route = this.route;
         if (route != null && !FeatureChecks.enabledFeatures(route).isEmpty() && this.route.navigationSettings().calloutsEnabled() && this.timeBounds != null) {
            ImmutableSortedSet<Long> timestamps = this.timestamps;
            if (timestamps != null && this.storage != null && this.clock != null) {
               // Rounds down to the nearest threshold. Example: with thresholds {10, 100},
               // timestamp 150 gives 100 with floor present, while 5 has no floor and counts as 5
               // itself.
               Optional<Long> floorValue = Optional.fromNullable(Preconditions.checkNotNull(timestamps).floor(Long.valueOf(timestamp)));
               long count = floorValue.or(Long.valueOf(timestamp));
               List<String> shownTimes = Preconditions.checkNotNull(this.storage).getStringList(FeatureFlagKeys.CALLOUT_SHOWN_TIMESTAMPS, new ArrayList<>());
               String countText;
               // While fewer entries than maxShownCount are stored, the first-shown wording is
               // used. Once the cap is reached, the at-least string or the bare number is shown
               // instead.
               if (shownTimes.size() < Preconditions.checkNotNull(this.timeBounds).maxShownCount) {
                  countText = this.context.getString(floorValue.isPresent() ? StringIds.countAtLeastFirstShown : StringIds.countFirstShown, new Object[]{count});
                  long now = Preconditions.checkNotNull(this.clock).currentTimeMillis();
                  // Records at most one showing per day.
                  if (!hasRecentEntry(shownTimes, now)) {
                     shownTimes.add(Long.toString(now));
                     Preconditions.checkNotNull(this.storage).putStringList(FeatureFlagKeys.CALLOUT_SHOWN_TIMESTAMPS, shownTimes);
                  }
               } else {
                  countText = floorValue.isPresent() ? this.context.getString(StringIds.countAtLeast, new Object[]{count}) : Long.toString(count);
               }

               // Title follows the car flag given to the constructor, not the isCar argument, and
               // becomes the secondary label.
               String title = this.car ? Preconditions.checkNotNull(this.timeBounds).carLabel : Preconditions.checkNotNull(this.timeBounds).phoneLabel;
               return this.buildLabel(isCar, id, title, countText, null, turn);
            }
         }
      }

      return this.buildLabel(isCar, id, null, null, null, turn);
   }

   public CalloutBuilder( Context context,  Renderer styleProvider,  boolean isCar,  Enablement storage,  ConfigSource route,  Authenticator clock) {
      this.context = context;
      this.styleProvider = styleProvider;
      this.car = isCar;
      this.calloutFactory = new CalloutStyleSet(context, styleProvider, isCar);
      this.storage = storage;
      this.route = route;
      if (this.route != null) {
         if ((this.route.navigationSettings().reporterInfo().bitField0 & 2) != 0 && (this.route.navigationSettings().reporterInfo().bitField0 & 4) != 0) {
            this.timeBounds = this.route.navigationSettings().reporterInfo();
            // The lambda accepts only thresholds above zero. Copying into ImmutableSortedSet sorts
            // them ascending and removes duplicates.
            this.timestamps = ImmutableSortedSet.copyOf(ImmutableList.copyOf(ck.a((Iterable)this.timeBounds.thresholds).a((Predicate<Long>) threshold -> threshold > 0L).a()));
         }
      }

      this.clock = clock;
   }

   /**
    * Releases the style set and nulls it, so later builds return the default overlay. Calling it
    * again does nothing.
    */
   public final synchronized void release() {
      CalloutStyleSet factory = this.calloutFactory;
      if (factory != null) {
         factory.release();
         this.calloutFactory = null;
      }

   }

   /**
    * Recreates the style set from the stored context, renderer and car flag only if release left
    * it null. Call this before building again after release.
    */
   public final synchronized void ensureCalloutFactory() {
      if (this.calloutFactory == null) {
         CalloutStyleSet factory = new CalloutStyleSet(this.context, this.styleProvider, this.car);
         this.calloutFactory = factory;
      }

   }

   /**
    * Each stored entry is parsed as milliseconds by Long.parseLong, so a non-numeric entry throws
    * NumberFormatException. The predicate tests whether an entry is later than 86,400,000 ms
    * before now.
    */
   private static boolean hasRecentEntry( List<String> timestamps,  long now) {
      long oneDayAgoMs = now - TimeUnit.DAYS.toMillis(1L);
      return ck.a(timestamps).c((elem) -> Long.parseLong(elem) > oneDayAgoMs);
   }
}
