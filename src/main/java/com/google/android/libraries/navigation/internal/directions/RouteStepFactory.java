/*
 * Translates GuidanceUpdate step protos into partially filled RouteOverlay builders, and picks
 * instruction text from finished overlays. createStep reads each field with null messages replaced
 * by default instances and unrecognized enum numbers replaced by fallback values. Presence bits in
 * bitField decide between the proto value and 0, -1, "" or null. Nested lists (road cues, hints,
 * alerts, step details) are converted through their fromX factories, which may drop entries. The
 * add*Subtitle methods rewrite the title of an already built overlay and empty its attributes.
 * findNavigationInstruction walks an overlay and its previous link to choose a road name entry.
 */
package com.google.android.libraries.navigation.internal.directions;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abb.Strings;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.ImmutableSet;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.extras.StepExtras;
import com.google.android.libraries.navigation.internal.guidance2.AssistedDrivingConfig;
import com.google.android.libraries.navigation.internal.guidance2.ExitInfo;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.LabeledText;
import com.google.android.libraries.navigation.internal.guidance2.Place;
import com.google.android.libraries.navigation.internal.guidance2.PlaceDetail;
import com.google.android.libraries.navigation.internal.guidance2.RoadCue;
import com.google.android.libraries.navigation.internal.guidance2.RouteStep;
import com.google.android.libraries.navigation.internal.guidance2.RouteSummary;
import com.google.android.libraries.navigation.internal.guidance2.TransitTextPart;
import com.google.android.libraries.navigation.internal.guidance2.ViewportState;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.resources.PluralResources;
import com.google.android.libraries.navigation.internal.resources.StringResources;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.ads.StepDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Builds route step descriptions from guidance step protos. */
public final class RouteStepFactory {
  /**
   * Maneuvers of a previous step whose road name entry findNavigationInstruction may fall back to.
   */
  private static final ImmutableSet<ManeuverType> TURN_MANEUVERS =
      ImmutableSet.of(ManeuverType.DEPART, ManeuverType.TURN, ManeuverType.NAME_CHANGE,
          ManeuverType.STRAIGHT, ManeuverType.UTURN, ManeuverType.FORK, ManeuverType.MERGE,
          ManeuverType.ROUNDABOUT_EXIT, ManeuverType.ROUNDABOUT_ENTER_AND_EXIT);
  /**
   * The only road name types accepted from a previous step in findNavigationInstruction.
   */
  private static final ImmutableSet<RoadCue.RoadNameType> ROAD_NAME_TYPES =
      ImmutableSet.of(RoadCue.RoadNameType.TYPE_TO_ROAD_NAME,
          RoadCue.RoadNameType.TYPE_FOLLOW_ROAD_NAME);
  /**
   * Substituted by createStep when the given position is null.
   */
  private static final LatLng2 DEFAULT_LOCATION = LatLng2.of(0.0, 0.0);

  /**
   * Returns the exit number from the step's route info, or zero if not set.
   *
   * @param step a step
   */
  private static int getRoundaboutExitNumber(GuidanceUpdate step) {
    // Both nested messages fall back to default instances, so a step without routeInfo or exitInfo
    // yields 0 rather than throwing.
    AssistedDrivingConfig routeInfo =
        step.routeInfo == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : step.routeInfo;
    ExitInfo exitInfo =
        routeInfo.exitInfo == null ? ExitInfo.DEFAULT_INSTANCE : routeInfo.exitInfo;
    return (exitInfo.bitField & 1) != 0
        ? exitInfo.number : 0;
  }

  /**
   * Yields -1 unless the maneuver is ROUNDABOUT_ENTER_AND_EXIT and the bit for mask 512 is set; an
   * unrecognized maneuver counts as MANEUVER_UNKNOWN and so also yields -1. For example,
   * ROUNDABOUT_EXIT with the bit set still gives -1.
   */
  private static int getRoundaboutExitAngle(GuidanceUpdate step) {
    ManeuverType maneuver = ManeuverType.forNumber(step.maneuverType);
    return ManeuverType.ROUNDABOUT_ENTER_AND_EXIT
            == (maneuver == null ? ManeuverType.MANEUVER_UNKNOWN : maneuver)
        && (step.bitField & 512) != 0
        ? step.exitAngle : -1;
  }

  /**
   * Same rule as getRoundaboutExitAngle, but the presence of exitOffset is tested with mask 1024.
   */
  private static int getRoundaboutExitOffset(GuidanceUpdate step) {
    ManeuverType maneuver = ManeuverType.forNumber(step.maneuverType);
    return ManeuverType.ROUNDABOUT_ENTER_AND_EXIT
            == (maneuver == null ? ManeuverType.MANEUVER_UNKNOWN : maneuver)
        && (step.bitField & 1024) != 0
        ? step.exitOffset : -1;
  }

  /**
   * Returns the distance display value, or zero if not set.
   */
  private static int getDistanceMeters(GuidanceUpdate step) {
    AssistedDrivingConfig routeInfo =
        step.routeInfo == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : step.routeInfo;
    DistanceDisplay distanceDisplay = routeInfo.distanceDisplay == null
        ? DistanceDisplay.DEFAULT_INSTANCE : routeInfo.distanceDisplay;
    return (distanceDisplay.bitField & 1) != 0
        ? distanceDisplay.meters : 0;
  }

  /**
   * Creates a partially-filled {@link RouteOverlay.Builder} from the given step proto.
   *
   * @param step     the step to translate
   * @param position the position, or null for the default location
   * @param routeStop the upcoming stop, if any
   */
  public static RouteOverlay.Builder createStep(
      GuidanceUpdate step, int endIndex, LatLng2 position, RouteStop routeStop) {

    // Empty string rather than null when the bit for mask 2 is clear, so the DESTINATION branch
    // below treats a missing name like an empty one.
    String roadName = getRoadName(step);
    // Zero when the bit for mask 4096 is clear.
    int distance = (step.bitField & 4096) != 0 ? step.distance : 0;
    int roundaboutExitNumber = getRoundaboutExitNumber(step);
    int distanceMeters = getDistanceMeters(step);
    // Unrecognized maneuver numbers become MANEUVER_UNKNOWN, so the comparisons below never see
    // null.
    ManeuverType maneuver = ManeuverType.forNumber(step.maneuverType);
    if (maneuver == null) {
      maneuver = ManeuverType.MANEUVER_UNKNOWN;
    }
    GuidanceUpdate.Side side = GuidanceUpdate.Side.forNumber(step.side);
    if (side == null) {
      side = GuidanceUpdate.Side.SIDE_UNSPECIFIED;
    }
    GuidanceUpdate.TurnType turnType = GuidanceUpdate.TurnType.forNumber(step.turnType);
    if (turnType == null) {
      turnType = GuidanceUpdate.TurnType.TURN_UNKNOWN;
    }
    int exitOffset = getRoundaboutExitOffset(step);
    int roundaboutExitAngle = getRoundaboutExitAngle(step);
    // These icon sources are stored as the builder's attributes and also feed the side-of-road
    // lookup for destinations.
    bh<IconSource> waypoints = (step.routeInfo == null
        ? AssistedDrivingConfig.DEFAULT_INSTANCE : step.routeInfo).iconSources;
    IconSource.AttributeSource attributeSource = IconSource.AttributeSource.forNumber(
        step.attributeSource);
    if (attributeSource == null) {
      attributeSource = IconSource.AttributeSource.NONE;
    }
    AssistedDrivingConfig drivingConfig =
        step.routeInfo == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : step.routeInfo;
    LatLng2 ll = position;
    if (ll == null) {
      ll = DEFAULT_LOCATION;
    }

    // Stays null when the bit for mask 4 is clear; a one-way signpost yields an empty string
    // instead of its text, so null and "" mean different things.
    String signText = null;
    if ((step.bitField & 4) != 0) {
      GuidanceUpdate.Signpost signpost = step.signpost == null
          ? GuidanceUpdate.Signpost.DEFAULT_INSTANCE : step.signpost;
      signText = signpost.isOneway ? "" : signpost.text;
    }

    // Alert indices are numbered from endIndex upward.
    List<RouteAlert> routeAlerts = getWaypoints(step, endIndex);
    List<RouteHint> hints = getLanes(step);
    bh<GuidanceUpdate.Badge> badges = step.badges;

    ArrayList<RoadNameEntry> roadNameEntries = getStepInstructions(step);
    ImmutableList<StepBadge> stepAlerts = getBadges(step);
    boolean hasRoadName;
    String title = roadName;
    String subtitle;
    // For a destination with an empty road name, the title falls back in order: the first
    // non-empty TYPE_TITLE entry, then joined address lines, then the stop's display text.
    // Example: no title entry and address entries "1 Main St" and "Springfield" give the title "1
    // Main St\nSpringfield" and a null subtitle.
    if (maneuver == ManeuverType.DESTINATION) {
      if (Strings.isNullOrEmpty(title)) {
        title = findTitle(roadNameEntries);
        subtitle = joinAddressLines(roadNameEntries);
        // findTitle never returns null, so length() is safe here.
        if (title.length() <= 0) {
          title = subtitle;
          subtitle = null;
        }
        // Reached only when both the title entry and the address lines were empty.
        if (routeStop != null && Strings.isNullOrEmpty(title)) {
          title = routeStop.getDisplayText(true);
          subtitle = null;
        }
        // hasRoadName is set true only in this fallback branch; a non-empty road name leaves it
        // false.
        hasRoadName = true;
      } else {
        subtitle = null;
        hasRoadName = false;
      }
      // Ordinal 1 of the side-of-road result means left, ordinal 2 means right.
      int ordinal = SideOfRoadMapper.getSideOfRoad(waypoints).ordinal();
      // Any other ordinal keeps the side decoded from the proto.
      if (ordinal == 1) {
        side = GuidanceUpdate.Side.SIDE_LEFT;
      } else if (ordinal == 2) {
        side = GuidanceUpdate.Side.SIDE_RIGHT;
      }
    } else {
      subtitle = null;
      hasRoadName = false;
    }

    // Step details.
    StepDetails stepDetails = null;
    // Null when the bit for mask 2048 is clear; the default instance is used when the bit is set
    // but the message is null.
    if ((step.bitField & 2048) != 0) {
      stepDetails = step.stepDetails == null ? StepDetails.DEFAULT_INSTANCE : step.stepDetails;
    }

    // Description
    String description = step.description;

    // Only the fields assigned below are filled here.
    RouteOverlay.Builder builder = new RouteOverlay.Builder();
    builder.location = ll;
    builder.maneuver = maneuver;
    builder.side = side;
    builder.turnType = turnType;
    builder.exitOffset = exitOffset;
    builder.exitAngle = roundaboutExitAngle;
    builder.distance = distance;
    builder.exitNumber = roundaboutExitNumber;
    // secondValue receives the distance-display meters, while distance above holds step.distance.
    builder.secondValue = distanceMeters;
    builder.title = title;
    builder.subtitle = subtitle;
    builder.hasRoadName = hasRoadName;
    builder.roadNameEntries = roadNameEntries;
    builder.attributes = waypoints;
    builder.routeAlerts = routeAlerts;
    builder.hints = hints;
    builder.badges = badges;
    builder.routeInfo = drivingConfig;
    builder.stepDetails = stepDetails;
    builder.description = description;
    builder.signText = signText;
    builder.attributeSource = attributeSource;
    builder.visible = step.isVisible;
    builder.speedInfos = step.speedInfos;
    builder.flags = ImmutableList.copyOf(step.flags);
    builder.arrival = step.isArrival;
    builder.stepAlerts = stepAlerts;
    builder.extras = StepExtras.fromStep(step);
    return builder;
  }

  /** Sets the title to a label with a pluralized count and clears the subtitle. */
  static RouteOverlay addTimeSubtitle(
      Resources res, RouteSummary routeSummary, RouteOverlay routeStep) {
    // Works on a builder from routeStep.toBuilder() and returns a new build. The count serves both
    // as the plural selector and as the format argument, e.g. endCount 3 gives "<label> · <plural
    // text for 3>". A null end message counts as the default endpoint. Unlike addDistanceSubtitle,
    // subtitleFixed is not set.
    RouteOverlay.Builder newStep = routeStep.toBuilder();
    int numItems = (routeSummary.end == null
        ? RouteSummary.Endpoint.DEFAULT_INSTANCE : routeSummary.end).endCount;
    newStep.title = res.getString(StringResources.cyclingRoadTypeStairs)
        + " · "
        + res.getQuantityString(PluralResources.bikesAvailable, numItems, numItems);
    newStep.subtitle = null;
    Place origin = routeSummary.origin == null ? Place.DEFAULT_INSTANCE : routeSummary.origin;
    newStep.alertName =
        (origin.detail == null ? PlaceDetail.DEFAULT_INSTANCE : origin.detail).name;
    newStep.attributes = ImmutableList.of();
    return newStep.build();
  }

  /** Sets the title to a label with a pluralized count and clears the subtitle. */
  static RouteOverlay addDistanceSubtitle(
      Resources res, RouteSummary routeSummary, RouteOverlay routeStep) {
    // Mirrors addTimeSubtitle but counts start.startCount, uses the other label and plural, and
    // also sets subtitleFixed.
    RouteOverlay.Builder newStep = routeStep.toBuilder();
    int numItems = (routeSummary.start == null
        ? RouteSummary.Endpoint.DEFAULT_INSTANCE : routeSummary.start).startCount;
    newStep.title = res.getString(StringResources.cyclingRoadTypeMainRoad)
        + " · "
        + res.getQuantityString(PluralResources.docksAvailable, numItems, numItems);
    newStep.subtitle = null;
    Place origin = routeSummary.origin == null ? Place.DEFAULT_INSTANCE : routeSummary.origin;
    newStep.alertName =
        (origin.detail == null ? PlaceDetail.DEFAULT_INSTANCE : origin.detail).name;
    newStep.attributes = ImmutableList.of();
    newStep.subtitleFixed = true;
    return newStep.build();
  }

  /**
   * The title is a formatted string filled with the camera place's description; alertName comes
   * from the same place's detail. Null messages fall back to default instances.
   */
  static RouteOverlay addLabelSubtitle(Resources res, ViewportState labelStep,
      RouteOverlay routeStep) {
    RouteOverlay.Builder newStep = routeStep.toBuilder();
    newStep.title = res.getString(StringResources.accessibilityProceedToMetersWithStep,
        (labelStep.camera == null ? Place.DEFAULT_INSTANCE : labelStep.camera).description);
    newStep.subtitle = null;
    Place camera = labelStep.camera == null ? Place.DEFAULT_INSTANCE : labelStep.camera;
    newStep.alertName =
        (camera.detail == null ? PlaceDetail.DEFAULT_INSTANCE : camera.detail).name;
    newStep.attributes = ImmutableList.of();
    newStep.subtitleFixed = true;
    return newStep.build();
  }

  /**
   * Returns the first TYPE_TO_ROAD_NAME entry, or null if there is none.
   */
  private static RoadNameEntry findRoadNameInstruction(RouteOverlay routeStep) {

    for (RoadNameEntry instruction : routeStep.roadNameEntries) {
      if (instruction.getRoadNameType() == RoadCue.RoadNameType.TYPE_TO_ROAD_NAME) {
        return instruction;
      }
    }
    return null;
  }

  /**
   * Tried in order: a DEPART step with a road name gives its own entry; a U-turn gives its
   * to-road-name entry; otherwise a qualifying previous step is used. A null step or no match
   * gives null.
   */
  public static RoadNameEntry findNavigationInstruction(RouteOverlay routeStep) {
    if (routeStep == null) {
      return null;
    }

    // Prefer an instruction associated with the first step.
    if (routeStep.maneuver == ManeuverType.DEPART && routeStep.hasRoadName) {
      return routeStep.getRoadNameEntry();
    }

    // For a U-turn, prefer its "to road name" instruction.
    if (routeStep.maneuver == ManeuverType.UTURN) {
      RoadNameEntry uturn = findRoadNameInstruction(routeStep);
      if (uturn != null) {
        return uturn;
      }
    }

    // Otherwise fall back to a road name instruction of the previous step.
    RouteOverlay previousStep = routeStep.previous;
    // The previous step must have a maneuver from TURN_MANEUVERS and hasRoadName set, and the
    // chosen entry must be a TO or FOLLOW road name type.
    if (previousStep != null && TURN_MANEUVERS.contains(previousStep.maneuver)
        && previousStep.hasRoadName) {
      RoadNameEntry instruction = previousStep.maneuver == ManeuverType.UTURN
          ? findRoadNameInstruction(previousStep)
          : previousStep.getRoadNameEntry();
      if (instruction != null
          && ROAD_NAME_TYPES.contains(instruction.getRoadNameType())) {
        return instruction;
      }
    }

    return null;
  }

  /**
   * Step details for which fromStepDetail returns null are skipped, so the list may be shorter
   * than stepDetailsList.
   */
  private static ImmutableList<StepBadge> getBadges(GuidanceUpdate step) {
    List<GuidanceUpdate.StepDetail> details = step.stepDetailsList;
    du builder =
        ImmutableList.builder();
    for (GuidanceUpdate.StepDetail d : details) {
      StepBadge badge = StepBadge.fromStepDetail(d);
      if (badge != null) {
        builder.b(badge);
      }
    }
    return (ImmutableList<StepBadge>) builder.a();
  }

  /**
   * Returns the side-of-road icon source or null if not found.
   */
  static IconSource getSideOfRoadAttribute(GuidanceUpdate step) {
    // Returns the first icon source whose kind is SIDE_OF_ROAD. Unrecognized kinds map to UNKNOWN
    // and never match.
    Iterator<IconSource> iterator = (step.routeInfo == null
        ? AssistedDrivingConfig.DEFAULT_INSTANCE : step.routeInfo).iconSources.iterator();
    while (iterator.hasNext()) {
      IconSource f = iterator.next();
      IconSource.AlertKind alertKind = IconSource.AlertKind.forNumber(f.kind);
      if (alertKind == null) {
        alertKind = IconSource.AlertKind.UNKNOWN;
      }
      if (alertKind.equals(IconSource.AlertKind.SIDE_OF_ROAD)) {
        return f;
      }
    }
    return null;
  }

  private static String getRoadName(GuidanceUpdate step) {
    return (step.bitField & 2) != 0
        ? buildRoadName(step.routeInfo == null
            ? AssistedDrivingConfig.DEFAULT_INSTANCE : step.routeInfo)
        : "";
  }

  /**
   * Concatenates the label texts of entries whose bit for mask 2 is set, in order and without a
   * separator, e.g. "Main" and " St" give "Main St"; with no such entries the result is "".
   */
  private static String buildRoadName(AssistedDrivingConfig drivingConfig) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < drivingConfig.entries.size(); i++) {
      TransitTextPart transitTextPart = drivingConfig.entries.get(i);
      if ((transitTextPart.bitField & 2) != 0) {
        builder.append((transitTextPart.label == null
            ? LabeledText.DEFAULT_INSTANCE : transitTextPart.label).text);
      }
    }
    return builder.toString();
  }

  /** May be used by external clients to show instruction text. */
  public static String getInstructionText(RouteOverlay routeStep) {
    // Null when findNavigationInstruction finds no entry or the step is null.
    RoadNameEntry instruction = findNavigationInstruction(routeStep);
    return instruction == null ? null : instruction.getText();
  }

  /**
   * Joins the non-empty TYPE_ADDRESS texts with newlines; with none the result is "".
   */
  private static String joinAddressLines(List<RoadNameEntry> instructions) {
    StringBuilder stringBuilder = new StringBuilder();
    for (RoadNameEntry instruction : instructions) {
      if (instruction.getRoadNameType() == RoadCue.RoadNameType.TYPE_ADDRESS
          && !Strings.isNullOrEmpty(instruction.getText())) {
        if (stringBuilder.length() > 0) {
          stringBuilder.append('\n');
        }
        stringBuilder.append(instruction.getText());
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Returns the first non-empty TYPE_TITLE text, otherwise "", never null.
   */
  private static String findTitle(List<RoadNameEntry> instructions) {
    for (RoadNameEntry instruction : instructions) {
      if (instruction.getRoadNameType() == RoadCue.RoadNameType.TYPE_TITLE
          && !Strings.isNullOrEmpty(instruction.getText())) {
        return instruction.getText();
      }
    }
    return "";
  }

  /**
   * Cues that fromRoadCue rejects with null are dropped; entry order follows step.steps.
   */
  private static ArrayList<RoadNameEntry> getStepInstructions(GuidanceUpdate step) {
    List<RoadCue> instr = step.steps;
    ArrayList<RoadNameEntry> roadNameEntries = new ArrayList<RoadNameEntry>();
    for (RoadCue instruction : instr) {
      RoadNameEntry roadNameEntry = RoadNameEntry.fromRoadCue(instruction);
      if (roadNameEntry != null) {
        roadNameEntries.add(roadNameEntry);
      }
    }
    return roadNameEntries;
  }

  /**
   * Example: three hints where one converts to null give an empty list, not two hints.
   */
  private static List<RouteHint> getLanes(GuidanceUpdate step) {
    int numHints = step.hints.size();
    List<RouteHint> hints = new ArrayList<>(numHints);
    for (int i = 0; i < numHints; i++) {
      RouteHint hint = RouteHint.fromProto(step.hints.get(i));
      if (hint != null) {
        hints.add(hint);
      }
    }
    // Any hint that failed to convert discards all of them.
    return (numHints != hints.size()) ? new ArrayList<>() : hints;
  }

  /**
   * The index advances for every alert, including dropped ones, so endIndex 5 with three alerts
   * passes 5, 6 and 7 even if the second is dropped.
   */
  private static List<RouteAlert> getWaypoints(GuidanceUpdate step, int endIndex) {
    List<RouteStep> waypoints = step.alerts;
    List<RouteAlert> drivingAlerts = new ArrayList<>(waypoints.size());
    int i = endIndex;
    for (RouteStep step2 : waypoints) {
      RouteAlert drivingAlert = RouteAlert.fromStep(step2, i++);
      if (drivingAlert != null) {
        drivingAlerts.add(drivingAlert);
      }
    }
    return drivingAlerts;
  }

  /**
   * The step must be non-null.
   */
  public static boolean hasAlerts(RouteOverlay step) {
    return !step.alerts.isEmpty();
  }

  /**
   * A null or empty array gives false, as does any null element or any element with no road names.
   */
  static boolean allHaveNames(RouteOverlay[] steps) {
    if (steps == null || steps.length == 0) {
      return false;
    }
    for (int i = 0; i < steps.length; i++) {
      RouteOverlay drivingStep = steps[i];
      if (drivingStep == null || drivingStep.roadNames.isEmpty()) {
        return false;
      }
    }
    return true;
  }

  public static boolean isTurnOrUturn(ManeuverType maneuver) {
    return maneuver == ManeuverType.TURN || maneuver == ManeuverType.UTURN;
  }

  /**
   * Returns false for destinations, for steps without a following step, for steps whose following
   * step is both long in duration and distance, and for steps followed by a roundabout exit.
   */
  public static boolean isMergeableIntoRoundabout(RouteOverlay step) {
    if (step.maneuver == ManeuverType.DESTINATION) {
      return false;
    }

    RouteOverlay next = step.next;
    if (next == null) {
      return false;
    }

    // Both limits must be exceeded: a next step of 90 s and 400 m still passes, while 90 s and 600
    // m does not.
    if (next.durationSeconds > 60 && next.distanceMeters > 500) {
      return false;
    }

    return next.maneuver != ManeuverType.ROUNDABOUT_EXIT;
  }

  /**
   * Returns true if the step has no title text, otherwise the given flag.
   */
  public static boolean shouldShow(RouteOverlay step, boolean hideZeroLengthDirection) {
    // With a non-null title text, the result is just the given flag.
    return step.getTitleText() == null ? true : hideZeroLengthDirection;
  }
}
