/*
 * Builds a vertical linear layout of overlay controls bound to a NavUiScreen model. getModels
 * assembles the root's sizing, padding and margins, plus a pre-draw callback picked by night mode,
 * and then a fixed sequence of child containers made by the private build methods. Each child
 * frame's visibility binding uses the negation of a getter, and most children take their bottom
 * margin from the shared bottomMarginValue factory. The two constructor flags are read when
 * getModels runs: paddingEnabled drives the end padding and, through PaddingEndProvider, the top
 * margin; enabled feeds a constant zero-size spacer.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import static com.google.android.libraries.navigation.internal.binding.ViewProperty.IMPORTANT_FOR_ACCESSIBILITY;
import static com.google.android.libraries.navigation.internal.binding.ViewProperty.LAYOUT_GRAVITY;
import static com.google.android.libraries.navigation.internal.binding.ViewProperty.LAYOUT_HEIGHT;
import static com.google.android.libraries.navigation.internal.binding.ViewProperty.LAYOUT_MARGIN_BOTTOM;
import static com.google.android.libraries.navigation.internal.binding.ViewProperty.LAYOUT_MARGIN_TOP;
import static com.google.android.libraries.navigation.internal.binding.ViewProperty.LAYOUT_WIDTH;
import static com.google.android.libraries.navigation.internal.binding.ViewProperty.ORIENTATION;
import static com.google.android.libraries.navigation.internal.binding.ViewProperty.PADDING_END;

import android.content.Context;

import com.google.android.libraries.navigation.internal.animation.FabLayouts;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.LayoutItem;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ScreenChecks;
import com.google.android.libraries.navigation.internal.binding.ValueFactory;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewBinder2;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.component.ComponentBuilder;
import com.google.android.libraries.navigation.internal.component.LayoutElement;
import com.google.android.libraries.navigation.internal.devicestate.ScreenClass;
import com.google.android.libraries.navigation.internal.layout2.MapViewLayout;
import com.google.android.libraries.navigation.internal.metrics.ScreenMetrics;
import com.google.android.libraries.navigation.internal.res.DimenRes;
import com.google.android.libraries.navigation.internal.style.StyleSpec;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.resources2.Dimension;

public class OverlayLayout extends LayoutItem<NavUiScreen> {
    /**
     * selectPadding chooses among these four: large screens get 12dp in portrait and 8dp in
     * landscape, other screens 8dp in portrait and 2dp in landscape. mediumPadding and
     * defaultPadding are both 8dp but remain separate constants.
     */
    private static final Dimension largePadding;
    public static final Dimension mediumPadding;
    private static final Dimension defaultPadding;
    public static final Dimension tinyPadding;
    /**
     * getModels attaches the first callback when ExtraGetter reports night mode and the second
     * otherwise.
     */
    private static final ViewProperty.ViewPredicate firstPreDrawCallback;
    private static final ViewProperty.ViewPredicate secondPreDrawCallback;
    /**
     * Shared bottom-margin sources: the Dimension form is used only by buildBottomLayout, and the
     * integer factory by the other frames that set a bottom margin.
     */
    private static final ValueSource<NavUiScreen, Dimension> bottomMarginDimen;
    private static final ItemFactory<NavUiScreen, Integer> bottomMarginValue;
    /**
     * paddingEnabled is unboxed in getModels and computeEndPadding, so a null value throws
     * NullPointerException there; enabled is only wrapped as a constant value source.
     */
    private final Boolean paddingEnabled;
    private final Boolean enabled;

    static {
        largePadding = Dimens.dp(12.0);
        mediumPadding = Dimens.dp(8.0);
        defaultPadding = Dimens.dp(8.0);
        tinyPadding = Dimens.dp(2.0);
        firstPreDrawCallback = new FirstPreDrawCallback();
        secondPreDrawCallback = new SecondPreDrawCallback();
        bottomMarginDimen = ValueFactory.fromFunction(ViewGroupSpec.INSTANCE);
        bottomMarginValue = BottomMarginFactory.INSTANCE;
    }

    /**
     * Creates a 0dp by 0dp view whose binding is the negation of valueSource and that carries a
     * HiddenRule; getModels passes it the constant enabled flag.
     */
    private static ComponentBuilder<NavUiScreen> visibilityLayout(final ValueSource<NavUiScreen, Boolean> valueSource) {
        return ViewFactory.view(new LayoutElement[]{ViewBinder2.ofNegatedPredicate(valueSource), PropertyConditions.of(LAYOUT_HEIGHT, Dimens.dp(0.0)), PropertyConditions.of(LAYOUT_WIDTH, Dimens.dp(0.0)), new HiddenRule()});
    }

    @Override
    protected final ComponentBuilder<NavUiScreen> getModels() {
        return ViewFactory.linearLayout(new LayoutElement[]{PropertyConditions.of(LAYOUT_WIDTH, -1), PropertyConditions.of(LAYOUT_HEIGHT, -1), PropertyConditions.of(LAYOUT_MARGIN_TOP, new PaddingEndProvider(this)), PropertyConditions.of(PADDING_END, this.paddingEnabled ? Dimens.dp(8.0) : Dimens.dp(0.0)), PropertyConditions.choose(ExtraGetter.INSTANCE, PropertyConditions.of(ViewProperty.ON_PRE_DRAW_CALLBACK, firstPreDrawCallback), PropertyConditions.of(ViewProperty.ON_PRE_DRAW_CALLBACK, secondPreDrawCallback)), PropertyConditions.of(ORIENTATION, 1), buildIconLayout(), buildFooterLayout(), buildSecondaryLayout(), visibilityLayout(ValueFactory.constant(this.enabled)), buildMarginLayout(), buildBottomLayout(), buildActionLayout(), buildTrailingLayout(), ViewFactory.view(new LayoutElement[]{PropertyConditions.of(LAYOUT_GRAVITY, 8388613), PropertyConditions.of(LAYOUT_WIDTH, Dimens.dp(0.0)), PropertyConditions.choose(ScreenChecks.booleanFactory(false), PropertyConditions.of(LAYOUT_HEIGHT, AndroidResource.dimension(DimenRes.NAVIGATION_HEADER_WITH_GRIPPY_HEIGHT_PORT)), PropertyConditions.of(LAYOUT_HEIGHT, Dimens.dp(0.0)))}), PropertyConditions.choose((ItemFactory<NavUiScreen, Boolean>) (screen, context) -> screen.isTiltEnabled() && !ScreenChecks.isCompact(context), PropertyConditions.of(IMPORTANT_FOR_ACCESSIBILITY, 4), PropertyConditions.of(IMPORTANT_FOR_ACCESSIBILITY, 0))});
    }

    private static LayoutElement<NavUiScreen> buildBottomLayout() {
        // Gated by the negation of HasTitleGetter, which checks for rotation and a location
        // provider. Its MapViewLayout child is bound to that same provider through TitleGetter2.
        return ViewFactory.frameLayout(new LayoutElement[]{ViewBinder2.ofNegatedPredicate(HasTitleGetter.INSTANCE), PropertyConditions.of(LAYOUT_WIDTH, -1), PropertyConditions.of(LAYOUT_HEIGHT, ScreenMetrics.standardHeight), PropertyConditions.of(LAYOUT_MARGIN_BOTTOM, OverlayLayout.bottomMarginDimen), ViewFactory.childOf(new MapViewLayout(), TitleGetter2.INSTANCE)});
    }

    private static LayoutElement<NavUiScreen> buildMarginLayout() {
        // This is the only frame here gated with visibleWhenValue rather than a negated predicate.
        // It has no child, so it only takes up standard height plus the shared bottom margin.
        return ViewFactory.frameLayout(new LayoutElement[]{ViewFactory.visibleWhenValue(ActionSourceHolder.INSTANCE), PropertyConditions.of(LAYOUT_WIDTH, -1), PropertyConditions.of(LAYOUT_HEIGHT, ScreenMetrics.standardHeight), PropertyConditions.of(LAYOUT_MARGIN_BOTTOM, OverlayLayout.bottomMarginValue)});
    }

    private static LayoutElement<NavUiScreen> buildFooterLayout() {
        // Gated by the negation of HasSubtitleGetter. The ImageItem child receives the overlay
        // host that the gate itself checks for null.
        return ViewFactory.frameLayout(new LayoutElement[]{ViewBinder2.ofNegatedPredicate(HasSubtitleGetter.INSTANCE), PropertyConditions.of(LAYOUT_MARGIN_BOTTOM, OverlayLayout.bottomMarginValue), ViewFactory.childOf(new ImageItem(), ImageGetter.INSTANCE)});
    }

    private static LayoutElement<NavUiScreen> buildTrailingLayout() {
        // TrailingMarginFactory chooses between the shared bottom margin and 0dp. The
        // LayerTypeLayout child receives its StyleSpec from StyleSpecGetter.
        return ViewFactory.frameLayout(new LayoutElement[]{ViewBinder2.ofNegatedPredicate(TitleHiddenPredicate.INSTANCE), PropertyConditions.of(LAYOUT_HEIGHT, ScreenMetrics.standardHeight), PropertyConditions.choose(TrailingMarginFactory.INSTANCE, PropertyConditions.of(LAYOUT_MARGIN_BOTTOM, OverlayLayout.bottomMarginValue), PropertyConditions.of(LAYOUT_MARGIN_BOTTOM, Dimens.dp(0.0))), ViewFactory.childOf(new LayerTypeLayout(), StyleSpecGetter.INSTANCE)});
    }

    private static LayoutElement<NavUiScreen> buildIconLayout() {
        // The IconItem child is bound through IconItemRule, and the frame is gated by the negation
        // of IconHiddenPredicate.
        return ViewFactory.frameLayout(new LayoutElement[]{ViewBinder2.ofNegatedPredicate(IconHiddenPredicate.INSTANCE), PropertyConditions.of(LAYOUT_HEIGHT, ScreenMetrics.standardHeight), PropertyConditions.of(LAYOUT_MARGIN_BOTTOM, OverlayLayout.bottomMarginValue), ViewFactory.childOf(new IconItem(), IconItemRule.INSTANCE)});
    }

    private static LayoutElement<NavUiScreen> buildSecondaryLayout() {
        // The SecondaryTextItem sits inside an extra inner frame and is bound to the mute
        // controller from IconGetter. This frame sets no height, unlike the icon, action and
        // trailing frames.
        return ViewFactory.frameLayout(new LayoutElement[]{ViewBinder2.ofNegatedPredicate(SecondaryHiddenPredicate.INSTANCE), PropertyConditions.of(LAYOUT_MARGIN_BOTTOM, OverlayLayout.bottomMarginValue), ViewFactory.frameLayout(new LayoutElement[]{ViewFactory.childOf(new SecondaryTextItem(), IconGetter.INSTANCE)})});
    }

    private static LayoutElement<NavUiScreen> buildActionLayout() {
        // Gated by the negation of HasActionGetter. ActionItem receives the model's callbacks
        // through SecondaryTextGetter and gets its own gravity element.
        return ViewFactory.frameLayout(new LayoutElement[]{ViewBinder2.ofNegatedPredicate(HasActionGetter.INSTANCE), PropertyConditions.of(LAYOUT_HEIGHT, ScreenMetrics.standardHeight), PropertyConditions.of(LAYOUT_MARGIN_BOTTOM, OverlayLayout.bottomMarginValue), ViewFactory.childWithMapper(new ActionItem(), SecondaryTextGetter.INSTANCE, new LayoutElement[]{PropertyConditions.of(LAYOUT_GRAVITY, 8388613)})});
    }

    // Picks the padding by screen size and orientation.
    static Dimension selectPadding(final Context context) {
        // The large-screen check comes first, so a large landscape screen gets 8dp and never the
        // 2dp used by other landscape screens.
        final boolean landscape = ScreenClass.isLandscape(context);
        if (ScreenMetrics.isLargeScreen(context)) {
            if (landscape) {
                return OverlayLayout.mediumPadding;
            }
            return OverlayLayout.largePadding;
        }
        else if (landscape) {
            return OverlayLayout.tinyPadding;
        }
        else {
            return OverlayLayout.defaultPadding;
        }
    }

    /**
     * Makes the same four-way choice as selectPadding but converts the result to pixels for this
     * context; a change to one case must be made in both methods.
     */
    static Integer selectPaddingPixels(final Context context) {
        final boolean landscape = ScreenClass.isLandscape(context);
        if (ScreenMetrics.isLargeScreen(context)) {
            if (landscape) {
                return OverlayLayout.mediumPadding.toPixels(context);
            }
            return OverlayLayout.largePadding.toPixels(context);
        }
        else if (landscape) {
            return OverlayLayout.tinyPadding.toPixels(context);
        }
        else {
            return OverlayLayout.defaultPadding.toPixels(context);
        }
    }

    /**
     * Checks the flag before the screen class, so a disabled layout returns 0 on every screen.
     * When enabled, compact screens get 4dp and all others 20dp, converted to pixels for this
     * context.
     */
    final Integer computeEndPadding(final Context context) {
        if (!this.paddingEnabled) {
            return 0;
        }
        if (ScreenChecks.isCompact(context)) {
            return Dimens.dp(4.0).toPixels(context);
        }
        return Dimens.dp(20.0).toPixels(context);
    }

    public OverlayLayout(final Boolean paddingEnabled, final Boolean enabled) {
        super(paddingEnabled, enabled);
        this.paddingEnabled = paddingEnabled;
        this.enabled = enabled;
    }

    /**
     * Reuses the shared FAB layout from FabLayouts for a StyleSpec model, with constant default
     * margins and a 0dp value, then adds a layer-type property to the built component.
     */
    protected static class LayerTypeLayout extends LayoutItem<StyleSpec>
    {
        @Override
        protected final ComponentBuilder<StyleSpec> getModels() {
            return (ComponentBuilder) FabLayouts.buildFab(FabStyleSource.INSTANCE, true, true, null, null, ValueFactory.constant(FabLayouts.defaultMargins()), ValueFactory.constant(Dimens.dp(0.0))).build(new LayoutElement[] { PropertyConditions.of(ViewProperty.LAYER_TYPE, 1) });
        }
    }
}
