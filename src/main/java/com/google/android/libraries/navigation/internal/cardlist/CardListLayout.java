/*
 * Builds the view tree for a dialog that shows a guidance section as a scrolling column of cards
 * with a button pinned beneath it. getModels describes the outer layout once, and populateItems
 * fills the inner list with one CardItem row per item of the bound section. Each CardItem row
 * shows two stacked texts, the second being the lane label supplied by TitleBinder. The button's
 * click listener is read from the section through ListItemBinder.
 */
package com.google.android.libraries.navigation.internal.cardlist;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.AndroidResources;
import com.google.android.libraries.navigation.internal.binding.LayoutItem;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueFactory;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.dialog.DialogLayouts;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceLane;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceSection;
import com.google.android.libraries.navigation.internal.resources.Strings;
import com.google.android.libraries.navigation.internal.styles.ColorPairs;
import com.google.android.libraries.navigation.internal.styles.TextStyles;
import com.google.android.libraries.navigation.internal.resources2.Dimens;

public class CardListLayout extends LayoutItem<GuidanceSection> {

    /**
     * Row layout for one GuidanceLane: a vertical stack of a headline text and a primary-style
     * text below it.
     */
    public static class CardItem extends LayoutItem<GuidanceLane> {
        @Override // com.google.android.libraries.navigation.internal.binding.LayoutItem
        protected final ComponentHandle<GuidanceLane> getModels() {
            // ORIENTATION 1 is LinearLayout.VERTICAL; the 28dp top padding separates the label
            // text from the headline above it.
            return ViewFactory.linearLayout(PropertyConditions.set(ViewProperty.ORIENTATION, 1), ViewFactory.textView(PropertyConditions.set(ViewProperty.TEXT_COLOR, ColorPairs.neutralPair()), TextStyles.headline7TextStyle(), PropertyConditions.set(ViewProperty.TEXT, ViewAttributeSetters.INSTANCE)), ViewFactory.textView(PropertyConditions.set(ViewProperty.PADDING_TOP, Dimens.dp(28.0d)), PropertyConditions.set(ViewProperty.TEXT_COLOR, ColorPairs.outlinePair()), TextStyles.primaryTextStyle(), PropertyConditions.set(ViewProperty.TEXT, TitleBinder.INSTANCE)));
        }
    }

    @Override // com.google.android.libraries.navigation.internal.binding.LayoutItem
    protected final ComponentHandle<GuidanceSection> getModels() {
        // The same 24dp inset is used for all four sides of the scroll view.
        Dimens padding = Dimens.dp(24.0d);
        // Layout gravity 8388629 is Gravity.END | Gravity.CENTER_VERTICAL
        return ViewFactory.linearLayout(PropertyConditions.set(ViewProperty.ORIENTATION, 1), PropertyConditions.set(ViewProperty.BACKGROUND_COLOR, ColorPairs.highlightPair()), ViewFactory.scrollView(PropertyConditions.set(ViewProperty.LAYOUT_HEIGHT, Dimens.dp(0.0d)), PropertyConditions.set(ViewProperty.LAYOUT_WEIGHT, Float.valueOf(1.0f)), ViewFactory.padding(padding, padding, padding, padding), ViewFactory.linearLayout(PropertyConditions.set(ViewProperty.ORIENTATION, 1), PropertyConditions.set(ViewProperty.LIST_ADAPTER, toItemFactory(0)))), ViewFactory.frameLayout(PropertyConditions.set(ViewProperty.LAYOUT_HEIGHT, -2), PropertyConditions.set(ViewProperty.MIN_HEIGHT, Dimens.dp(30.0d)), PropertyConditions.set(ViewProperty.LAYOUT_WEIGHT, Float.valueOf(0.0f)), PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_END, Dimens.dp(16.0d)), PropertyConditions.set(ViewProperty.LAYOUT_MARGIN_BOTTOM, Dimens.dp(20.0d)), DialogLayouts.buildClickableDialog(ValueFactory.constant(null), ValueFactory.constant(null), ValueFactory.constant(null), AndroidResources.textOf(Strings.DIALOG_BUTTON_LABEL), ViewFactory.onClickListener(ListItemBinder.INSTANCE), ValueFactory.constant(null), PropertyConditions.set(ViewProperty.LAYOUT_GRAVITY, 8388629))));
    }

    /**
     * Adds the items of the section to the list, pairing each with the CardItem layout, so an
     * empty section yields an empty scroll area.
     */
    private static void addCardItem(GuidanceSection guidanceSection, LayoutItem.LayoutItemList layoutItemList) {
        layoutItemList.addAll(new CardItem(), guidanceSection.getItems());
    }

    @Override // com.google.android.libraries.navigation.internal.binding.LayoutItem
    protected final void populateItems(int i, GuidanceSection guidanceSection, Context context, LayoutItem.LayoutItemList layoutItemList) {
        // The position argument and context are not used; the rows depend only on the section's
        // items.
        addCardItem(guidanceSection, layoutItemList);
    }
}
