/*
 * Builds a two-button dialog footer from two text sources, two click bindings and two event
 * sources, and decides at bind time which arrangement is visible. buildDialog makes a hairline
 * negative button and a filled positive button, both sized and labelled by buildMessageText. It
 * places them in a frame with three alternatives: the negative button centered alone, the positive
 * button centered alone, and a best-fit choice between a horizontal row and a vertical column. The
 * predicate classes test which texts are empty, so one alternative shows when any text is set, and
 * none shows when both are empty.
 */
package com.google.android.libraries.navigation.internal.dialog;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.base.views.bestfit.BestFitLayout;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ValueFactory;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.uiparams.UiParamKey;
import com.google.android.libraries.navigation.internal.resources.ResourceIds;
import com.google.android.libraries.navigation.internal.as.ButtonStyles;
import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.component.ComponentRule;
import com.google.android.libraries.navigation.internal.component.ModifierGroup;
import com.google.android.libraries.navigation.internal.resources2.Dimens;

@Deprecated
public final class DialogLayouts {

    @SafeVarargs
    public static <T extends ViewModel2> ComponentHandle<T> buildClickableDialog(ValueSource<T, CharSequence> textSource, ValueSource<T, View.OnClickListener> onClickSource, ValueSource<T, ClearcutEvent> eventSource, ValueSource<T, CharSequence> textSource2, ValueSource<T, View.OnClickListener> onClickSource2, ValueSource<T, ClearcutEvent> eventSource2, ComponentRule<T>... rules) {
        // Each button gets its click listener from its source and is kept enabled by a constant
        // true. The extra rules go on the outer frame, not on either button.
        return buildDialog(textSource, ValueFactory.constant(true), PropertyConditions.bind(ViewProperty.ON_CLICK, onClickSource), eventSource, textSource2, ValueFactory.constant(true), PropertyConditions.bind(ViewProperty.ON_CLICK, onClickSource2), eventSource2, rules);
    }

    // Shows a single centered button when only one text is set, and both buttons side by side
    // or stacked, whichever fits best, when both texts are set.
    @SafeVarargs
    private static <T extends ViewModel2> ComponentHandle<T> buildDialog(ValueSource<T, CharSequence> textSource, ValueSource<T, Boolean> enabledSource, ComponentRule<T> onClickRule, ValueSource<T, ClearcutEvent> eventSource, ValueSource<T, CharSequence> textSource2, ValueSource<T, Boolean> enabledSource2, ComponentRule<T> onClickRule2, ValueSource<T, ClearcutEvent> eventSource2, ComponentRule<T>... rules) {
        // The negative button's width mode depends on whether the positive text is empty. It takes
        // its natural width when shown alone and half the row otherwise.
        ComponentHandle<T> componentHandle = buildNegativeButton(textSource, eventSource, PropertyConditions.isEmpty(textSource2), onClickRule, PropertyConditions.bind(ViewProperty.ENABLED, enabledSource));
        // Mirrors the negative button, keyed on the negative text being empty.
        ComponentHandle<T> componentHandle2 = buildPositiveButton(textSource2, eventSource2, PropertyConditions.isEmpty(textSource), onClickRule2, PropertyConditions.bind(ViewProperty.ENABLED, enabledSource2));
        // A separate positive button for the vertical column. It gets a -4dp bottom margin while
        // the negative text is present and 0 otherwise.
        ComponentHandle<T> componentHandle3 = buildPositiveButton(textSource2, eventSource2, PropertyConditions.isEmpty(textSource), onClickRule2, PropertyConditions.conditional(PropertyConditions.isEmpty(textSource), PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_BOTTOM, Dimens.of(0.0d)), PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_BOTTOM, Dimens.of(-4.0d))));
        // True only when both texts are set. It controls the best-fit group and the gap between
        // the row's buttons.
        NorPredicate bothPresent = new NorPredicate(textSource2, textSource);
        // Example: negative text "Cancel" with an empty positive text makes
        // ReverseAndNotPredicate(positive, negative) true, so only the first centered frame shows.
        // With both texts empty, all three conditions are false. BestFitLayout gets the row first
        // and the column second.
        return (ComponentHandle<T>) ViewFactory.frameLayout(new ComponentRule[]{buildCenteredColumn(componentHandle, ViewFactory.visibleWhenValue(new ReverseAndNotPredicate(textSource2, textSource))), buildCenteredColumn(componentHandle2, ViewFactory.visibleWhenValue(new AndNotPredicate(textSource, textSource2))), BestFitLayout.of(ViewFactory.visibleWhenValue(bothPresent), buildStackedLayout(componentHandle2, componentHandle, bothPresent), buildBottomMarginedColumn(componentHandle3, componentHandle, bothPresent))}).with(rules);
    }

    private static <T extends ViewModel2> ComponentHandle<T> buildStackedLayout(ComponentHandle<T> componentHandle, ComponentHandle<T> componentHandle2, ValueSource<T, Boolean> visibilitySource) {
        // Horizontal row (orientation 0). The second argument comes first, then an 8dp space shown
        // only while visibilitySource is true, then the first argument. buildDialog passes the
        // negative button second, so it sits before the positive one.
        return ViewFactory.linearLayout(new ComponentRule[]{PropertyConditions.set(ViewProperty.ORIENTATION, 0), buildButtonBar(), componentHandle2, ViewFactory.space(ViewFactory.visibleWhenValue(visibilitySource), PropertyConditions.set(ViewProperty.LAYOUT_WIDTH, Dimens.of(8.0d))), componentHandle});
    }

    @SafeVarargs
    private static <T extends ViewModel2> ComponentHandle<T> buildPositiveButton(ValueSource<T, CharSequence> textSource, ValueSource<T, ClearcutEvent> eventSource, ValueSource<T, Boolean> visibilitySource, ComponentRule<T>... rules) {
        // Filled style with the positive-button id. The caller's rules are added after the shared
        // text and sizing modifiers.
        return (ComponentHandle<T>) ButtonStyles.filledButton(PropertyConditions.set(ViewProperty.ID, Integer.valueOf(ResourceIds.dialog_positive_button)), buildMessageText(textSource, eventSource, visibilitySource)).with(rules);
    }

    @SafeVarargs
    private static <T extends ViewModel2> ComponentHandle<T> buildNegativeButton(ValueSource<T, CharSequence> textSource, ValueSource<T, ClearcutEvent> eventSource, ValueSource<T, Boolean> visibilitySource, ComponentRule<T>... rules) {
        // Hairline style with the negative-button id, built the same way as the positive button.
        return (ComponentHandle<T>) ButtonStyles.hairlineButton(PropertyConditions.set(ViewProperty.ID, Integer.valueOf(ResourceIds.dialog_negative_button)), buildMessageText(textSource, eventSource, visibilitySource)).with(rules);
    }

    @SafeVarargs
    private static <T extends ViewModel2> ComponentHandle<T> buildCenteredColumn(ComponentHandle<T> componentHandle, ComponentRule<T>... rules) {
        // Centers the button (gravity 17) inside a full-width bar. The caller's rules, here the
        // visibility condition, go on the wrapper rather than on the button.
        ComponentHandle<T> componentHandle2 = (ComponentHandle<T>) ViewFactory.frameLayout(new ComponentRule[]{PropertyConditions.set(ViewProperty.ORIENTATION, 0), buildButtonBar(), (ComponentHandle<T>) componentHandle.with(PropertyConditions.set(ViewProperty.LAYOUT_GRAVITY, 17))}).with(rules);
        return componentHandle2;
    }

    private static <T extends ViewModel2> ComponentHandle<T> buildBottomMarginedColumn(ComponentHandle<T> rule, ComponentHandle<T> rule2, ValueSource<T, Boolean> valueSource) {
        // Vertical column (orientation 1) with the first button above the second. While
        // valueSource is true, the first button's -4dp bottom margin pulls the lower button
        // closer.
        return ViewFactory.linearLayout(new ComponentRule[]{PropertyConditions.set(ViewProperty.ORIENTATION, 1), buildButtonBar(), (ComponentHandle<T>) rule.with(PropertyConditions.conditional(valueSource, PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_BOTTOM, Dimens.of(-4.0d)), PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_BOTTOM, Dimens.of(0.0d)))), rule2});
    }

    // The button takes its natural width and no weight while the other button's text is empty,
    // otherwise it shares the row equally with it.
    private static <T extends ViewModel2> ModifierGroup<T> buildMessageText(ValueSource<T, CharSequence> textSource, ValueSource<T, ClearcutEvent> eventSource, ValueSource<T, Boolean> visibilitySource) {
        // The width is -2 (wrap) or -1 (match) and the weight is 0 or 0.5. Each button is also
        // gone when its own text is empty, shows that text on one line ellipsized at the end,
        // carries its event as UE3 params, and has 20dp start and end padding.
        return ModifierGroup.of(PropertyConditions.conditional(visibilitySource, PropertyConditions.set(ViewProperty.LAYOUT_WIDTH, -2), PropertyConditions.set(ViewProperty.LAYOUT_WIDTH, -1)), PropertyConditions.conditional(visibilitySource, PropertyConditions.set(ViewProperty.LAYOUT_WEIGHT, Float.valueOf(0.0f)), PropertyConditions.set(ViewProperty.LAYOUT_WEIGHT, Float.valueOf(0.5f))), ViewFactory.goneWhenValue(PropertyConditions.isEmpty(textSource)), PropertyConditions.bind(ViewProperty.TEXT, textSource), PropertyConditions.bind(UiParamKey.UE3_PARAMS, eventSource), PropertyConditions.set(ViewProperty.PADDING_START, Dimens.of(20.0d)), PropertyConditions.set(ViewProperty.PADDING_END, Dimens.of(20.0d)), PropertyConditions.set(ViewProperty.MAX_LINES, 1), PropertyConditions.set(ViewProperty.ELLIPSIZE, TextUtils.TruncateAt.END));
    }

    private static <T extends ViewModel2> ModifierGroup<T> buildButtonBar() {
        // Full width (-1) and wrap height (-2). A weight sum of 1 lets two 0.5-weight buttons
        // split the row evenly. The bar is centered horizontally (1) and has 14dp below it.
        return ModifierGroup.of(PropertyConditions.set(ViewProperty.LAYOUT_WIDTH, -1), PropertyConditions.set(ViewProperty.LAYOUT_HEIGHT, -2), PropertyConditions.set(ViewProperty.WEIGHT_SUM, Float.valueOf(1.0f)), PropertyConditions.set(ViewProperty.LAYOUT_GRAVITY, 1), PropertyConditions.set(ViewProperty.GRAVITY, 1), buildSideMargins(), PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_BOTTOM, Dimens.of(14.0d)));
    }

    private static <T extends ViewModel2> ModifierGroup<T> buildSideMargins() {
        // Equal 20dp margins on the left and right.
        return ModifierGroup.of(PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_LEFT, Dimens.of(20.0d)), PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_RIGHT, Dimens.of(20.0d)));
    }
}
