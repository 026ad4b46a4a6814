/*
 * Converts route step overlays into public StepInfo objects, one output slot per input slot. Each
 * StepInfo gets the step's text, maneuver, distances and lane data. When the update options ask
 * for generated images, it also gets a maneuver bitmap and a lane bitmap sized by display density.
 * buildStepInfos loops over the overlays and buildStepInfo fills each builder. buildLanes and
 * maneuverCode translate the lane data. renderLanesBitmap draws lanes through one MultiIconView
 * that is created on first use and then reused, so every call that draws lanes shares that view.
 */
package com.google.android.libraries.navigation.internal.follow;

import static com.google.android.libraries.navigation.internal.base.Preconditions.checkNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconViewApplier;
import com.google.android.libraries.mapsplatform.turnbyturn.model.Lane;
import com.google.android.libraries.mapsplatform.turnbyturn.model.LaneDirection;
import com.google.android.libraries.mapsplatform.turnbyturn.model.StepInfo;
import com.google.android.libraries.navigation.NavigationUpdatesOptions;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.StepLane;
import com.google.android.libraries.navigation.internal.directions.StepLaneDirection;
import com.google.android.libraries.navigation.internal.turnicon.TurnIconFactory;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.notification2.RoadNameFormatter;
import com.google.android.libraries.navigation.internal.picturedrawable.BitmapRenderer;
import com.google.android.libraries.navigation.internal.proto.LaneDirectionProto.TurnDirection;
import com.google.android.libraries.navigation.internal.proto.LaneProto.LaneStatus;
import com.google.android.libraries.navigation.internal.proto.StepProto.AttributeSource;
import com.google.android.libraries.navigation.internal.navstyle.NavStyles;
import com.google.android.libraries.navigation.internal.views.ViewDrawables;

import java.util.List;

/**
 * Used to build StepInfo objects for propagation to app.
 */
public final class StepInfoFactory {
  /**
   * Maps the overlay's driving side to the integer stored in StepInfo; any side missing from this
   * table falls back to 0 in buildStepInfo, the same value NONE gets.
   */
  private static final ImmutableMap<AttributeSource, Integer> drivingSides =
      new ImmutableMapBuilder<AttributeSource, Integer>()
          .put(AttributeSource.NONE, 0)
          .put(AttributeSource.LEFT, 1)
          .put(AttributeSource.RIGHT, 2)
          .build();

  private final RoadNameFormatter roadNameFormatter;
  private final Context appContext;

  private final TurnIconFactory.StyleSet iconStyle;

  /**
   * Lane rendering configuration handed to MultiIconViewApplier together with iconStyle.
   */
  private final TurnIconFactory viewConfig;

  /**
   * Null until the first step that has lanes and asks for bitmaps; renderLanesBitmap creates it
   * then and reuses it for every later lane bitmap.
   */
  private MultiIconView iconView;

  public StepInfoFactory(
      RoadNameFormatter roadNameFormatter, Context appContext, TurnIconFactory viewConfig) {
    this.roadNameFormatter = checkNotNull(roadNameFormatter);
    // Stores the application context rather than the one passed in, so a passed Activity is not
    // retained; the style set and the lane view are both built from it.
    this.appContext = appContext.getApplicationContext();
    this.viewConfig = viewConfig;
    // Styles are resolved once here and reused for every lane bitmap.
    iconStyle = NavStyles.createStyles(this.appContext);
  }

  public StepInfo[] buildStepInfos(
      RouteOverlay[] routes, NavigationUpdatesOptions navigationUpdatesOptions) {
    // The output matches the input index for index; a null overlay yields a null entry rather than
    // being skipped.
    StepInfo[] result = new StepInfo[routes.length];
    for (int i = 0; i < routes.length; i++) {
      result[i] = buildStepInfo(routes[i], navigationUpdatesOptions);
    }
    return result;
  }

  /**
   * Builds a StepInfo object from a RouteOverlay. Returns null if the input is null.
   */
  private StepInfo buildStepInfo(
      RouteOverlay routeOverlay, NavigationUpdatesOptions navigationUpdatesOptions) {
    if (routeOverlay == null) {
      return null;
    }

    // Every field except the two bitmaps is set on each call; exitNumber is null when the overlay
    // has no exit, and the full and simple road names come from the same formatter, differing only
    // in its second flag.
    StepInfo.Builder builder = StepInfo.builder()
        .setFullInstructionText(routeOverlay.instruction.toString())
        .setManeuver(ManeuverMapper.mapManeuver(routeOverlay))
        .setDrivingSide(drivingSides.getOrDefault(routeOverlay.drivingSide, 0))
        .setFullRoadName(roadNameFormatter.formatRoadName(routeOverlay, false, false).toString())
        .setSimpleRoadName(roadNameFormatter.formatRoadName(routeOverlay, true, false).toString())
        .setExitNumber(routeOverlay.exit != null ? routeOverlay.exit.getNumber() : null)
        .setRoundaboutTurnNumber(routeOverlay.roundaboutTurnNumber)
        .setStepNumber(routeOverlay.stepNumber)
        .setDistanceFromPrevStepMeters(routeOverlay.distanceFromPrevStepMeters)
        .setTimeFromPrevStepSeconds(routeOverlay.timeFromPrevStepSeconds)
        .setLanes(buildLanes(routeOverlay));

    // Bitmap step images requested.
    if (navigationUpdatesOptions.generatedStepImagesType() == 1) {

      // Both edges scale with density: at density 2.0, Math.round(128 * 2.0) gives a 256 by 256
      // pixel bound for the maneuver icon.
      builder.setManeuverBitmap(
          BitmapRenderer.renderDrawableBounded(
              ManeuverIcons.createDrawable(routeOverlay, -1),
              Math.round(128 * navigationUpdatesOptions.displayMetrics().density),
              Math.round(128 * navigationUpdatesOptions.displayMetrics().density),
              Bitmap.Config.ARGB_8888));

      // The lane strip is bounded wider than tall, for example 750 by 111 pixels at density 1.5;
      // renderLanesBitmap returns null for a step without lanes, so the builder then receives
      // null.
      builder.setLanesBitmap(
          renderLanesBitmap(
              routeOverlay,
              Math.round(500 * navigationUpdatesOptions.displayMetrics().density),
              Math.round(74 * navigationUpdatesOptions.displayMetrics().density)));
    }

    return builder.build();
  }

  /**
   * Generates a ImmutableList of Lane objects from a RouteOverlay.
   */
  private static ImmutableList<Lane> buildLanes(RouteOverlay routeOverlay) {
    ImmutableList.Builder<Lane> lanes = ImmutableList.builder();
    // One Lane per StepLane, in the overlay's order; an overlay with an empty lane list yields an
    // empty list, not null.
    for (StepLane s21Lane : routeOverlay.lanes) {
      Lane.Builder laneBuilder = Lane.builder();

      // Only the first direction of a recommended lane is marked as recommended.
      boolean firstInLane = s21Lane.status == LaneStatus.RECOMMENDED;
      ImmutableList.Builder<LaneDirection> laneDirections = ImmutableList.builder();
      for (StepLaneDirection s21LaneDirection : s21Lane.directions) {
        laneDirections.add(
            LaneDirection.builder()
                .setIsRecommended(firstInLane)
                .setLaneShape(
                    maneuverCode(s21LaneDirection.turnDirection, s21LaneDirection.mirrored))
                .build());
        // A lane whose status is anything other than RECOMMENDED starts false here, so none of its
        // directions is recommended.
        firstInLane = false;
      }

      lanes.add(laneBuilder.setLaneDirections(laneDirections.build()).build());
    }

    return lanes.build();
  }

  /**
   * Turns a direction's enum position and mirror flag into a lane-shape number. Position 0 gives
   * 1. Positions 1 to 4 give an even number when not mirrored and the next odd number when
   * mirrored, and any other position gives 0. For example, position 3 mirrored yields 7. The
   * result depends on the declaration order of TurnDirection, so reordering its constants changes
   * every shape.
   */
  private static int maneuverCode(TurnDirection turnDirection, boolean mirrored) {
    int turnDir = 0;
    switch (turnDirection.ordinal()) {
      case 0:
        turnDir = 1;
        break;
      case 1:
        turnDir = mirrored ? 3 : 2;
        break;
      case 2:
        turnDir = mirrored ? 5 : 4;
        break;
      case 3:
        turnDir = mirrored ? 7 : 6;
        break;
      case 4:
        turnDir = mirrored ? 9 : 8;
        break;
      default:
        break;
    }
    return turnDir;
  }

  private Bitmap renderLanesBitmap(RouteOverlay routeOverlay, int widthPixels, int heightPixels) {
    List<StepLane> lanes = routeOverlay.lanes;
    // Returning here also avoids creating the view for steps without lanes.
    if (lanes.isEmpty()) {
      return null;
    }

    if (iconView == null) {
      iconView = new MultiIconView(appContext);
    }

    // Fills the reused view with this step's lanes, using the fixed style that selectOther(false,
    // false) picks from the cached set.
    MultiIconViewApplier.apply(
        iconView,
        lanes,
        viewConfig,
        iconStyle.selectOther(false, false),
        -1);

    // mutate gives the drawable its own state, so rendering it at these bounds does not alter
    // other drawables that share its constant state.
    Drawable drawable = ViewDrawables.toDrawable(iconView).mutate();

    return BitmapRenderer.renderDrawableBounded(
        drawable, widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
  }
}
