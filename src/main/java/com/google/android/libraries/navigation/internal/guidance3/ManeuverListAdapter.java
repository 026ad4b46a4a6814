/*
 * Builds the binding layout for a ManeuverCue and supplies its sub-step entries. getModels
 * describes a horizontal row that holds a fixed-width frame with the maneuver image, then a
 * vertical column of three text views and a nested container fed by createListAdapter(0). Each
 * view property is bound to a selector singleton, a provider or a style. populateItems adds a
 * SubStepLayout built from the cue's step-model sub-steps. Both it and the click handler pass the
 * step model through ArrayUtils.checkNotNull before use.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.libraries.navigation.internal.RouteSummary.ButtonStyles;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.LayoutItem;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.click.ClickHandlers;
import com.google.android.libraries.navigation.internal.color.ColorTokens;
import com.google.android.libraries.navigation.internal.component.AttributeSet2;
import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.bh.DayNightSelector;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.res.StyleRes;
import com.google.android.libraries.navigation.internal.styles.ColorPairs;
import com.google.android.libraries.navigation.internal.styles.OverlayStyles;
import com.google.android.libraries.navigation.internal.styles.TextStyles;
import com.google.android.libraries.navigation.internal.substep.SubStepLayout;
import com.google.android.libraries.navigation.internal.util.ArrayUtils;

public class ManeuverListAdapter extends LayoutItem<ManeuverCue> {
    /**
     * Static text source for the first text view in the column, so one CueLabelProvider serves
     * every instance of this layout.
     */
    private static final ItemFactory<ManeuverCue, CharSequence> TEXT_PROVIDER = new CueLabelProvider();

    /**
     * Builds the binding that sets the text appearance to NAV_QU_TITLE_TEXT_APPEARANCE. The second
     * text view in the column uses it.
     */
    private static final AttributeSet2<ManeuverCue> titleTextAppearance() {
        return PropertyConditions.bind(ViewProperty.TEXT_APPEARANCE, Integer.valueOf(StyleRes.NAV_QU_TITLE_TEXT_APPEARANCE));
    }

    /**
     * Reads the clickable flag from the cue's step model, which first goes through
     * ArrayUtils.checkNotNull.
     */
    static Boolean isStepClickable(ManeuverCue maneuverCue) {
        return ArrayUtils.checkNotNull(maneuverCue.getStepModel()).isClickable();
    }

    /**
     * Returns ColorPairs.neutralPair(). neutralTextColor returns the result of that same call.
     */
    static Object neutralColor() {
        return ColorPairs.neutralPair();
    }

    static Object neutralTextColor() {
        return ColorPairs.neutralPair();
    }

    /**
     * Accent counterpart of neutralColor, taken from ColorPairs.accentPair().
     */
    static Object accentColor() {
        return ColorPairs.accentPair();
    }

    /**
     * Adds one SubStepLayout entry to the list, with the step model's sub-steps as its data.
     */
    private static void populateSteps(ManeuverCue maneuverCue, LayoutItemList layoutItemList) {
        layoutItemList.add(new SubStepLayout(), ArrayUtils.checkNotNull(maneuverCue.getStepModel()).getSubSteps());
    }

    /**
     * Describes the whole layout. The outer linear layout is horizontal (orientation 0), has 16dp
     * top and bottom padding and the secondary overlay background, and its click handler forwards
     * the clicked view to the step model's onClick.
     */
    @Override
    protected final ComponentHandle<ManeuverCue> getModels() {
        // In Android layout params -1 means match-parent and -2 means wrap-content. num supplies
        // -1 to both the outer row width and the column width.
        Integer num = -1;
        // The image frame is 72dp wide and holds the maneuver image with a 16dp start margin, day
        // and night maneuver colors, and visibleWhenValue on StreetNameSelector. The vertical
        // column (orientation 1) has a 16dp end margin and holds a MilestoneSelector-gated text
        // from TEXT_PROVIDER, a LaneGuidanceSelector text in title appearance, a TurnTextSelector
        // text with goneWhenValue on that selector's condition, and the list container. ReadSState
        // chooses between the style pairs of two of the text views, and CLICKABLE comes from
        // StepDistanceSelector.
        return ViewFactory.linearLayout(PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, num), PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2), PropertyConditions.bind(ViewProperty.ORIENTATION, 0), PropertyConditions.bind(ViewProperty.GRAVITY, 8388627), PropertyConditions.bind(ViewProperty.PADDING_TOP, Dimens.of(16.0d)), PropertyConditions.bind(ViewProperty.PADDING_BOTTOM, Dimens.of(16.0d)), PropertyConditions.bind(ViewProperty.BACKGROUND, OverlayStyles.getSecondaryStyle()), PropertyConditions.bind(ViewProperty.ON_CLICK, ClickHandlers.create((maneuverCue, view) -> ArrayUtils.checkNotNull(maneuverCue.getStepModel()).onClick(view))), PropertyConditions.bind(ViewProperty.CLICKABLE, StepDistanceSelector.INSTANCE), ViewFactory.frameLayout(PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2), PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, Dimens.of(72.0d)), ManeuverImageView.createBinding(ButtonStyles.createLargeLayout(), PropertyConditions.bind(ViewProperty.LAYOUT_MARGIN_START, Dimens.of(16.0d)), ManeuverImageView.maneuverReply(ManeuverSelector.INSTANCE), ManeuverImageView.colorValue(DayNightSelector.dayNightResourceIds(ColorTokens.maneuverDay, ColorTokens.maneuverNight)), ViewFactory.visibleWhenValue(StreetNameSelector.INSTANCE))), ViewFactory.linearLayout(PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, num), PropertyConditions.bind(ViewProperty.LAYOUT_MARGIN_END, Dimens.of(16.0d)), PropertyConditions.bind(ViewProperty.ORIENTATION, 1), ViewFactory.textView(ViewFactory.visibleWhenValue(MilestoneSelector.INSTANCE), PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2), PropertyConditions.bind(ViewProperty.TEXT, TEXT_PROVIDER), PropertyConditions.bind(ViewProperty.TEXT_ALIGNMENT, 5), PropertyConditions.choose(ReadSState.INSTANCE, TextStyles.bodyTextStyle(), PropertyConditions.bind(ViewProperty.TEXT_APPEARANCE, Integer.valueOf(StyleRes.NAV_QU_SUBHEAD2_TEXT_APPEARANCE))), PropertyConditions.bind(ViewProperty.TEXT_COLOR, RouteTimeSelector.INSTANCE)), ViewFactory.textView(PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2), PropertyConditions.bind(ViewProperty.TEXT, LaneGuidanceSelector.INSTANCE), PropertyConditions.bind(ViewProperty.TEXT_ALIGNMENT, 5), titleTextAppearance(), PropertyConditions.bind(ViewProperty.TEXT_COLOR, RouteDurationSelector.INSTANCE)), ViewFactory.textView(PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2), PropertyConditions.bind(ViewProperty.TEXT, TurnTextSelector.INSTANCE), PropertyConditions.bind(ViewProperty.TEXT_ALIGNMENT, 5), PropertyConditions.choose(ReadSState.INSTANCE, TextStyles.primaryTextStyle(), PropertyConditions.bind(ViewProperty.TEXT_APPEARANCE, Integer.valueOf(StyleRes.NAV_QU_BODY1_TEXT_APPEARANCE))), PropertyConditions.bind(ViewProperty.TEXT_COLOR, RouteSummarySelector.INSTANCE), ViewFactory.goneWhenValue(PropertyConditions.condition(TurnTextSelector.INSTANCE))), ViewFactory.linearLayout(PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2), PropertyConditions.bind(ViewProperty.ORIENTATION, 1), PropertyConditions.bind(ViewProperty.LIST_ADAPTER, createListAdapter(0)))));
    }

    /**
     * Ignores the index and the context. The model must be a ManeuverCue, or the cast throws
     * ClassCastException.
     */
    @Override
    protected final void populateItems(int i, ViewModel2 viewModel2, Context context, LayoutItemList layoutItemList) {
        populateSteps((ManeuverCue) viewModel2, layoutItemList);
    }
}
