/*
 * Builds a row layout for guidance step details: a single-line text view followed by a 1dp
 * divider. getModels uses SpacingSpecs padding, while createLayout lets callers choose fixed
 * padding. Both route through buildLayout with TitleGetter (secondary text) as the visible text
 * and SubtitleGetter (primary text) as the content description. Row height and background come per
 * model from PaddingGetter and IconGetter.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.LayoutItem;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.components.ComponentHandle;
import com.google.android.libraries.navigation.internal.components.ComponentRule;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.styles.ColorPairs;
import com.google.android.libraries.navigation.internal.styles.SpacingSpecs;
import com.google.android.libraries.navigation.internal.styles.TextStyles;

public class ItemLayout extends LayoutItem<GuidanceStepDetails> {
  public ItemLayout() {
  }

  @Override
  public ComponentHandle<GuidanceStepDetails> getModels() {
    return createLayout(false);
  }

  /**
   * fixedPadding true gives a fixed 72dp start padding; false uses the large SpacingSpecs bounds.
   */
  public static ComponentHandle<GuidanceStepDetails> createLayout(boolean fixedPadding) {
    return buildLayout(fixedPadding, TitleGetter.INSTANCE, SubtitleGetter.INSTANCE);
  }

  /**
   * textSource fills the text and also feeds goneWhenValue on the same view; descriptionSource
   * sets only the content description, so it is never shown as text.
   */
  private static ComponentHandle<GuidanceStepDetails> buildLayout(boolean fixedPadding, ValueSource<GuidanceStepDetails, CharSequence> textSource, ValueSource<GuidanceStepDetails, CharSequence> descriptionSource) {
    // Height is bound to PaddingGetter, giving 0dp for primary details and 17dp otherwise; the
    // text view is capped at one line and its color is fixed to the success pair.
    return ViewFactory.linearLayout(
        PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -1),
        PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, PaddingGetter.INSTANCE),
        PropertyConditions.bind(ViewProperty.ORIENTATION, 0),
        PropertyConditions.bind(ViewProperty.PADDING_START, fixedPadding ? Dimens.dp(72.0D) : SpacingSpecs.getLargeBounds()),
        PropertyConditions.bind(ViewProperty.BACKGROUND_COLOR, IconGetter.INSTANCE),
        ViewFactory.textView(
            PropertyConditions.bind(ViewProperty.GRAVITY, 16),
            PropertyConditions.bind(ViewProperty.INCLUDE_FONT_PADDING, false),
            PropertyConditions.bind(ViewProperty.PADDING_END, Dimens.dp(8.0D)),
            PropertyConditions.bind(ViewProperty.MAX_LINES, 1),
            TextStyles.primaryTextStyle(),
            PropertyConditions.bind(ViewProperty.TEXT_COLOR, ColorPairs.successPair()),
            ViewFactory.goneWhenValue(PropertyConditions.valueOf(textSource)),
            PropertyConditions.bind(ViewProperty.TEXT, textSource),
            PropertyConditions.bind(ViewProperty.CONTENT_DESCRIPTION, descriptionSource)),
        buildGroup(PropertyConditions.bind(ViewProperty.LAYOUT_GRAVITY, 16)));
  }

  // A full-width one-pixel divider view with the given extra rules.
  @SafeVarargs
  private static <T extends ViewModel2> ComponentHandle<T> buildGroup(ComponentRule<T>... children) {
    // addChildren attaches the caller's extra rules, here a layout gravity, after the divider's
    // own color, 1dp height and zero top and bottom margins.
    return (ComponentHandle)ViewFactory.view(
        PropertyConditions.bind(ViewProperty.BACKGROUND_COLOR, ColorPairs.secondaryPair()),
        PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, Dimens.dp(1.0D)),
        PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -1),
        PropertyConditions.bind(ViewProperty.LAYOUT_MARGIN_TOP, Dimens.dp(0.0D)),
        PropertyConditions.bind(ViewProperty.LAYOUT_MARGIN_BOTTOM, Dimens.dp(0.0D))).addChildren(children);
  }
}
