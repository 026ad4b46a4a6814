/*
 * Declares the view tree for the navigation controls overlay as a binding layout over a
 * ControlsView model, along with the static predicates that tree consults while binding. getModels
 * builds each section as a ComponentHandle from the leaves up and nests them all into one root
 * relative layout. Several sections are placed against others through RelativeRule flow rules, so
 * a handle has to be built before any rule that points at it. Visibility, translation, padding and
 * background values are read from the ControlsView at bind time through getter singletons and
 * lambdas. The side-layout decision in isEligible combines a model flag with isCompactLayout,
 * which is true for landscape or large screens.
 */
package com.google.android.libraries.navigation.internal.follow;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.google.android.libraries.navigation.internal.binding.Attribute.*;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.libraries.geo.mapcore.internal.ui.CompassButtonView;
import com.google.android.libraries.navigation.internal.binding.Anchor;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.LayoutConditions;
import com.google.android.libraries.navigation.internal.binding.LayoutItem;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.RelativeRule;
import com.google.android.libraries.navigation.internal.binding.ValueFactory;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.buttons.ButtonContainerLayout;
import com.google.android.libraries.navigation.internal.colors.MapColors;
import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.bh.DayNightSelector;
import com.google.android.libraries.navigation.internal.guidance3.NavHeaderLayout;
import com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts;
import com.google.android.libraries.navigation.internal.xa.ListItemSpec;
import com.google.android.libraries.navigation.internal.maneuver.icons.ManeuverIconSource;
import com.google.android.libraries.navigation.internal.res.DimenRes;
import com.google.android.libraries.navigation.internal.res.DrawableRes;
import com.google.android.libraries.navigation.internal.navres.StringRes;
import com.google.android.libraries.navigation.internal.res.ColorTokens;
import com.google.android.libraries.navigation.internal.res.Dimensions;
import com.google.android.libraries.navigation.internal.res.Drawables;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources.DimensionValue;
import com.google.android.libraries.navigation.internal.resources.Dimens;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.styles.OverlayStyles;
import com.google.android.libraries.navigation.internal.styles.TextStyles;

/**
 * Layout item bound to a ControlsView; its only override, getModels, returns the declared tree,
 * and the static helpers below take the model or a Context and hold no state of their own.
 */
public class ControlPositions extends LayoutItem<ControlsView> {

  /**
   * Id given to the compass button inside headerContentGroup; it is public, so code outside this
   * class can look that view up.
   */
  public static final Anchor ROOT_ANCHOR = new Anchor();

  static {
    // An anchor that is created but never stored.
    new Anchor();
  }

  /**
   * Id of the content frame that holds the control icon; it is private, so only this class can
   * refer to it.
   */
  private static final Anchor CONTENT_ANCHOR = new Anchor();
  /**
   * Id of buttonLayout, the full-width section holding the nav header; bottomHandle and
   * outerHandle position themselves relative to that section.
   */
  public static final Anchor PRIMARY_ANCHOR = new Anchor();
  /**
   * Id of the tertiary section that hosts the list item spec.
   */
  public static final Anchor TERTIARY_ANCHOR = new Anchor();
  /**
   * Id of the secondary section, which endHolderHandle and headerHolderHandle take as their flow
   * target.
   */
  public static final Anchor SECONDARY_ANCHOR = new Anchor();
  /**
   * Id of overlayHandle, the full-width section gated by IconVisibilityGetter.
   */
  public static final Anchor ICON_ANCHOR = new Anchor();

  /**
   * Id of bottomHandle, the section that hosts the bottom bar.
   */
  private static final Anchor START_ANCHOR = new Anchor();
  /**
   * Id of the resume text view at the innermost level of textLayout.
   */
  private static final Anchor END_ANCHOR = new Anchor();
  /**
   * Id of the outer frame that wraps the resume chip.
   */
  private static final Anchor TEXT_ANCHOR = new Anchor();

  /**
   * Id of iconLayout, the last and empty frame in the vertical end column.
   */
  public static final Anchor TRAILING_ANCHOR = new Anchor();
  /**
   * Id of headerHolderHandle, which iconHandle uses as its flow target.
   */
  public static final Anchor HEADER_ANCHOR = new Anchor();
  /**
   * Id of the frame that hosts the button container.
   */
  private static final Anchor BUTTON_ANCHOR = new Anchor();

  /**
   * Id of the eligible-only frame nested inside buttonLayout.
   */
  public static final Anchor BOTTOM_ANCHOR = new Anchor();

  /**
   * Id of iconHandle, whose visibility follows DividerVisibilityGetter.
   */
  private static final Anchor DIVIDER_ANCHOR = new Anchor();

  /**
   * Width and height of the compass button.
   */
  private static final Dimens SIZE_40 = Dimens.of(40.0);
  /**
   * Top margin of the compass button; SIZE_20_END holds the same value for its end margin, so the
   * two margins can be changed separately.
   */
  private static final Dimens SIZE_20 = Dimens.of(20.0);
  private static final Dimens SIZE_20_END = Dimens.of(20.0);
  /**
   * Fixed height of the resume text view.
   */
  private static final Dimens SIZE_40_HEIGHT = Dimens.of(40.0);
  /**
   * Height of the divider shown together with the tertiary section.
   */
  private static final Dimens SIZE_5 = Dimens.of(5.0);

  /**
   * Horizontal padding resolved from a dimension resource and shared by the content, button and
   * icon frames, so their side insets stay equal.
   */
  private static final DimensionValue PADDING_SIDE = AndroidResource.dimension(Dimensions.controlPaddingHorizontal);
  /**
   * Bottom padding resource shared by the same three frames.
   */
  private static final DimensionValue PADDING_BOTTOM_SIZE = AndroidResource.dimension(Dimensions.controlPaddingBottom);

  /**
   * Supplies the background of the eligible-only frame from the bound ControlsView.
   */
  private static final ItemFactory<ControlsView, DrawableResource> BACKGROUND_FACTORY = ControlViewGetter.INSTANCE;

  /**
   * Builds the whole control tree. Each local handle is a declaration, not a live view. The locals
   * that others point at through forFlowTarget or forFlowSource (tertiaryLayout, secondaryLayout,
   * headerHolderHandle and buttonLayout) are created before those rules, so moving a declaration
   * below its first use would not compile.
   */
  @Override
  protected final ComponentHandle<ControlsView> getModels() {

    // Frame shown only while isEligible holds, meaning the side layout is enabled on a landscape
    // or large screen. Its top margin uses the same StepCueLayouts.NARROW_SIZE that the compass
    // translation uses in the compact case.
    final ComponentHandle<ControlsView> primaryTextViewHandle = ViewFactory.frameLayout(
        ViewFactory.id(BOTTOM_ANCHOR),
        PropertyConditions.property(LAYOUT_WIDTH, MATCH_PARENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
        PropertyConditions.property(LAYOUT_MARGIN_TOP, StepCueLayouts.NARROW_SIZE),
        ViewFactory.visibleWhen((view, context) -> isEligible(view, context)),
        PropertyConditions.property(BACKGROUND, BACKGROUND_FACTORY));

    // Full-width section that stacks the eligible-only frame and a NavHeaderLayout bound through
    // PrimaryHeaderBinder. PrimaryVisibilityGetter chooses between visible and invisible rather
    // than gone.
    final ComponentHandle<ControlsView> buttonLayout = ViewFactory.relativeLayout(
        ViewFactory.id(PRIMARY_ANCHOR),
        ViewFactory.visibilityOrInvisible(PrimaryVisibilityGetter.INSTANCE),
        ViewFactory.relativeLayoutRules(RelativeRule.ruleType10()),
        PropertyConditions.property(LAYOUT_WIDTH, MATCH_PARENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
        primaryTextViewHandle,
        ViewFactory.childOf(new NavHeaderLayout(), PrimaryHeaderBinder.INSTANCE));

    // Empty full-width section with no visibility binding; it serves as the flow target for the
    // end column and the header holder.
    final ComponentHandle<ControlsView> secondaryLayout = ViewFactory.relativeLayout(
      ViewFactory.id(SECONDARY_ANCHOR),
      ViewFactory.relativeLayoutRules(RelativeRule.ruleType20()),
      PropertyConditions.property(LAYOUT_WIDTH, MATCH_PARENT),
      PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT));

    // Hosts a ListItemSpec bound through TertiaryListBinder, gated by TertiaryVisibilityGetter.
    final ComponentHandle<ControlsView> tertiaryLayout = ViewFactory.relativeLayout(
        ViewFactory.id(TERTIARY_ANCHOR),
        ViewFactory.visibleWhenValue(TertiaryVisibilityGetter.INSTANCE),
        ViewFactory.relativeLayoutRules(RelativeRule.ruleType20()),
        PropertyConditions.property(LAYOUT_WIDTH, MATCH_PARENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
        ViewFactory.childOf(new ListItemSpec(), TertiaryListBinder.INSTANCE));

    // Divider gated by the same TertiaryVisibilityGetter as tertiaryLayout, so the two are shown
    // or hidden together; its rule places it against tertiaryLayout.
    final ComponentHandle<ControlsView> dividerPrimary = ViewFactory.frameLayout(
      ViewFactory.visibleWhenValue(TertiaryVisibilityGetter.INSTANCE),
      PropertyConditions.property(LAYOUT_WIDTH, MATCH_PARENT),
      PropertyConditions.property(LAYOUT_HEIGHT, SIZE_5),
      PropertyConditions.property(BACKGROUND, Drawables.dividerBackground),
      ViewFactory.relativeLayoutRules(RelativeRule.forFlowTarget(tertiaryLayout)));

    // Full-size group holding the compass button; CompassVisibilityGetter gates the whole group,
    // not just the button.
    final ComponentHandle<ControlsView> headerContentGroup = ViewFactory.relativeLayout(
        ViewFactory.visibleWhenValue(CompassVisibilityGetter.INSTANCE),
        PropertyConditions.property(LAYOUT_WIDTH, MATCH_PARENT),
        PropertyConditions.property(LAYOUT_HEIGHT, MATCH_PARENT),
        CompassButtonView.create(
            ViewFactory.id(ROOT_ANCHOR),
            ViewFactory.relativeLayoutRules(RelativeRule.ruleType21()),
            PropertyConditions.property(LAYOUT_WIDTH, SIZE_40),
            PropertyConditions.property(LAYOUT_HEIGHT, SIZE_40),
            PropertyConditions.property(LAYOUT_MARGIN_TOP, SIZE_20),
            PropertyConditions.property(LAYOUT_MARGIN_END, SIZE_20_END),
            PropertyConditions.property(TRANSLATION_Y, ValueFactory.fromFunction((view, context) -> {
              // The compass is translated on Y only when the panel is shown and the side layout is
              // not in use. For example, with the panel shown and the side layout off, landscape
              // gives NARROW_SIZE. With the panel shown on a small portrait screen, the result is
              // LARGE_SIZE. With the panel shown and the side layout on in landscape, the view is
              // eligible and the translation is zero.
              boolean shouldTranslate = view.isPanelShown() && !isEligible(view, context);
              if (shouldTranslate) {
                // Compactness is checked again because a view that is not eligible can still be
                // compact when its side layout flag is off.
                if (isCompactLayout(context)) {
                  return StepCueLayouts.NARROW_SIZE;
                } else {
                  return StepCueLayouts.LARGE_SIZE;
                }
              }

              // No translations otherwise.
              return Dimens.of(0.0);
            }))));

    // Wrap-content frame holding the control icon. ContentGoneGetter removes the whole frame,
    // while ContentImageGoneGetter removes only the image, which leaves the frame's padding in
    // place.
    final ComponentHandle<ControlsView> primaryFrentenHandle = ViewFactory.frameLayout(
        ViewFactory.id(CONTENT_ANCHOR),
        ViewFactory.goneWhenValue(ContentGoneGetter.INSTANCE),
        PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
        PropertyConditions.property(PADDING_START, PADDING_SIDE),
        PropertyConditions.property(PADDING_END, PADDING_SIDE),
        PropertyConditions.property(PADDING_BOTTOM, PADDING_BOTTOM_SIZE),
        // Button
        ViewFactory.imageView(
            ViewFactory.goneWhenValue(ContentImageGoneGetter.INSTANCE),
            PropertyConditions.property(SRC, Drawables.controlIcon),
            PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
            PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT)));

    // Frame for the ButtonContainerLayout; clipping of children and clipping to padding are turned
    // off, so the container's content may draw past the frame's bounds and padding.
    final ComponentHandle<ControlsView> headerHandle = ViewFactory.frameLayout(
      ViewFactory.id(BUTTON_ANCHOR),
      ViewFactory.visibleWhenValue(ButtonVisibilityGetter.INSTANCE),
      PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
      PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
      PropertyConditions.property(PADDING_START, PADDING_SIDE),
      PropertyConditions.property(PADDING_END, PADDING_SIDE),
      PropertyConditions.property(PADDING_BOTTOM, PADDING_BOTTOM_SIZE),
      PropertyConditions.property(CLIP_CHILDREN, false),
      PropertyConditions.property(CLIP_TO_PADDING, false),
      ViewFactory.childWithMappedLayout(new ButtonContainerLayout(), ButtonContainerBinder.INSTANCE)
    );

    // Twelve units of padding, applied to all four sides of textLayout.
    final Dimens textPadding = Dimens.of(12.0);

    // Builds the resume chip from the outside in: a padded frame, a rounded background, a
    // transparent inner frame, and a clickable text view that forwards taps to ResumeClickHandler.
    // The background switches by day/night mode between the plain drawable and one tinted with
    // roundedBackgroundTint. The text colour also switches by day/night mode between two colours.
    final ComponentHandle<ControlsView> textLayout = ViewFactory.frameLayout(
        ViewFactory.visibleWhenValue(TextVisibilityGetter.INSTANCE),
        ViewFactory.id(TEXT_ANCHOR),
        PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
        ViewFactory.padding(textPadding, textPadding, textPadding, textPadding),
        ViewFactory.frameLayout(
          PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
          PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
          PropertyConditions.property(BACKGROUND, DayNightSelector
            .dayNightDrawable(
              AndroidResource.drawable(Drawables.roundedBackground),
              AndroidResource.tintedDrawable(Drawables.roundedBackground,
                AndroidResource.color(ColorTokens.roundedBackgroundTint)))),
          ViewFactory.frameLayout(
            PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
            PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
            PropertyConditions.property(BACKGROUND_COLOR, android.R.color.transparent),
            ViewFactory.textView(
                ViewFactory.id(END_ANCHOR),
                PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
                PropertyConditions.property(LAYOUT_HEIGHT, SIZE_40_HEIGHT),
                PropertyConditions.property(LAYOUT_GRAVITY, 8388691),
                PropertyConditions.property(GRAVITY, 16),
                PropertyConditions.property(PADDING_START, Dimens.of(6.0)),
                PropertyConditions.property(PADDING_END, Dimens.of(14.0)),
                PropertyConditions.property(TEXT, AndroidResource.string(StringRes.RESUME_LABEL)),
                PropertyConditions.property(ON_CLICK, ViewFactory.onClickListener(ResumeClickHandler.INSTANCE)),
                PropertyConditions.property(DRAWABLE_START, AndroidResource.drawable(DrawableRes.IC_RESUME)),
                TextStyles.secondaryTextStyle(),
                PropertyConditions.property(TEXT_COLOR, DayNightSelector.dayNightResourceIds(
                    AndroidResource.color(MapColors.googleBlue600),
                    AndroidResource.color(MapColors.googleWhite))),
                PropertyConditions.property(BACKGROUND, OverlayStyles.getSecondaryStyle())))));

    // Empty wrap-content frame placed last in the end column, reachable by its public
    // TRAILING_ANCHOR id.
    final ComponentHandle<ControlsView> iconLayout = ViewFactory.frameLayout(
        ViewFactory.id(TRAILING_ANCHOR),
        PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT));

    // Vertical column that stacks the button frame, content frame, resume chip and trailing frame,
    // in that order. It is positioned against secondaryLayout plus one more rule, so its place
    // moves with that section.
    final ComponentHandle<ControlsView> endHolderHandle = ViewFactory.linearLayout(
      PropertyConditions.property(ORIENTATION, LinearLayout.VERTICAL),
      PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
      PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
      ViewFactory.relativeLayoutRules(RelativeRule.forFlowTarget(secondaryLayout), RelativeRule.ruleType15()),
      headerHandle,
      primaryFrentenHandle,
      textLayout,
      iconLayout);

    // Empty holder placed against secondaryLayout with the same ruleType21 the compass uses;
    // iconHandle in turn flows from this holder.
    final ComponentHandle<ControlsView> headerHolderHandle = ViewFactory.relativeLayout(
        ViewFactory.id(HEADER_ANCHOR),
        PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
        ViewFactory.relativeLayoutRules(RelativeRule.forFlowTarget(secondaryLayout), RelativeRule.ruleType21()));

    // Icon frame placed against headerHolderHandle. The frame and its image both read
    // DividerVisibilityGetter, so the image follows the frame's state, and the frame reuses the
    // shared side and bottom padding.
    final ComponentHandle<ControlsView> iconHandle = ViewFactory.relativeLayout(
        ViewFactory.id(DIVIDER_ANCHOR),
        ViewFactory.visibleWhenValue(DividerVisibilityGetter.INSTANCE),
        ViewFactory.relativeLayoutRules(RelativeRule.forFlowTarget(headerHolderHandle), RelativeRule.ruleType21()),
            PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
            PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
            PropertyConditions.property(PADDING_END, PADDING_SIDE),
            PropertyConditions.property(PADDING_BOTTOM, PADDING_BOTTOM_SIZE),
            PropertyConditions.property(PADDING_START, PADDING_SIDE),
            ViewFactory.imageView(
                ViewFactory.visibleWhenValue(DividerVisibilityGetter.INSTANCE),
                PropertyConditions.property(SRC, Drawables.controlIcon),
                PropertyConditions.property(LAYOUT_WIDTH, WRAP_CONTENT),
                PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT)));

    // Empty full-width section gated by IconVisibilityGetter, placed with the same ruleType20 as
    // the secondary and tertiary sections.
    final ComponentHandle<ControlsView> overlayHandle = ViewFactory.relativeLayout(
        ViewFactory.id(ICON_ANCHOR),
        ViewFactory.visibleWhenValue(IconVisibilityGetter.INSTANCE),
        ViewFactory.relativeLayoutRules(RelativeRule.ruleType20()),
        PropertyConditions.property(LAYOUT_WIDTH, MATCH_PARENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT));

    // Bottom bar section that flows from buttonLayout and hosts a BottomBarLayout bound by
    // BottomBarBinder. It takes its bottom padding from StartPaddingBottomGetter at bind time, not
    // from a fixed resource.
    final ComponentHandle<ControlsView> bottomHandle = ViewFactory.relativeLayout(
        ViewFactory.id(START_ANCHOR),
        ViewFactory.visibleWhenValue(StartVisibilityGetter.INSTANCE),
        ViewFactory.relativeLayoutRules(RelativeRule.forFlowSource(buttonLayout),
                RelativeRule.ruleType20(),
                RelativeRule.ruleType21()),
        PropertyConditions.property(LAYOUT_WIDTH, MATCH_PARENT),
        PropertyConditions.property(LAYOUT_HEIGHT, WRAP_CONTENT),
        PropertyConditions.property(LAYOUT_GRAVITY, 8388693),
        PropertyConditions.property(GRAVITY, 16),
        PropertyConditions.property(PADDING_BOTTOM, ValueFactory.fromFunction(StartPaddingBottomGetter.INSTANCE)),
        ViewFactory.childOf(new BottomBarLayout(), BottomBarBinder.INSTANCE));

    // Middle section that groups the compass group, secondary section, icon frame, end column and
    // header holder. The rules inside it reference secondaryLayout and headerHolderHandle, which
    // are siblings within this same layout. All four paddings come from getter singletons.
    final ComponentHandle<ControlsView> outerHandle = ViewFactory.relativeLayout(
      headerContentGroup,
      secondaryLayout,
      iconHandle,
      endHolderHandle,
      headerHolderHandle,
      // Placed below the primary layout while the panel is shown on an eligible layout,
      // else at the first rule's position; always relative to the tertiary layout.
      PropertyConditions.conditional(
          (view, ctx) -> isEligible(view, ctx) && view.isPanelShown(),
          ViewFactory.relativeLayoutRules(
              RelativeRule.forFlowSource(buttonLayout),
              RelativeRule.forFlowTarget(tertiaryLayout)),
          ViewFactory.relativeLayoutRules(
              RelativeRule.ruleType10(),
              RelativeRule.forFlowTarget(tertiaryLayout))),
        PropertyConditions.property(PADDING_START, PaddingStartGetter.INSTANCE),
      PropertyConditions.property(PADDING_TOP, PaddingTopGetter.INSTANCE),
      PropertyConditions.property(PADDING_END, PaddingEndGetter.INSTANCE),
      PropertyConditions.property(PADDING_BOTTOM, PaddingBottomGetter.INSTANCE));

    // Root relative layout; buttonLayout and tertiaryLayout sit here as siblings of the sections
    // whose rules point at them (outerHandle, dividerPrimary and bottomHandle).
    final ComponentHandle<ControlsView> root = ViewFactory.relativeLayout(
      buttonLayout,
      outerHandle,
      tertiaryLayout,
      dividerPrimary,
      overlayHandle,
      bottomHandle);

    return root;
  }

  /**
   * Resolves a background drawable from the view's maneuver icon, passing the flags false, false,
   * true and the view's icon theme. It returns null when the view has no maneuver icon, so callers
   * must accept a missing background.
   */
  static DrawableResource getBackground(ControlsView view) {
    ManeuverIconSource iconSource = view.getManeuverIcon();
    if (iconSource != null) {
      return iconSource.getDrawable(false, false, true, view.getIconTheme());
    }
    return null;
  }

  /**
   * True when either a button or a prompt is shown; a prompt alone is enough.
   */
  static Boolean isButtonVisible(ControlsView view) {
    return view.isButtonShown() || view.isPromptShown();
  }

  /**
   * Applies the same button-or-prompt test as isButtonVisible; changing one method does not change
   * the other.
   */
  static Boolean isButtonContainerVisible(ControlsView view) {
    return view.isButtonShown() || view.isPromptShown();
  }

  /**
   * Resolves COMPACT_PADDING when isCompactLayout holds and REGULAR_PADDING otherwise, converted
   * to pixels for the given context. The value is recomputed on each call, so after a rotation the
   * next call can return the other value.
   */
  static Integer getPadding(Context context) {
    return AndroidResource.dimension(isCompactLayout(context) ? DimenRes.COMPACT_PADDING
        : DimenRes.REGULAR_PADDING).toPixels(context);
  }

  /**
   * Both conditions must hold. A compact layout with the side layout flag off is not eligible, and
   * neither is the flag on in portrait on a screen that is not large.
   */
  static private boolean isEligible(ControlsView view, Context context) {
    return view.isSideLayoutEnabled() && isCompactLayout(context);
  }

  /**
   * True for landscape, or for a large screen in either orientation, so a large screen in portrait
   * still counts as compact here.
   */
  static boolean isCompactLayout(Context context) {
    return LayoutConditions.isLandscape(context) || LayoutConditions.isLargeScreen(context);
  }
}
