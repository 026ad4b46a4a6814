/*
 * Turns chip parameters into view attributes and assembles the chip as two nested frame layouts.
 * The add methods append to a caller-owned ImmutableList.Builder, so call order is list order.
 * buildChip gives that list to the inner frame, which carries the layout id, while the outer frame
 * takes clicks, enabled state, the accessibility delegate and a 48dp minimum size. The icon
 * drawable is picked per view model by combineContent and tinted by applyStateColors.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ViewFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.components.ViewAttributeSetters;
import com.google.android.libraries.navigation.internal.layout.AttributeSet2;
import com.google.android.libraries.navigation.internal.layout.ComponentHandle;
import com.google.android.libraries.navigation.internal.layout.ComponentRule;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.ColorConstant;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

public final class ChipStyles2 {
    /**
     * Shared by every chip built here; ChipAccessibilityDelegate has no fields, so sharing keeps
     * no per-view state.
     */
    private static final View.AccessibilityDelegate accessibilityDelegate = new ChipAccessibilityDelegate();

	/**
	 * A null factory adds nothing and leaves CHECKED unbound.
	 */
	public static <T extends ViewModel2> void addChecked(ImmutableList.Builder<AttributeSet2<T>> sequence, ItemFactory<T, Boolean> itemFactory) {
        if (itemFactory != null) {
            sequence.add(PropertyConditions.bind(ViewProperty.CHECKED, itemFactory));
        }
    }

    /**
     * Adds the ripple color; a null color adds nothing.
     */
    public static <T extends ViewModel2> void addEndIcon(ImmutableList.Builder<AttributeSet2<T>> sequence, ColorResource colorResource) {
        if (colorResource != null) {
            sequence.add(ViewAttributeSetters.rippleColor(colorResource));
        }
    }

    /**
     * Adds the argument as the background color, or nothing when it is null.
     */
    public static <T extends ViewModel2> void addIcon(ImmutableList.Builder<AttributeSet2<T>> seq, ColorResource iconTint) {
        if (iconTint != null) {
            seq.add(ViewAttributeSetters.backgroundColor(iconTint));
        }
	}

    /**
     * Stroke width and stroke color are checked separately, so either can be added alone.
     */
    public static <T extends ViewModel2> void addIconPair(ImmutableList.Builder<AttributeSet2<T>> seq, Dimension iconSize, ColorResource iconTint) {
        if (iconSize != null) {
            seq.add(ViewAttributeSetters.strokeWidth(iconSize));
        }
        if (iconTint != null) {
            seq.add(ViewAttributeSetters.strokeColor(iconTint));
        }
    }

    /**
     * The last flag picks the padding set: true gives start 8dp, drawable gap 4dp and end 12dp,
     * while false gives 12dp, 8dp and 16dp. The drawable is always 18dp. The third and fifth flags
     * decide whether the normal and alternate drawables are state-tinted. The two AttributeSet2
     * arguments follow the drawable, and the text color binding comes last.
     */
    public static <T extends ViewModel2> void addLayoutSpecs(ImmutableList.Builder<AttributeSet2<T>> seq, ItemFactory<T, Boolean> enabledPredicate, ItemFactory<T, Boolean> checkablePredicate, boolean focusable, ItemFactory<T, DrawableResource> content, boolean checkable, ItemFactory<T, DrawableResource> secondaryContent, ColorResource tint, AttributeSet2<T> leadingItem, ItemFactory<T, ColorResource> iconTint, AttributeSet2<T> trailingItem, boolean hasSecondaryContent) {
        if (hasSecondaryContent) {
            seq.add(new AttributeSet2[]{ViewAttributeSetters.paddingStart(Dimens.dp(8.0d)), ViewAttributeSetters.drawablePadding(Dimens.dp(4.0d)), ViewAttributeSetters.paddingEnd(Dimens.dp(12.0d))});
        } else {
            seq.add(new AttributeSet2[]{ViewAttributeSetters.paddingStart(Dimens.dp(12.0d)), ViewAttributeSetters.drawablePadding(Dimens.dp(8.0d)), ViewAttributeSetters.paddingEnd(Dimens.dp(16.0d))});
        }
        seq.add(ViewAttributeSetters.drawableSize(Dimens.dp(18.0d)));

        addStateSpecs(seq, enabledPredicate, checkablePredicate, focusable, content, checkable, secondaryContent, tint);
        addTextColor(seq, iconTint, leadingItem, trailingItem);
    }

    /**
     * The corner radius is half the height in both cases, 16dp for 32dp and 20dp for 40dp, which
     * rounds the ends fully.
     */
    public static <T extends ViewModel2> void addSizes(ImmutableList.Builder<AttributeSet2<T>> sequence, boolean z) {
        if (z) {
            sequence.add(new AttributeSet2[]{ViewAttributeSetters.height(Dimens.dp(32.0d)), ViewAttributeSetters.cornerRadius(Dimens.dp(16.0d))});
        } else {
            sequence.add(new AttributeSet2[]{ViewAttributeSetters.height(Dimens.dp(40.0d)), ViewAttributeSetters.cornerRadius(Dimens.dp(20.0d))});
        }
    }

    private static <T extends ViewModel2> void addStateSpecs(ImmutableList.Builder<AttributeSet2<T>> sequence, ItemFactory<T, Boolean> enabledPredicate, ItemFactory<T, Boolean> checkablePredicate, boolean focusable, ItemFactory<T, DrawableResource> content, boolean checkable, ItemFactory<T, DrawableResource> secondaryContent, ColorResource tint) {
        addBackground(sequence, combineContent(enabledPredicate, checkablePredicate, focusable, content, checkable, secondaryContent, tint), tint);
    }

    /**
     * The drawable is always added; drawableTint is added only for a non-null tint, on top of any
     * color applyStateColors already applied.
     */
    private static <T extends ViewModel2> void addBackground(ImmutableList.Builder<AttributeSet2<T>> sequence, ItemFactory<T, DrawableResource> background, ColorResource tint) {
        sequence.add(ViewAttributeSetters.drawable(background));
        if (tint != null) {
            sequence.add(ViewAttributeSetters.drawableTint(tint));
        }
    }

    private static <T extends ViewModel2> void addTextColor(ImmutableList.Builder<AttributeSet2<T>> seq, ItemFactory<T, ColorResource> textPrimaryItem, AttributeSet2<T> leadingItem, AttributeSet2<T> trailingItem) {
        seq.add(leadingItem, trailingItem);
        seq.add(PropertyConditions.bind(ViewProperty.TEXT_COLOR, textPrimaryItem));
    }

    private static <T extends ViewModel2> ComponentHandle<T> buildBaseItem(int i, AttributeSet2<T> attributeSet2, ItemFactory<T, Boolean> itemFactory, ImmutableList<AttributeSet2<T>> immutableList) {
        // Inner frame: gravity 17 is Gravity.CENTER and -2 is WRAP_CONTENT. It is neither
        // focusable nor clickable, so touches and focus go to the outer frame, and its enabled
        // state follows the same factory as the outer one.
        ComponentHandle<T> baseItem = ViewFactory.frameLayoutWithId(i, attributeSet2, PropertyConditions.bind(ViewProperty.ENABLED, itemFactory), PropertyConditions.bind(ViewProperty.FOCUSABLE, false), PropertyConditions.bind(ViewProperty.CLICKABLE, false), PropertyConditions.bind(ViewProperty.LAYOUT_GRAVITY, 17), PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2), PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2));
        baseItem.withAttributes(immutableList);
        return baseItem;
    }
	
	public static <T extends ViewModel2> ComponentHandle<T> buildChip(int i, AttributeSet2<T> leadingItem, AttributeSet2<T> attributeSet, AttributeSet2<T> trailingItem, ItemFactory<T, Boolean> itemFactory, ImmutableList<AttributeSet2<T>> immutableList, ComponentRule<T>... rules) {
        // The 48dp minimum width and height exceed the inner chip's 32dp or 40dp height, giving a
        // larger touch area around it; the given rules are attached to this outer frame.
        return ViewFactory.frameLayout(PropertyConditions.bind(ViewProperty.MIN_HEIGHT, Dimens.dp(48.0d)), PropertyConditions.bind(ViewProperty.MIN_WIDTH, Dimens.dp(48.0d)), PropertyConditions.bind(ViewProperty.LAYOUT_WIDTH, -2), PropertyConditions.bind(ViewProperty.LAYOUT_HEIGHT, -2), leadingItem, PropertyConditions.bind(ViewProperty.CLICKABLE, true), PropertyConditions.bind(ViewProperty.ENABLED, itemFactory), attributeSet, PropertyConditions.bind(ViewProperty.ACCESSIBILITY_DELEGATE, accessibilityDelegate), buildBaseItem(i, trailingItem, itemFactory, immutableList)).withRules(rules);
	}

    // Shows the secondary drawable while checked, the primary one otherwise; each may be state-tinted.
    private static <T extends ViewModel2> ItemFactory<T, DrawableResource> combineContent(ItemFactory<T, Boolean> enabledPredicate, ItemFactory<T, Boolean> checkedPredicate, boolean tintPrimary, ItemFactory<T, DrawableResource> primaryContent, boolean tintSecondary, ItemFactory<T, DrawableResource> secondaryContent, ColorResource tint) {
		// Without an alternate drawable or a checked predicate there is nothing to switch on, so
		// the primary drawable is returned, tinted when tintPrimary is set.
		if (secondaryContent == null || checkedPredicate == null) {
			if (tintPrimary) {
				return applyStateColors(primaryContent, tint, enabledPredicate, checkedPredicate);
			}
			return primaryContent;
		}
		// Evaluated for each view model and context, so a change in checked state picks the other
		// drawable. Example: checked true with tintSecondary false returns the secondary drawable
		// untinted, while checked false returns the primary result.
		return (viewModel, context) -> {
			ItemFactory result1;
			if (tintPrimary) {
				result1 = applyStateColors(primaryContent, tint, enabledPredicate, checkedPredicate);
			} else {
				result1 = primaryContent;
			}
			Object primaryContentResult = result1.create(viewModel, context);
			if (checkedPredicate.create(viewModel, context)) {
				if (tintSecondary) {
					ItemFactory result = applyStateColors(secondaryContent, tint, enabledPredicate, checkedPredicate);
					return (DrawableResource) result.create(viewModel, context);
				}
				return (DrawableResource) secondaryContent.create(viewModel, context);
			}
			return (DrawableResource) primaryContentResult;
		};
	}

    // Tints the drawable with the color the tint list has for the current enabled and checked state.
    private static <T extends ViewModel2> ItemFactory<T, DrawableResource> applyStateColors(ItemFactory<T, DrawableResource> content, ColorResource tint, ItemFactory<T, Boolean> enabledPredicate, ItemFactory<T, Boolean> checkedPredicate) {
		// A null tint returns the drawable untouched. Otherwise the color is looked up for the
		// enabled or not-enabled state, falling back to the list's default color when no entry
		// matches.
		return (viewModel, context) -> {
			int result;
			if (tint != null) {
				ColorStateList colorStateList = tint.colorStateList(context);
				colorStateList.getDefaultColor();
				if (enabledPredicate.create(viewModel, context)) {
					result = colorStateList.getColorForState(new int[]{android.R.attr.state_enabled}, colorStateList.getDefaultColor());
				} else {
					result = colorStateList.getColorForState(new int[]{-android.R.attr.state_enabled}, colorStateList.getDefaultColor());
				}
				// Checked replaces the color only while enabled, so a disabled checked chip keeps
				// the not-enabled color. Example: enabled true and checked true looks up {checked,
				// enabled}.
				if (checkedPredicate != null && enabledPredicate.create(viewModel, context) && checkedPredicate.create(viewModel, context)) {
					result = colorStateList.getColorForState(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, colorStateList.getDefaultColor());
				}
				// The resolved color is passed as a fixed ColorConstant, so a new state gets a new
				// color only when this factory runs again.
				return (DrawableResource) AndroidResource.tintSrcIn((DrawableResource) content.create(viewModel, context), ColorConstant.of(result));
			} else {
				return (DrawableResource) content.create(viewModel, context);
			}
		};
	}
}
