/*
 * Presents one route step of guided navigation as a ManeuverCue that views bind to. The
 * constructor checks whether the step is the route's current step, picks palettes and maneuver
 * annotations, may build a step card, and fills the text fields. Getters such as hasIcon and
 * isAnnotated are derived from the stored texts, visibility and annotations, and their conditions
 * exclude each other in a fixed order. updateFromState refreshes the current step from new
 * navigation state and records a pending cue when its displayed shape changes. setExpanded
 * rebuilds the icon parameters and re-renders any texts that exist, and the static builders turn
 * StepStyle sizes and scales into styled text.
 */
package com.google.android.libraries.navigation.internal.guidednav;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconViewParams;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueProperties;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.common.Formatters;
import com.google.android.libraries.navigation.internal.common.Preconditions;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.cuetext.CueRenderer;
import com.google.android.libraries.navigation.internal.cuetext.CueTextBuilder;
import com.google.android.libraries.navigation.internal.cuetext.CueTextUtil;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteStepFactory;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.maptypes.ResourceStrings;
import com.google.android.libraries.navigation.internal.formatting.TextBuilder;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.js.LazySingleton;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.resources.Strings;
import com.google.android.libraries.navigation.internal.routestate.RouteState;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.stepcue.ManeuverCue;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.transitcards.GuidanceStepFactory;
import com.google.android.libraries.navigation.internal.transitcards.ItemFactory;
import com.google.android.libraries.navigation.internal.transitcards.RouteStopCard;
import com.google.android.libraries.navigation.internal.turnicon.TurnIconFactory;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * View model for a single step in guided navigation.
 */
public class GuidedStepViewModel implements ManeuverCue, BitmapRenderer.Listener {

  /** 
   * A set of styles for rendering cues in this view model. 
   */
  public static class StepStyle {
    public final boolean showIcon;
    public final int sizeWhenCollapsed;
    public final int sizeWhenExpanded;
    public final float iconScale;
    public final float labelScale;
    public final float textScale;
    /**
     * Base sizes that resolveSize picks between; the two overrides below replace them only when
     * overrides are requested and the override is non-null.
     */
    private final int defaultCollapsedValue;
    private final int defaultExpandedValue;
    private final Integer collapsedOverride;
    private final Integer expandedOverride;
    /**
     * When non-null, the three text builders use this instead of sizeWhenExpanded, but only for a
     * step that is both expanded and compact.
     */
    public final Integer overrideSize;

    /**
     * Example: defaults 10 and 12, expandedOverride 15 and collapsedOverride null give 15 for
     * (true, true), 12 for (true, false) and 10 for (false, true), because a null override keeps
     * its default.
     */
    public final int resolveSize(boolean expanded, boolean useOverrides) {
      int collapsed = defaultCollapsedValue;
      int expanded$0 = defaultExpandedValue;
      if (useOverrides && collapsedOverride != null) { 
        collapsed = collapsedOverride;
      }
      if (useOverrides && expandedOverride != null) { 
        expanded$0 = expandedOverride;
      }
      return expanded ? expanded$0 : collapsed;
    }

    public StepStyle(boolean showIcon, int sizeWhenCollapsed, int sizeWhenExpanded,
        float i, float labelCollapsed, float labelExpanded, int iconCollapsed, int iconExpanded,
        Integer textCollapsed, Integer textExpanded, Integer accentColor) {
      this.iconScale = i;
      this.showIcon = showIcon;
      this.sizeWhenCollapsed = sizeWhenCollapsed;
      this.sizeWhenExpanded = sizeWhenExpanded;
      this.labelScale = labelCollapsed;
      this.textScale = labelExpanded;
      this.defaultCollapsedValue = iconCollapsed;
      this.defaultExpandedValue = iconExpanded;
      this.collapsedOverride = textCollapsed;
      this.expandedOverride = textExpanded;
      this.overrideSize = accentColor;
    }
  }

    /**
     * Order matters in this constructor. setExpanded rebuilds icon params through selectStyle and
     * forwards to the step card, so step, active, the palettes, colorIndex, stepViewModel and
     * compact must all be set first. When it runs here, stepText and the direction texts are still
     * null, so it builds only the icons.
     */
    public GuidedStepViewModel(
        Context context,
        CueRenderer cueRenderer,
        DurationFormatter durationFormatter,
        TileCache tileCache,
        StepStyle stepStyle,
        ManeuverCue.LabelProvider labelProvider,
        ManeuverCue.IconProvider iconProvider,
        ManeuverCue.DistanceProvider distanceProvider,
        TurnIconFactory stateSource,
        TurnIconFactory.StyleSet collapsedStyle,
        boolean suppressed,
        GuidanceStepFactory directionsStepViewModelFactory,
        ConfigSource configSource,
        ItemFactory itemFactory,
        RouteOverlay step,
        NavigationState navigationState,
        StyleProvider styleProvider,
        boolean expandAsPrimary,
        Callable<Boolean> checkVisible,
        boolean isLast,
        boolean isFirst,
        ManeuverCue pending,
        Runnable onStepCompleted,
        Runnable onTap,
        boolean shouldFlipCards,
        boolean collapsible,
        boolean compact,
        int sequenceNumber) {
      this.context = context;
      this.step = step;
      this.renderer = cueRenderer;
      this.formatter = durationFormatter;
      this.styleProvider = styleProvider;
      // The step counts as active only when it is the same object as the route state's current
      // step; an equal but distinct object counts as inactive.
      this.active = step == navigationState.routeResult.stateHolder.getRouteState().currentStep;
      this.styleConfig = stepStyle;
      this.labelProvider = labelProvider;
      this.iconProvider = iconProvider;
      this.distanceProvider = distanceProvider;
      this.stateSource = stateSource;
      this.actionView = new StepCueProperties(step, cueRenderer);
      // The selectOther palettes serve non-compact steps and the select palettes serve compact
      // ones. The first argument picks the alternate palette, which selectStyle uses when the step
      // is expanded.
      this.collapsedStyle = collapsedStyle.selectOther(false, active);
      this.collapsedAltStyle = collapsedStyle.selectOther(true, active);
      this.expandedStyle = collapsedStyle.select(false, active);
      this.expandedAltStyle = collapsedStyle.select(true, active);
      this.colorIndex = collapsedStyle.height;
      this.visibilityCheck = checkVisible;
      this.hasFooter = isFirst;
      this.hasHeader = isLast;
      this.onDismiss = onTap;
      this.showAction = shouldFlipCards;
      this.config = configSource;
      this.index = sequenceNumber;
      boolean mirrored = configSource.getDirectionsExperiments().mirrored;
      // Relies on step and active being set above.
      this.startAnnotation = pickAnnotation(mirrored);
      ManeuverIcons.ManeuverEntry end = null;
      // The end annotation is looked up for this step itself, in the mirrored icon table when the
      // mirrored experiment is on; it stays null if that table has no entry.
      if (mirrored) {
        end = ManeuverIcons.hasMirroredManeuverIcon(step) ? ManeuverIcons.findMirroredEntry(step) : null;
      } else {
        end = ManeuverIcons.hasManeuverIcon(step) ? ManeuverIcons.findEntryForStep(step) : null;
      }
      this.endAnnotation = end;
      this.routeData = navigationState.routeResult.stateHolder.getRouteState();
      final String tripId = routeData.info.getId();
      DistanceDisplay.DistanceUnit distanceUnit = routeData.info.unit;
      RouteStopCard stepCard = null;
      // The step card exists only when a directions factory is given. In that case the item
      // factory must be non-null, or checkNotNull fails the construction.
      if (directionsStepViewModelFactory != null) {
        stepCard = RouteStopCard.create(directionsStepViewModelFactory, 
            Preconditions.checkNotNull(itemFactory, "Should be set if directionsStepViewModelImplFactory is"),
            step, routeData.info, tripId, durationFormatter, distanceUnit, tileCache, expandAsPrimary, onStepCompleted, false, null);
      }
      this.stepViewModel = stepCard;
      this.compact = compact;
      this.setExpanded(expandAsPrimary);
      this.collapsible = collapsible;
      this.suppressed = suppressed;
      // The current step takes its texts and visibility from live state. Other steps are shown as
      // not navigating and without direction texts, and only collapsible and hidden decide their
      // visibility, because navigating is passed as false.
      if (active) {
        updateFromState(navigationState);
      } else {
        this.navigating = false;
        this.distanceText = null;
        this.instructionText = null;
        this.combinedText = null;
        this.visible = isVisibleFor(step, routeData.flagged, false);
        updateTexts();
      }
      this.pendingCue = pending;
      // canAdvance needs initialized navigation state, the active step and a pending cue that
      // reports itself hidden.
      this.canAdvance = navigationState.isInitialized() && active && pending != null && pending.isHidden();
      this.dirty = true;
    }

  /**
   * Returns null for an inactive step, for a step that can't merge into a roundabout, or when
   * there is no next step. Otherwise it reads the next step's entry from the mirrored or the
   * normal icon table.
   */
  private final ManeuverIcons.ManeuverEntry pickAnnotation(boolean wantSecondary) {
    RouteOverlay next = step.nextStep;
    if (!active || !RouteStepFactory.isMergeableIntoRoundabout(step) || next == null) {
      return null;
    }
    return wantSecondary ? secondaryAnnotationOf(next) : annotationOf(next);
  }

    /**
     * Compact steps use the select palettes and must have one, or requireNonNull throws. Other
     * steps use the selectOther palettes, which are passed on even if null; an expanded step takes
     * the alternate palette in both cases.
     */
    private final TurnIconFactory.Palette selectStyle() {
      if (isCompact()) {
        TurnIconFactory.Palette palette = expanded ? expandedAltStyle : expandedStyle;
        return Preconditions.requireNonNull(palette);
      } else {
        return expanded ? collapsedAltStyle : collapsedStyle;
      }
    }

    public RouteOverlay getStep() {
      return step;
    }

    @Override
    public GuidanceStepDetails getStepDetails() {
      return stepViewModel;
    }

    private static ManeuverIcons.ManeuverEntry annotationOf(RouteOverlay step) {
      if (ManeuverIcons.hasManeuverIcon(step)) {
        return ManeuverIcons.findEntryForStep(step);
      }
      return null;
    }

    private static ManeuverIcons.ManeuverEntry secondaryAnnotationOf(RouteOverlay step) {
      if (ManeuverIcons.hasMirroredManeuverIcon(step)) {
        return ManeuverIcons.findMirroredEntry(step);
      }
      return null;
    }

    @Override
    public ManeuverIcons.ManeuverEntry getStartAnnotation() {
      return startAnnotation;
    }

    @Override
    public ManeuverIcons.ManeuverEntry getEndAnnotation() {
      return endAnnotation;      
    }

    private final int adjustedOffset(int offset, boolean compact, boolean expanded) {
      return offset + getLabelProvider().offset(compact, expanded, isActive(), isExpanded());
    }

    /**
     * Example: index 2, offset 10 and a label-provider offset of 4 give 16. The provider is also
     * given this model's own active and expanded state, not only the arguments.
     */
    @Override
    public int getOffset(int offset, boolean compact, boolean expanded) {
      return index + adjustedOffset(offset, compact, expanded);
    }

    @Override
    public int getIndex() {
      return index;
    }

    @Override
    public LabelProvider getLabelProvider() {
      return labelProvider;
    }

    @Override
    public IconProvider getIconProvider() {
      return iconProvider;
    }

    @Override
    public DistanceProvider getDistanceProvider() {
      return distanceProvider;
    }

    @Override
    public ManeuverCue getPendingCue() {
      return pendingCue;
    }

    @Override
    public MultiIconViewParams getIconParams() {
      return iconParams;
    }

    @Override
    public StepCueProperties getActionView() {
      return actionView;
    }

    /**
     * Each call applies the style provider to the step as a side effect, then returns the shared
     * NullViewModel instance.
     */
    @Override
    public ViewModel2.NullViewModel getStyleModel() {
      final StyleProvider provider = styleProvider;
      provider.apply(step);
      return ViewModel2.NullViewModel.instance;
    }

    @Override
    public Boolean isActionShown() {
      return showAction;
    }

    @Override
    public Boolean isSuppressed() {
      return suppressed;
    }

    @Override
    public Boolean isVisible() {
      try {
        return visibilityCheck.call();
      } catch (Exception e) {
        // Transparently map all exceptions to true.
        return true;
      }
    }

    @Override
    public Boolean isHidden() {
      return hidden;
    }

    @Override
    public Boolean isCollapsible() {
      return collapsible;
    }

    @Override
    public Boolean isLoading() {
      return false;
    }

    @Override
    public Boolean isActive() {
      return active;
    }

    /**
     * Null step text and empty step text both count as no text.
     */
    @Override
    public Boolean hasStepText() {
      if (stepText == null) {
        return false;
      }
      return stepText.length() > 0;
    }

    @Override
    public Boolean hasIcon() {
      // An icon shows only for a visible step that has icons and no combined text, so live
      // direction text takes the icon's place.
      if (iconParams.icons == null || !visible || hasCombinedText()) {
        return false;
      }
      return true;
    }

    @Override
    public Boolean isAnnotated() {
      // An annotation shows only when no icon does, and it also needs a start annotation, active
      // navigation, a visible step, no combined text and a step that is not collapsible.
      if (startAnnotation == null || !navigating || !visible || hasCombinedText() || hasIcon() || isCollapsible()) {
        return false;
      }
      return true;
    }

    @Override
    public Boolean hasEndAnnotation() {
      return endAnnotation != null;
    }

    /**
     * False when there is no end annotation; otherwise true only for a destination maneuver.
     */
    @Override
    public Boolean isDestination() {
      ManeuverIcons.ManeuverEntry end = endAnnotation;
      if (end == null) {
        return false;
      }
      return end.maneuver == ManeuverType.DESTINATION;
    }


    @Override
    public Boolean isCompact() {
      return this.compact;
    }

    @Override
    public Boolean hasCombinedText() {
      // Needs all three texts; updateFromState and updateDirectionText always set or clear them
      // together.
      if (distanceText == null || instructionText == null) {
        return false;
      }
      return combinedText != null;
    }

    @Override
    public Boolean isExpanded() {
      return this.expanded;
    }

    @Override
    public Boolean isNavigating() {
      return this.navigating;
    }

    @Override
    public Boolean isReady() {
      return true;
    }

    @Override
    public Boolean isHeaderShown() {
      return hasHeader;
    }

    @Override
    public Boolean isFooterShown() {
      return hasFooter;
    }
        
    @Override
    public CharSequence getStepText() {
      return stepText;
    }

    @Override
    public CharSequence getDurationText() {
      return durationText;
    }

 
    @Override
    public CharSequence getCombinedText() {
      return combinedText;
    }

    @Override
    public CharSequence getDistanceText() {
      return distanceText;
    }

    @Override
    public CharSequence getInstructionText() {
      return instructionText;
    }

    @Override
    public CharSequence getTitle() {
      return step.title;
    }

    /**
     * Empty for the last step; otherwise the next step's road name formatted into the next-step
     * string resource.
     */
    @Override
    public String getAccessibilityLabel() {
      RouteOverlay nextStep = step.nextStep;
      if (nextStep == null) {
        return "";
      }
      return context.getString(Strings.NEXT_STEP_ROAD, nextStep.roadName);
    }

    @Override
    public String getContentDescription() {
      // With non-empty step text, a TextBuilder joins the duration text and the road name;
      // otherwise only the road name is returned.
      if (hasStepText()) {
        return new TextBuilder(context).append(getDurationText()).append(step.roadName).toString();
      }
      return step.roadName;
    }

    @Override
    public String getSubtitle() {
      return step.description.toString();
    }


    /**
     * Every finished bitmap render runs onDismiss, which the constructor takes from its onTap
     * argument.
     */
    @Override
    public void onBitmapRendered(BitmapRenderer b) {
      onDismiss.run();
    }

    /**
     * Because of the iconParams null check, the first call (from the constructor) builds icon
     * params even when expanded has not changed. Icons are passed only if the step has alerts.
     * Combined and step texts are re-rendered only if they already exist, so this method never
     * creates direction text itself.
     */
    @Override
    public void setExpanded(boolean expanded) {
      if (this.expanded != expanded || iconParams == null) {
        this.expanded = expanded;
        List icons = RouteStepFactory.hasAlerts(step) ? step.icons : null;
        iconParams = new MultiIconViewParams(icons, stateSource, selectStyle(), colorIndex);
        RouteStopCard stepCard = stepViewModel;
        if (stepCard != null) stepCard.setExpanded(this.expanded); 
        if (hasCombinedText()) {
          // Recompute text from cues.
          updateDirectionText();
        }
        if (hasStepText()) {
          updateTexts();
        }
      }
    }

    /**
     * navigating is always updated, but the rest runs only for the active step with a route
     * result. The snapshot next is taken after updateTexts and before direction text and
     * visibility change. If its hasIcon, isAnnotated or isHidden answer differs from the new one,
     * it becomes the pending cue and the model is marked dirty.
     */
    public void updateFromState(NavigationState navigationState) {
      this.navigating = navigationState.navigating;
      final RouteResult info = navigationState.routeResult;
      if (!active || info == null) return;
      routeData = info.stateHolder.getRouteState();
      updateTexts();
      ManeuverCue next = new StepSnapshot(this);
      // Direction text needs active navigation, a valid route result and a navigation instruction
      // for the step. Otherwise all three texts are cleared, which lets hasIcon return true again.
      final boolean valid = this.navigating && info.isValid();
      final boolean hasInstruction = RouteStepFactory.findNavigationInstruction(step) != null;
      if (valid && hasInstruction) {
        updateDirectionText();
      } else {
        distanceText = null;
        instructionText = null;
        combinedText = null;
      }
      // When not navigating, both flagged and navigating are passed as false, so shouldShow is not
      // consulted.
      visible = isVisibleFor(step, this.navigating ? routeData.flagged : false, this.navigating);        
      if (!next.hasIcon().equals(hasIcon()) || !next.isAnnotated().equals(isAnnotated()) || !next.isHidden().equals(isHidden())) {
        pendingCue = next;
        dirty = true;
      }
    }

    private final void updateTexts() {
      DistanceDisplay.DistanceUnit unit = routeData.info.unit;
      // The current step formats from the route state's stepIndex and other steps from their own
      // position; both texts use the route's distance unit and the current expanded and compact
      // flags.
      int offset = active ? routeData.stepIndex : step.position;      
      stepText = buildStepText(offset, unit, styleConfig, formatter, expanded, compact, getDistanceProvider(), active, context);
      durationText = formatter.formatDuration(offset, unit, true, false);
    }

    /**
     * Reached only after findNavigationInstruction returned non-null in updateFromState, or from
     * setExpanded when combined text already exists. Example: distance "200 m" and instruction
     * "Turn left" give "200 m Turn left".
     */
    private final void updateDirectionText() {
      final CharSequence distance = buildDistanceLabel(context, renderer, step, styleConfig, expanded, compact);
      final CharSequence instruction = buildDistanceDescription(context, formatter, renderer, step, routeData, styleConfig, expanded, compact);
      combinedText = TextUtils.concat(distance, " ", instruction);
      distanceText = distance;
      instructionText = instruction;
    }

    /**
     * Collapsible or hidden steps are never visible. During navigation,
     * RouteStepFactory.shouldShow also decides, using the flagged value.
     */
    private final boolean isVisibleFor(RouteOverlay step, boolean flagged, boolean navigating) {
      if (collapsible || hidden) {
        return false;
      }
      if (navigating && !RouteStepFactory.shouldShow(step, flagged)) {
        return false;
      }
      return true;
    }

    public static CharSequence buildStepText(int offset, DistanceDisplay.DistanceUnit unit, StepStyle stepStyle, 
          DurationFormatter formatter, boolean expanded, boolean compact, DistanceProvider styleProvider, Boolean active, Context context) {
      ColorResource altColor;
      Integer altColorValue;
      ResourceStrings.Builder resources = new ResourceStrings.Builder();
      ResourceStrings.Builder instructionBuilder = new ResourceStrings.Builder();
      // Example: sizes 14 collapsed, 18 expanded and overrideSize 16 give 14 when collapsed, 18
      // when expanded and not compact, and 16 when expanded and compact. A null overrideSize gives
      // 18 in both expanded cases.
      int fontSize = expanded
          ? (compact && stepStyle.overrideSize != null ? stepStyle.overrideSize : stepStyle.sizeWhenExpanded)
          : stepStyle.sizeWhenCollapsed;
      // Without a distance provider, an active flag or a context, the provider's colors and sizes
      // can't be resolved, so the instruction part falls back to the style's iconScale.
      if (styleProvider == null || active == null || context == null) {
        if (stepStyle.showIcon) {
          resources = resources.plain();
        }
        instructionBuilder = instructionBuilder.scaled(stepStyle.iconScale).colored(fontSize);
      } else {
        ColorResource color = styleProvider.colorFor(active);
        Integer colorValue = color != null ? color.color(context) : null;
        altColor = styleProvider.altColorFor(active);
        altColorValue = altColor != null ? altColor.color(context) : null;
        int paddingColor = altColorValue == null ? fontSize : altColorValue;
        Dimension baseDimension = styleProvider.baseSize();
        Float baseSize = baseDimension != null ? baseDimension.toPixels(context) : null;
        Dimension dimension = styleProvider.scaledSize();
        Float scaled = (dimension != null) ? dimension.toPixels(context) : null;
        // The scale is the scaled size over the base size, e.g. 30 px over 20 px gives 1.5. If
        // either size is missing or the base is not positive, iconScale is used instead, so there
        // is no division by zero.
        Float ratio = scaled != null && baseSize != null && baseSize > 0 ? scaled/baseSize : null;
        float scale = ratio == null ? stepStyle.iconScale : ratio;
        if (stepStyle.showIcon) {
          resources = resources.plain();
        }
        // The primary color is applied only when the provider supplies one.
        if (colorValue != null) {
          resources = resources.colored(colorValue);
        }
        instructionBuilder = instructionBuilder.scaled(scale).colored(paddingColor);
      }
      return CueTextUtil.formatCues(offset, unit, formatter, resources, instructionBuilder);
    }
  
    /** Formats the distance-to-step cue for display. */
    public static CharSequence buildDistanceLabel(Context context, CueRenderer cueRenderer, 
          RouteOverlay step, StepStyle stepStyle, boolean expanded, boolean compact) {
      // Chooses the size the same way as buildStepText. Only the step's navigation instruction is
      // rendered, and only the first line built is returned, so the builder must produce at least
      // one line.
      int color = expanded
          ? (compact && stepStyle.overrideSize != null ? stepStyle.overrideSize.intValue() : stepStyle.sizeWhenExpanded)
          : stepStyle.sizeWhenCollapsed;
      CueTextBuilder builder = CueTextBuilder.create(context, stepStyle.showIcon, color, stepStyle.labelScale, 1f, stepStyle.textScale);
      cueRenderer.render(RouteStepFactory.findNavigationInstruction(step), true, null, builder);
      return (CharSequence) ImmutableList.copyOf(builder.lines).get(0);
    }

    /** Formats the maneuver instruction cue for display as a distance cue. */
    public static CharSequence buildDistanceDescription(
          Context context, 
          DurationFormatter formatter,
          CueRenderer renderer,
          RouteOverlay step, 
          RouteState navigationInfo, 
          StepStyle stepStyle, boolean expanded, boolean compact) {
      int size = expanded
          ? (compact && stepStyle.overrideSize != null ? stepStyle.overrideSize.intValue() : stepStyle.sizeWhenExpanded)
          : stepStyle.sizeWhenCollapsed;
      // Unlike buildDistanceLabel, this renders the whole step at the route's current stepIndex
      // and unit. It also passes a second size from resolveSize, with compact acting as the
      // overrides switch.
      CueTextBuilder builder = new CueTextBuilder(context, 1, 1, -1, true, null, 
          stepStyle.showIcon, size, stepStyle.labelScale, 1f, stepStyle.textScale,
          stepStyle.resolveSize(expanded, compact),
          LazySingleton.of(Formatters.of(formatter)), navigationInfo.info.unit);
      renderer.render(step, navigationInfo.stepIndex, null, builder);
      return (CharSequence) ImmutableList.copyOf(builder.lines).get(0);
    }

    private final ConfigSource config;
    private final int index;
    private final ManeuverIcons.ManeuverEntry startAnnotation;
    private final ManeuverIcons.ManeuverEntry endAnnotation;
    /**
     * Replaced on each updateFromState for the active step; updateTexts and updateDirectionText
     * read its unit and stepIndex.
     */
    private RouteState routeData;
    private CharSequence distanceText;
    private CharSequence instructionText;
    private CharSequence combinedText;
    /**
     * Starts as the cue passed in and is replaced by a snapshot when updateFromState sees the
     * icon, annotation or hidden state change.
     */
    private ManeuverCue pendingCue;
    private final TurnIconFactory.Palette collapsedStyle;
    private final TurnIconFactory.Palette collapsedAltStyle;
    private final TurnIconFactory.Palette expandedStyle;
    private final TurnIconFactory.Palette expandedAltStyle;
    /**
     * Taken from the style set's height and passed to every MultiIconViewParams built.
     */
    private final int colorIndex;
    private final boolean compact;
    private final StepStyle styleConfig;
    private final StyleProvider styleProvider;
    private final Context context;
    private final CueRenderer renderer;
    private final DurationFormatter formatter;
    private final StepCueProperties actionView;
    private final LabelProvider labelProvider;
    private final IconProvider iconProvider;
    private final DistanceProvider distanceProvider;
    private final TurnIconFactory stateSource; 
    private MultiIconViewParams iconParams;
    /**
     * Null when no directions factory was given; setExpanded forwards the expanded flag when it is
     * present.
     */
    private final RouteStopCard stepViewModel;
    private final RouteOverlay step;
    private final boolean active;
    private final Runnable onDismiss;
    private final boolean showAction;
    private final boolean suppressed;
    private boolean hidden;
    private final Callable<Boolean> visibilityCheck;
    private final boolean hasFooter;
    private final boolean hasHeader;
    /**
     * Assigned in the constructor after setExpanded but before any visibility check, so
     * isVisibleFor and isAnnotated see the value passed in.
     */
    private boolean collapsible = false;
    private boolean navigating;
    /**
     * Computed by isVisibleFor; both hasIcon and isAnnotated require it.
     */
    private boolean visible;
    private boolean expanded;
    private final boolean canAdvance;
    private CharSequence stepText;
    private String durationText;
    private boolean dirty;
}
