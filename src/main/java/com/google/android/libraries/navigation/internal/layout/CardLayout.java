/*
 * Builds the component tree for a guidance-step card: a root relative layout holding an icon frame
 * and a content row, whose views read their values from GuidanceStepDetails through the shared
 * getter singletons. getModels fixes the options for the default card, and buildCard assembles
 * nested rule arrays from the innermost views outward. populateItems supplies the lane entries for
 * the item list that the lane list's adapter is built from. Static helpers expose logging params,
 * the icon choice and an identity mapping over the same details type.
 */
package com.google.android.libraries.navigation.internal.layout;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.binding.LayoutItem;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.RelativeRule;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.components.ComponentHandle;
import com.google.android.libraries.navigation.internal.components.ComponentRule;
import com.google.android.libraries.navigation.internal.components.EmptyRules;
import com.google.android.libraries.navigation.internal.decorators.Decorator;
import com.google.android.libraries.navigation.internal.events.ClickHandlers;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.logging.LoggingParams;
import com.google.android.libraries.navigation.internal.uiparams.UiParamKey;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.styles.Icons;
import com.google.android.libraries.navigation.internal.styles.SpacingSpecs;
import com.google.android.libraries.navigation.internal.bd.ViewParams;
import com.google.android.libraries.navigation.internal.typography.TextStyles;
import com.google.android.libraries.navigation.internal.views.LaneItemLayout;
import com.google.android.libraries.navigation.internal.views.TextViewSpec;

public class CardLayout extends LayoutItem {
  /**
   * Avatar child width; this size, rowHeight and innerMargin are used only when buildCard is asked
   * to show the avatar.
   */
  private static final Dimension avatarSize = Dimens.dp(88.0D);
  private static final Dimension rowHeight = Dimens.dp(52.0D);
  private static final Dimension innerMargin = Dimens.dp(8.0D);
  /**
   * Start margin of the 24dp icon image; public, unlike the other sizes.
   */
  public static final Dimension startMargin = Dimens.dp(8.0D);

  /**
   * Logging params for a details model, obtained from the model itself for the given icon kind.
   */
  static LoggingParams loggingParams(Optional kind, GuidanceStepDetails details) {
    return details.getLoggingParams(kind);
  }

  @Override
  public ComponentHandle<GuidanceStepDetails> getModels() {
    // Default card: SpacingSpecs-based padding, avatar shown, no icon kind; Absent.INSTANCE goes
    // through a raw Optional cast to fit the Optional<IconSpec.Kind> parameter.
    return this.buildCard(false, true, false, false, (Optional<IconSpec.Kind>) (Optional) Absent.INSTANCE);
  }

  /**
   * fixedPadding swaps the SpacingSpecs bounds for fixed dp values (16 start on the icon frame, 72
   * start and 16 end on the content row); showAvatar decides whether the row ends with the avatar;
   * kind feeds only the metric definitions.
   */
  public final ComponentHandle<GuidanceStepDetails> buildCard(boolean fixedPadding, boolean showAvatar, boolean unusedOption, boolean secondUnusedOption, Optional<IconSpec.Kind> kind) {
    // Every slot of each rule array below is filled, so adding a rule means growing its array
    // first.
    ComponentRule[] rootRules = new ComponentRule[8];
    rootRules[0] = PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -1);
    // Height comes from WidthGetter: 0dp for primary details, -2 otherwise.
    rootRules[1] = PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, WidthGetter.INSTANCE);
    rootRules[2] = PropertyConditions.bind(ViewProperty.BACKGROUND, BackgroundGetter.INSTANCE);
    // The only place the icon kind is used: it reaches the logging parameters through
    // MetricDefinitions.
    rootRules[3] = PropertyConditions.bind(UiParamKey.UE3_PARAMS, new MetricDefinitions(kind));
    rootRules[4] = PropertyConditions.bind(ViewProperty.ON_CLICK, ClickHandlers.create(Decorator::isSelected));
    rootRules[5] = PropertyConditions.bind(ViewProperty.CLICKABLE, ClickableGetter.INSTANCE);

    // Icon frame: 16dp top and bottom padding around a fixed 24dp square image whose source comes
    // from IconSourceGetter.
    ComponentRule[] iconRules = new ComponentRule[5];
    iconRules[0] = ViewFactory.relativeLayoutRules(new RelativeRule[]{RelativeRule.create(15, (Object)null)});
    iconRules[1] = PropertyConditions.bind(ViewProperty.PADDING_START, fixedPadding ? Dimens.dp(16.0D) : SpacingSpecs.getSmallBounds());
    iconRules[2] = PropertyConditions.bind(ViewProperty.PADDING_TOP, Dimens.dp(16.0D));
    iconRules[3] = PropertyConditions.bind(ViewProperty.PADDING_BOTTOM, Dimens.dp(16.0D));
    iconRules[4] = ViewFactory.imageView(new ComponentRule[]{PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, Dimens.dp(24.0D)), PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, Dimens.dp(24.0D)), PropertyConditions.bind(ViewProperty.LAYOUT_MARGIN_START, startMargin), PropertyConditions.bind(ViewProperty.SRC, IconSourceGetter.INSTANCE)});
    // The icon frame is added before the content row, so it comes first in the root's child order.
    rootRules[6] = ViewFactory.frameLayout(iconRules);

    // Content row: padded 18dp top and bottom; with fixedPadding its start padding is 72dp against
    // the icon frame's 16dp.
    ComponentRule[] contentRules = new ComponentRule[12];
    contentRules[0] = ViewFactory.relativeLayoutRules(new RelativeRule[]{RelativeRule.create(15, (Object)null)});
    contentRules[1] = PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -1);
    contentRules[2] = PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2);
    contentRules[3] = PropertyConditions.bind(ViewProperty.PADDING_TOP, Dimens.dp(18.0D));
    contentRules[4] = PropertyConditions.bind(ViewProperty.PADDING_BOTTOM, Dimens.dp(18.0D));
    contentRules[5] = PropertyConditions.bind(ViewProperty.PADDING_START, fixedPadding ? Dimens.dp(72.0D) : SpacingSpecs.getLargeBounds());
    contentRules[6] = PropertyConditions.bind(ViewProperty.PADDING_END, fixedPadding ? Dimens.dp(16.0D) : SpacingSpecs.getSmallBounds());
    contentRules[7] = PropertyConditions.bind(ViewProperty.ORIENTATION, 0);
    contentRules[8] = PropertyConditions.bind(ViewProperty.GRAVITY, 16);

    // Text column takes the leftover row space through weight 1 and holds title, description and
    // lane list in that order.
    ComponentRule[] textColumnRules = new ComponentRule[7];
    textColumnRules[0] = PropertyConditions.bind(ViewProperty.LAYOUT_WEIGHT, 1.0F);
    textColumnRules[1] = PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2);
    textColumnRules[2] = PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2);
    textColumnRules[3] = PropertyConditions.bind(ViewProperty.ORIENTATION, 1);
    ComponentRule[] titleRules = new ComponentRule[7];
    titleRules[0] = PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2);
    titleRules[1] = PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2);
    // The title's style is picked per model by TextStyleSelector, between the primary and
    // secondary styles.
    titleRules[2] = PropertyConditions.choose(TextStyleSelector.INSTANCE, TextStyles.createPrimaryTextStyles(), TextStyles.createSecondaryTextStyles());
    titleRules[3] = ViewParams.paintFlagsFor(false);
    titleRules[4] = PropertyConditions.bind(ViewProperty.TEXT, TextGetter.INSTANCE);
    titleRules[5] = PropertyConditions.bind(ViewProperty.CONTENT_DESCRIPTION, ContentDescriptionGetter.INSTANCE);
    titleRules[6] = PropertyConditions.bind(ViewProperty.TEXT_ALIGNMENT, 5);
    textColumnRules[4] = ViewFactory.textView(titleRules);
    // Description view shows the tertiary text, and its goneWhenValue rule reads that same
    // DescriptionGetter value, tying its visibility to the text it displays.
    textColumnRules[5] = ViewFactory.textView(
            PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2),
            PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2),
            TextStyles.createQuaternaryTextStyles(),
            PropertyConditions.bind(ViewProperty.TEXT, DescriptionGetter.INSTANCE),
            PropertyConditions.bind(ViewProperty.TEXT_ALIGNMENT, 5),
            ViewFactory.goneWhenValue(PropertyConditions.valueOf(DescriptionGetter.INSTANCE))
    );
    // Lane list: the adapter comes from this item's toItemFactory(0), while populateItems below
    // fills the item list with the model's lanes.
    textColumnRules[6] = ViewFactory.linearLayout(new ComponentRule[] { PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2), PropertyConditions.bind(ViewProperty.ORIENTATION, 1), PropertyConditions.bind(ViewProperty.LIST_ADAPTER, this.toItemFactory(0)) });

    contentRules[9] = ViewFactory.linearLayout(textColumnRules);
    // An empty rule takes slot 10 so the array stays fully populated.
    contentRules[10] = EmptyRules.none();
    ComponentRule avatarRule;
    // Avatar: a text view mapped from the details by AvatarMapper, 88 by 52 dp with an 8dp start
    // margin, visible per AvatarVisibilityGetter; without showAvatar an empty rule fills its slot
    // instead.
    if (showAvatar) {
      avatarRule = ViewFactory.childWithMapper(new TextViewSpec(), AvatarMapper.INSTANCE, new ComponentRule[]{PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, avatarSize), PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, rowHeight), PropertyConditions.bind(ViewProperty.LAYOUT_MARGIN_START, innerMargin), ViewFactory.visibleWhenValue(AvatarVisibilityGetter.INSTANCE)});
    } else {
      avatarRule = EmptyRules.none();
    }
    contentRules[11] = avatarRule;
    rootRules[7] = ViewFactory.linearLayout(contentRules);
    // The root relative layout wraps all eight root rules and is what callers receive as the
    // handle.
    return ViewFactory.relativeLayout(rootRules);
  }

  /**
   * Compact details get the compact icon, every other detail the default one.
   */
  static Object iconFor(GuidanceStepDetails details) {
    if (details.isCompact()) {
      return Icons.compactIcon();
    }
    return Icons.defaultIcon();
  }

  /**
   * Adds the model's lanes to the list with a LaneItemLayout as their item layout.
   */
  private static void bindItem(GuidanceStepDetails details, LayoutItem.LayoutItemList items) {
    items.addAll(new LaneItemLayout(), details.getLanes());
  }

  /**
   * Position and context are ignored; the cast throws ClassCastException if the model is not a
   * GuidanceStepDetails.
   */
  @Override
  protected final void populateItems(int position, ViewModel2 model, Context context, LayoutItem.LayoutItemList items) {
    bindItem((GuidanceStepDetails)model, items);
  }

  /**
   * Returns its argument unchanged, usable as a mapper from details to itself.
   */
  static GuidanceStepDetails identity(GuidanceStepDetails details) {
    return details;
  }
}
