/*
 * Turns route and trip-summary data into display pieces: traffic-delay colours, a route badge
 * label and icon, a styled one-line trip description, and collections of icon URLs.
 * buildTripDescription drives most private helpers: it walks the summary's sections, maps each
 * known type to a label, chip colours and a medium typeface, then appends delay, stairs and
 * elevation fragments and joins them. getTripLabel and getTripIcons share one scan that stops at
 * the first step with a recognised type. The URL methods walk a Route's road attributes, legs,
 * routes and steps, with getNoticeIconUrls wrapping its walk in a trace section. The class has no
 * fields, and every method works only on its arguments.
 */
package com.google.android.libraries.navigation.internal.trip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.TypefaceSpan;

import com.google.android.libraries.navigation.internal.AppResources.StringResources;
import com.google.android.libraries.navigation.internal.MetricDefinitions.ColorTokens;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.ads.TimelinessStatus;
import com.google.android.libraries.navigation.internal.directions.AssistedDrivingPolyline;
import com.google.android.libraries.navigation.internal.directions.Route;
import com.google.android.libraries.navigation.internal.directions.TransitStepView;
import com.google.android.libraries.navigation.internal.guidance2.ArrivalStatus;
import com.google.android.libraries.navigation.internal.guidance2.AssistedDrivingConfig;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.TripSummary;
import com.google.android.libraries.navigation.internal.guidance2.WaypointPair;
import com.google.android.libraries.navigation.internal.spans.TextIconSpan;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.styles.TextStyles;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds5;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TripUtil {

  // Evaluated for their side effects only; the results are not kept.
  static {
    com.google.android.libraries.navigation.internal.resources2.Dimens.of(18.0d);
    com.google.android.libraries.navigation.internal.collect.ImmutableMap.of(ArrivalStatus.ON_TIME, TimelinessStatus.Status.ON_TIME, ArrivalStatus.EARLY, TimelinessStatus.Status.CHANGED, ArrivalStatus.LATE, TimelinessStatus.Status.CHANGED, ArrivalStatus.REALTIME_ONLY, TimelinessStatus.Status.ON_TIME);
  }

  /**
   * Looks up the resource id through getDelayColorRes and resolves it to a colour int with
   * Resources.getColor.
   */
  public static int getDelayColor(Resources resources, DelayStatus.Level delayLevel, boolean isImmersive) {
    return resources.getColor(getDelayColorRes(delayLevel, 0, isImmersive));
  }

  private static int getDelayColorRes(DelayStatus.Level delayLevel, int forThickPolyline, boolean isImmersive) {
    // A null level is treated as DELAY_NODATA, so the ordinal switch below cannot throw.
    if (delayLevel == null) {
      delayLevel = DelayStatus.Level.DELAY_NODATA;
    }
    // Immersive mode picks the night-mode text tokens. In both branches ordinals 1, 2 and 3 choose
    // the heavy, yellow and light tokens, and every other ordinal falls to the no-data token.
    if (isImmersive) {
      switch (delayLevel.ordinal()) {
        case 1:
          return ColorTokens.heavyTrafficNightModeText;
        case 2:
          return com.google.android.libraries.navigation.internal.AppResources.TransitColors.yellowTrafficNightModeText;
        case 3:
          return ColorTokens.lightTrafficNightModeText;
        default:
          return ColorTokens.noTrafficDataNightModeText;
      }
    } else {
      switch (delayLevel.ordinal()) {
        case 1:
          return ColorTokens.heavyTrafficText;
        case 2:
          return com.google.android.libraries.navigation.internal.AppResources.TransitColors.yellowTrafficText;
        case 3:
          return ColorTokens.lightTrafficText;
        default:
          return ColorTokens.noTrafficDataText;
      }
    }
  }

  private static CharacterStyle createMediumTypefaceSpan(Context ctx) {
    // Prefers the typeface from the end text style. When that resolves to null, it falls back to
    // the platform sans-serif-medium family by name, so labels still get a medium face.
    Typeface mediumTypeface = TextStyles.endStyle.getTypeface(ctx);
    if (mediumTypeface != null) {
      return new com.google.android.libraries.navigation.internal.lm.TypefaceSpan2(mediumTypeface);
    } else {
      return new TypefaceSpan("sans-serif-medium");
    }
  }

  /**
   * Section types at ordinals 1 to 3 get the strong pair and all others the inverse pair.
   * getStepBackground splits on the same ordinals, so a chip's text and fill always come from
   * matching groups. The type must be non-null.
   */
  private static ColorResource getStepForeground(TripSummary.Section.Type type) {
    switch (type.ordinal()) {
      case 1:
      case 2:
      case 3:
        return com.google.android.libraries.navigation.internal.styles.ColorPairs.strongPair();
      default:
        return com.google.android.libraries.navigation.internal.styles.ColorPairs.inversePair();
    }
  }

  /**
   * Background counterpart of getStepForeground: the soft pair for ordinals 1 to 3 and the neutral
   * pair otherwise.
   */
  private static ColorResource getStepBackground(TripSummary.Section.Type type) {
    switch (type.ordinal()) {
      case 1:
      case 2:
      case 3:
        return com.google.android.libraries.navigation.internal.styles.ColorPairs.softPair();
      default:
        return com.google.android.libraries.navigation.internal.styles.ColorPairs.neutralPair();
    }
  }

  private static com.google.android.libraries.navigation.internal.base.Optional2<IconSpec.EventParams> getStepIcon(TripSummary.Step step) {
    // An unrecognised typeNumber makes forNumber return null. Mapping it to UNKNOWN_TYPE sends it
    // to the default branch and so to an absent icon.
    TripSummary.Step.Type type = TripSummary.Step.Type.forNumber(step.typeNumber);
    if (type == null) {
      type = TripSummary.Step.Type.UNKNOWN_TYPE;
    }
    // Ordinals 1 to 7 each map to one visual-element constant; any other ordinal yields absent.
    switch (type.ordinal()) {
      case 1:
        return Optional2.of(VisualElementIds5.visualElementThirtyFive);
      case 2:
        return Optional2.of(VisualElementIds5.visualElementThirtySix);
      case 3:
        return Optional2.of(VisualElementIds5.visualElementThirtyNine);
      case 4:
        return Optional2.of(VisualElementIds5.visualElementFortyOne);
      case 5:
        return Optional2.of(VisualElementIds5.visualElementThirtySeven);
      case 6:
        return Optional2.of(VisualElementIds5.visualElementThirtyEight);
      case 7:
        return Optional2.of(VisualElementIds5.visualElementForty);
      default:
        // The cast through the raw Optional2 lets the single shared absent instance serve as an
        // Optional2 of IconSpec.EventParams.
        return (Optional2<IconSpec.EventParams>) (Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
    }
  }

  public static Optional2<IconSpec.EventParams> getTripIcons(AssistedDrivingConfig stepData) {
    // A null driveSettings is replaced by the default summary so the steps list can be read
    // without a null check. stepData itself must be non-null.
    Iterator<TripSummary.Step> it = (stepData.driveSettings == null ? TripSummary.DEFAULT_INSTANCE : stepData.driveSettings).steps.iterator();
    while (it.hasNext()) {
      TripSummary.Step step = it.next();
      TripSummary.Step.Type type = TripSummary.Step.Type.forNumber(step.typeNumber);
      if (type == null) {
        type = TripSummary.Step.Type.UNKNOWN_TYPE;
      }
      // Only the first step with a recognised, non-unknown type decides the result: its icon is
      // returned even if that icon is absent, and later steps are not examined. An empty list, or
      // one holding only unknown types, falls through to absent.
      if (type != TripSummary.Step.Type.UNKNOWN_TYPE) {
        return getStepIcon(step);
      }
    }
    return (Optional2<IconSpec.EventParams>) (Optional2) com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
  }

  public static CharSequence buildTripDescription(Context ctx, com.google.android.libraries.navigation.internal.maptypes.ResourceStrings strings, com.google.android.libraries.navigation.internal.maptypes.DurationFormatter duration, AssistedDrivingConfig stepData) {
    // Returns null both for a null config and when bit 1024 of rawState is clear, without reading
    // the summary.
    if (stepData == null || (stepData.rawState & 1024) == 0) {
      return null;
    }
    List<CharSequence> fragments = new ArrayList<>();
    TripSummary summary = stepData.driveSettings == null ? TripSummary.DEFAULT_INSTANCE : stepData.driveSettings;
    // Stairway sections are only flagged here, so several stairway sections produce a single
    // stairs fragment later. Every other known type adds one chip per section, so two sections of
    // the same type give two chips.
    boolean hasStairs = false;
    Iterator<TripSummary.Section> it = summary.sections.iterator();
    while (it.hasNext()) {
      TripSummary.Section section = it.next();
      TripSummary.Section.Type sectionType = TripSummary.Section.Type.forNumber(section.typeNumber);
      if (sectionType == null) {
        sectionType = TripSummary.Section.Type.UNKNOWN_TYPE;
      }
      if (sectionType.equals(TripSummary.Section.Type.TYPE_STAIRWAY)) {
        hasStairs = true;
      } else if (!sectionType.equals(TripSummary.Section.Type.UNKNOWN_TYPE)) {
        String label = getRoadTypeLabel(ctx, sectionType);
        if (label != null) {
          SpannableStringBuilder sb = new SpannableStringBuilder(label);
          int length = sb.length();
          // The chip's text and fill colours come from the foreground and background pairs chosen
          // for the same section type.
          TextIconSpan span = new TextIconSpan(label.toString(), getStepForeground(sectionType).resolve(ctx), getStepBackground(sectionType).resolve(ctx), 0.4f, 0.5f);
          // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so neither span grows when text is
          // inserted at its edges. Both spans cover the whole label.
          sb.setSpan(span, 0, length, 33);
          sb.setSpan(createMediumTypefaceSpan(ctx), 0, length, 33);
          fragments.add(sb);
        }
      }
    }
    // An unrecognised delay number maps to DELAY_NODATA, as in getDelayColorRes.
    DelayStatus.Level delayLevel = DelayStatus.Level.forNumber(summary.delayLevel);
    if (delayLevel == null) {
      delayLevel = DelayStatus.Level.DELAY_NODATA;
    }
    // Only a heavy delay adds a fragment, drawn in the muted colour. Every other level, including
    // DELAY_NODATA, adds nothing.
    if (delayLevel == DelayStatus.Level.DELAY_HEAVY) {
      String label = getDelayLabel(ctx, delayLevel);
      if (label != null) {
        fragments.add(strings.wrap((Object) label).withColor(com.google.android.libraries.navigation.internal.styles.ColorPairs.mutedPair().resolve(ctx)).format("%s"));
      }
    }
    // The stairs fragment is a coloured text label rather than a chip, and it is placed after any
    // delay fragment. It is skipped if getRoadTypeLabel has no string for TYPE_STAIRWAY.
    if (hasStairs) {
      TripSummary.Section.Type type = TripSummary.Section.Type.TYPE_STAIRWAY;
      String label = getRoadTypeLabel(ctx, type);
      if (label != null) {
        fragments.add(strings.wrap((Object) label).withColor(com.google.android.libraries.navigation.internal.styles.ColorPairs.successPair().resolve(ctx)).format("%s"));
      }
    }
    // Elevation is considered only when bit 1 of the summary's bitField is set.
    if (((summary.bitField & 1) != 0)) {
      CharSequence elevationFragment = null;
      int stringResId = 0;
      WaypointPair waypoints = summary.waypointPair == null ? WaypointPair.DEFAULT_INSTANCE : summary.waypointPair;
      // Bit 16 of mode is checked first, so when both 16 and 32 are set only the start elevation
      // and the incline string are used. Either side needs bit 1 in its own bitField and a
      // positive scale; a zero or negative scale adds no fragment.
      if (((waypoints.mode & 16) != 0)) {
        DistanceDisplay startElevation = waypoints.start == null ? DistanceDisplay.defaultInstance : waypoints.start;
        if (((startElevation.bitField & 1) != 0) && startElevation.scale > 0) {
          elevationFragment = duration.format(startElevation);
          stringResId = com.google.android.libraries.navigation.internal.AppResources.StringResources.cyclingElevationXIncline;
        }
      } else if (((waypoints.mode & 32) != 0)) {
        DistanceDisplay endElevation = waypoints.end == null ? DistanceDisplay.defaultInstance : waypoints.end;
        if (((endElevation.bitField & 1) != 0) && endElevation.scale > 0) {
          elevationFragment = duration.format(endElevation);
          stringResId = com.google.android.libraries.navigation.internal.AppResources.StringResources.cyclingElevationXDecline;
        }
      }
      // stringResId is set in the same branch as elevationFragment, so getString is never reached
      // with id 0. The formatted elevation fills the string's placeholder.
      if (elevationFragment != null) {
        fragments.add(strings.wrap((Object) ctx.getString(stringResId, elevationFragment)).withColor(com.google.android.libraries.navigation.internal.styles.ColorPairs.successPair().resolve(ctx)).format("%s"));
      }
    }
    // Example: one chip, a heavy-delay label and a stairs label join as chip · delay · stairs. An
    // empty joined result gives null rather than an empty string.
    CharSequence description = com.google.android.libraries.navigation.internal.maptypes.ResourceStrings.join(" \u00b7 ", fragments);
    if (description.length() == 0) {
      return null;
    }
    return description;
  }

  /**
   * Ordinals 1 to 8 map to the cycling road-type strings. Any other ordinal returns null, which
   * buildTripDescription treats as no fragment.
   */
  private static String getRoadTypeLabel(Context ctx, TripSummary.Section.Type type) {
    switch (type.ordinal()) {
      case 1:
        return ctx.getString(StringResources.cycling_road_type_separate_bike_lane);
      case 2:
        return ctx.getString(StringResources.cycling_road_type_marked_bike_lane);
      case 3:
        return ctx.getString(StringResources.cycling_road_type_shared_path);
      case 4:
        return ctx.getString(StringResources.cycling_road_type_minor_road);
      case 5:
        return ctx.getString(StringResources.cycling_road_type_main_road);
      case 6:
        return ctx.getString(StringResources.cycling_road_type_pedestrian_path);
      case 7:
        return ctx.getString(StringResources.cycling_road_type_highway);
      case 8:
        return ctx.getString(StringResources.cycling_road_type_stairs);
      default:
        return null;
    }
  }

  public static String getTripLabel(Context ctx, AssistedDrivingConfig stepData) {
    // stepData is dereferenced before any null check, so callers must pass a non-null config. A
    // clear bit 1024 returns null.
    if ((stepData.rawState & 1024) == 0) {
      return null;
    }
    Iterator<TripSummary.Step> it = (stepData.driveSettings == null ? TripSummary.DEFAULT_INSTANCE : stepData.driveSettings).steps.iterator();
    while (it.hasNext()) {
      TripSummary.Step step = it.next();
      TripSummary.Step.Type type = TripSummary.Step.Type.forNumber(step.typeNumber);
      if (type == null) {
        type = TripSummary.Step.Type.UNKNOWN_TYPE;
      }
      // As in getTripIcons, the first step with a recognised type ends the scan. If getStepBadge
      // has no string for that step's ordinal, null is returned without trying later steps.
      if (type != TripSummary.Step.Type.UNKNOWN_TYPE) {
        return getStepBadge(ctx, step);
      }
    }
    return null;
  }

  private static String getStepBadge(Context ctx, TripSummary.Step step) {
    TripSummary.Step.Type type = TripSummary.Step.Type.forNumber(step.typeNumber);
    if (type == null) {
      type = TripSummary.Step.Type.UNKNOWN_TYPE;
    }
    // Ordinals 1 to 7 select a route-label string; others return null.
    switch (type.ordinal()) {
      case 1:
        return ctx.getString(StringResources.cycling_route_label_best_route);
      case 2:
        return ctx.getString(StringResources.cycling_route_label_fastest);
      case 3:
        return ctx.getString(StringResources.cycling_route_label_less_traffic);
      case 4:
        return ctx.getString(StringResources.cycling_route_label_more_bike_lanes);
      case 5:
        return ctx.getString(StringResources.cycling_route_label_less_highways);
      case 6:
        return ctx.getString(StringResources.cycling_route_label_less_steep_hills);
      case 7:
        return ctx.getString(StringResources.cycling_route_label_less_turns);
      default:
        return null;
    }
  }

  private static String getDelayLabel(Context ctx, DelayStatus.Level level) {
    // The level must be non-null. Ordinals 1 to 3 give the heavy, normal and light traffic
    // strings, and others give null. buildTripDescription calls it only for DELAY_HEAVY.
    switch (level.ordinal()) {
      case 1:
        return ctx.getString(StringResources.heavy_traffic);
      case 2:
        return ctx.getString(StringResources.normal_traffic);
      case 3:
        return ctx.getString(StringResources.light_traffic);
      default:
        return null;
    }
  }

  public static List<String> getIconUrls(Route route) {
    // Returns a list, so the same URL can appear more than once. Road-attribute icons come first
    // when the route has toll info, followed by the icons of each traffic-proto icon source.
    List<String> urls = new ArrayList<>();
    if (route.hasTollInfo()) {
      urls.addAll(com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper.getIconUrls(route.getRoadAttribute()));
    }
    // useAlternate selects the alternate road-attribute list instead of the normal one; the two
    // lists are never combined.
    for (IconSource icon : route.getTrafficProto().useAlternate ? route.getTrafficProto().alternateRoadAttributes : route.getTrafficProto().roadAttributes) {
      urls.addAll(com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper.getIconUrls(icon));
    }
    return urls;
  }

  public static Set<String> getNoticeIconUrls(Route route) {
    // The trace section is closed on both the normal and the failing path below. The null checks
    // allow beginSection to return no section.
    TraceSection trace = com.google.android.libraries.navigation.internal.ln.Tracing.beginSection("TripUtil.getNoticeIconUrls()");
    Set<String> iconUrls;
    try {
      // A set collects the URLs, so icons shared by several legs, routes or steps are kept once.
      iconUrls = new HashSet<>();
      // Walks the route from the outside in: route-level leg data when the route has a duration,
      // then each leg's route notice, then each route's metadata when it has stops, and finally
      // every non-null step metadata.
      if (route.hasDuration()) {
        addIconUrls(route.getLegProto(), iconUrls);
      }
      for (int i = 0; i < route.legs.length; i++) {
        AssistedDrivingPolyline leg = route.legs[i];
        if (leg.hasRouteNotice()) {
          addIconUrls(leg.getRouteNotice(), iconUrls);
        }
        for (int j = 0; j < leg.getRouteCount(); j++) {
          TransitStepView step = leg.getRoutes()[j];
          if (step.hasStops()) {
            addIconUrls(step.getRouteMetadata(), iconUrls);
          }
          for (int k = 0; k < step.getStepCount(); k++) {
            AssistedDrivingConfig metadata = step.getStepMetadata(k);
            if (metadata != null) {
              addIconUrls(metadata, iconUrls);
            }
          }
        }
      }
    } catch (Throwable error) {
      // Closes the trace section, attaching any close failure to the original error.
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(error, closeError);
        }
      }
      // The walk's own error is rethrown unchanged, so callers never see a close failure in its
      // place.
      throw error;
    }
    if (trace != null) {
      trace.close();
    }
    return iconUrls;
  }

  private static void addIconUrls(AssistedDrivingConfig stepData, Set<String> out) {
    // A null config, or one with no waypoints, adds nothing. Otherwise each icon source's URLs are
    // merged into the caller's set, which drops duplicates.
    if (stepData != null && stepData.waypoints.size() > 0) {
      for (IconSource i : stepData.waypoints) {
        out.addAll(com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper.getIconUrls(i));
      }
    }
  }

}
