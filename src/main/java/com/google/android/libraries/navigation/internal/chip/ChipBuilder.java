/*
 * Collects chip settings and turns them into a component. The interface setters take untyped value
 * sources and forward them to typed helpers that bind them to view properties. Constants are
 * wrapped in ConstantResultProvider or ConstantBooleanProvider, and checked sources are wrapped in
 * DbBooleanProvider. All setters must run before build, which calls buildParams once, fills an
 * attribute list through ChipStyles2 and returns the chip's handle.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.view.View;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.components.ChipComponentBuilder;
import com.google.android.libraries.navigation.internal.layout.AttributeSet2;
import com.google.android.libraries.navigation.internal.layout.ComponentHandle;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.uiparams.UiParamKey;

public abstract class ChipBuilder<T extends ViewModel2> implements ChipComponentBuilder<T> {
    public abstract ChipBuilder<T> setLayoutId(int layoutId);

    abstract ChipBuilder<T> setIconProvider(ItemFactory<T, DrawableResource> itemFactory);

    abstract ChipBuilder<T> setContentDescriptionAttribute(AttributeSet2<T> attributeSet2);

    public abstract ChipBuilder<T> setStrokeWidth(Dimension dimension);

    public abstract ChipBuilder<T> setBackgroundColor(ColorResource colorResource);

    @Override
    public final ChipComponentBuilder setContentDescription(ValueSource valueSource) {
        return withContentDescription(valueSource);
    }

    @Override
    public final ChipComponentBuilder setIcon(DrawableResource drawableResource) {
        return withConstantContent(drawableResource);
    }

    public abstract ChipBuilder<T> setCompact(boolean compact);

    public abstract ChipBuilder<T> setMarkerTag(int markerTag);

    abstract ChipBuilder<T> setEnabledProvider(ItemFactory<T, Boolean> itemFactory);

    abstract ChipBuilder<T> setUe3ParamsAttribute(AttributeSet2<T> attributeSet2);

    public abstract ChipBuilder<T> setIconTint(ColorResource colorResource);

    public abstract ChipBuilder<T> setTintIcon(boolean tintIcon);

    abstract ChipParams<T> buildParams();

    @Override
    public final ChipComponentBuilder setUe3Params(ValueSource valueSource) {
        return withUe3Params(valueSource);
    }

    abstract ChipBuilder<T> setCheckedProvider(ItemFactory<T, Boolean> itemFactory);

    abstract ChipBuilder<T> setOnClickAttribute(AttributeSet2<T> attributeSet2);

    public abstract ChipBuilder<T> setRippleColor(ColorResource colorResource);

    public abstract ChipBuilder<T> setTintCheckedIcon(boolean tintCheckedIcon);

    @Override
    public final ChipComponentBuilder setOnClickListener(ValueSource valueSource) {
        return withOnClick(valueSource);
    }

    abstract ChipBuilder<T> setTextAttribute(AttributeSet2<T> attributeSet2);

    public abstract ChipBuilder<T> setStrokeColor(ColorResource colorResource);

    @Override
    public final ChipComponentBuilder setText(ValueSource valueSource) {
        return withText(valueSource);
    }

    abstract ChipBuilder<T> setTextAppearanceAttribute(AttributeSet2<T> attributeSet2);

    public abstract ChipBuilder<T> setTextColor(ColorResource colorResource);

    private final ChipBuilder<T> withContentDescription(ValueSource<T, ?> valueSource) {
        return setContentDescriptionAttribute(PropertyConditions.bind(ViewProperty.CONTENT_DESCRIPTION, valueSource));
    }

    private final ChipBuilder<T> withConstantContent(DrawableResource drawableResource) {
        return setIconProvider(new ConstantResultProvider(drawableResource));
    }

    /**
     * Sets the enabled provider to the given constant value.
     */
    public final ChipBuilder<T> setEnabled(boolean enabled) {
        return setEnabledProvider(new ConstantBooleanProvider(enabled));
    }

    /**
     * Checked state is read from the source for each view model; addChecked binds it and
     * combineContent uses it to switch to the checked icon.
     */
    public final ChipBuilder<T> setCheckedIf(ValueSource<T, Boolean> valueSource) {
        return setCheckedProvider(new DbBooleanProvider(valueSource));
    }

    private final ChipBuilder<T> withUe3Params(ValueSource<T, ClearcutEvent> valueSource) {
        return setUe3ParamsAttribute(PropertyConditions.bind(UiParamKey.UE3_PARAMS, valueSource));
    }

    private final ChipBuilder<T> withOnClick(ValueSource<T, View.OnClickListener> valueSource) {
        return setOnClickAttribute(PropertyConditions.bind(ViewProperty.ON_CLICK, valueSource));
    }

    private final ChipBuilder<T> withText(ValueSource<T, ?> valueSource) {
        return setTextAttribute(PropertyConditions.bind(ViewProperty.TEXT, valueSource));
    }

    /**
     * Stored as a constant binding to TEXT_APPEARANCE and added after the text.
     */
    public final ChipBuilder<T> setTextAppearance(Integer num) {
        return setTextAppearanceAttribute(PropertyConditions.bind(ViewProperty.TEXT_APPEARANCE, num));
    }

    @Override
    public final ComponentHandle<T> build() {
        ChipParams<T> params = buildParams();
        ImmutableList.Builder<AttributeSet2<T>> attributes = ImmutableList.builder();
        ChipStyles2.addSizes(attributes, params.compact().booleanValue());
        ChipStyles2.addIcon(attributes, params.backgroundColor());
        ChipStyles2.addIconPair(attributes, params.strokeWidth(), params.strokeColor());
        ChipStyles2.addEndIcon(attributes, params.rippleColor());
        ChipStyles2.addChecked(attributes, params.checked());
        // tintIcon and tintCheckedIcon decide whether the normal and checked icons get state
        // tinting, and iconTint is their tint list. The text color feeds the TEXT_COLOR binding,
        // compact picks the tighter padding, and contentHidden goes to the ChipStyles helpers for
        // both icons and the text color.
        ChipStyles2.addLayoutSpecs(attributes, params.enabled(), params.checked(), params.tintIcon(), ChipStyles.hideIconIf(params.icon(), params.contentHidden()), params.tintCheckedIcon(), ChipStyles.optionalHideIcon(params.checkedIcon(), params.contentHidden()), params.iconTint(), params.text(), ChipStyles.zeroColorIf(params.textColor(), params.contentHidden()), params.textAppearance(), params.compact().booleanValue());
        // Content description goes on the inner frame, click and UE3 params on the outer one; the
        // marker tag binding and chip layout rule become component rules.
        return ChipStyles2.buildChip(params.layoutId(), params.ue3Params(), params.onClick(), params.contentDescription(), params.enabled(), attributes.build(), PropertyConditions.bind(UiParamKey.MARKER_TAG, params.markerTag()), ChipStyles.createChipLayout(params.textColor(), params.contentHidden(), params.compact().booleanValue()));
    }
}
