/*
 * Builds a lane group from a list of guidance steps. Each step's lane configurations are looked
 * up, the first row of each step becomes one lane, and each configuration in that row becomes one
 * lane option with a turn shape, a side and an animation flag. When no step has any configuration,
 * an absent value is returned instead of an empty group.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueConfigs;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.directions.GuidanceStep;
import com.google.android.libraries.navigation.internal.ut.Lane2;
import com.google.android.libraries.navigation.internal.ut.LaneBuilder;
import com.google.android.libraries.navigation.internal.ut.LaneGroup;
import com.google.android.libraries.navigation.internal.ut.LaneGroupBuilder;
import com.google.android.libraries.navigation.internal.ut.LaneGroupBuilderImpl;
import com.google.android.libraries.navigation.internal.ut.LaneOption;
import com.google.android.libraries.navigation.internal.ut.LaneSide;
import com.google.android.libraries.navigation.internal.ut.TurnShape;
import com.google.android.libraries.navigation.internal.ur.RouteStepsProvider;
import com.google.android.libraries.navigation.internal.turnicon.TurnIconFactory;

import java.util.List;

final class TurnListConverter implements RouteStepsProvider {
    /**
     * Options are added in array order, so lane options keep the order of the configuration row.
     */
    private final Lane2 convertViews(StepCueConfig[] configs) {
        LaneBuilder laneBuilder = Lane2.builder();
        for (StepCueConfig viewOptions : configs) {
            // The policy field supplies the shape, the compact flag supplies the side (true means
            // left), and the animated flag is boxed unchanged.
            laneBuilder.addLaneOption(LaneOption.builder().setShape(toTurnType(viewOptions.policy)).setSide(toSide(viewOptions.compact)).setAnimated(Boolean.valueOf(viewOptions.animated)).build());
        }
        return laneBuilder.build();
    }

    private static TurnShape toTurnType(TurnIconFactory.TurnType turnType) {
        // Maps by ordinal, so the order of TurnType's constants must line up with these cases;
        // ordinal 11 and any higher ordinal give UNKNOWN.
        switch (turnType.ordinal()) {
            case 0:
                return TurnShape.STRAIGHT;
            case 1:
                return TurnShape.STRAIGHT_TALL;
            case 2:
                return TurnShape.SLIGHT;
            case 3:
                return TurnShape.SLIGHT_TALL;
            case 4:
                return TurnShape.NORMAL;
            case 5:
                return TurnShape.NORMAL_SHORT;
            case 6:
                return TurnShape.SHARP;
            case 7:
                return TurnShape.SHARP_SHORT;
            case 8:
                return TurnShape.UTURN;
            case 9:
                return TurnShape.UTURN_SHORT;
            case 10:
                return TurnShape.STUB;
            case 11:
                return TurnShape.UNKNOWN;
            default:
                return TurnShape.UNKNOWN;
        }
    }

    /**
     * True gives SIDE_LEFT and false gives SIDE_RIGHT.
     */
    private static LaneSide toSide(boolean left) {
        return left ? LaneSide.SIDE_LEFT : LaneSide.SIDE_RIGHT;
    }

    @Override // com.google.android.libraries.navigation.internal.ur.RouteStepsProvider
    public final Optional<LaneGroup> getSteps(List<GuidanceStep> list) {
        LaneGroupBuilder laneGroupBuilder = new LaneGroupBuilderImpl();
        boolean hasLanes = false;
        for (GuidanceStep step : list) {
            // Only the first row is used; later rows are ignored.
            StepCueConfig[][] configs = StepCueConfigs.forStep(step);
            // A step with no rows adds nothing. A first row that is empty still adds a lane with
            // no options and marks the group as having lanes.
            if (configs.length > 0) {
                laneGroupBuilder.addLane(convertViews(configs[0]));
                hasLanes = true;
            }
        }
        // For example, three steps where only the second has configurations give a group of
        // exactly one lane.
        if (hasLanes) {
            return Optional.b(laneGroupBuilder.build());
        }
        return (Optional<LaneGroup>) (Optional) Absent.INSTANCE;
    }
}
