/*
 * Holds the settled chip settings that ChipBuilder.buildParams produces and ChipBuilder.build
 * reads, and supplies a preset builder. Factories are evaluated per view model and context, and
 * attribute sets arrive already bound to view properties. Colors, the dimension and flags are
 * plain values handed to ChipStyles2.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.apps.gmm.ui.components.terra.chip.resources.R;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ValueFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.layout.AttributeSet2;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.typography.TextAppearances;

public abstract class ChipParams<T extends ViewModel2> {
    public static <T extends ViewModel2> ChipBuilder<T> createDefaultBuilder() {
        // Defaults are enabled, unchecked through a constant false source, regular size and no
        // icon tinting, plus the marker tag, layout and chip label text appearance. compact
        // matters because build unboxes it, and the non-null checked factory makes addChecked
        // always bind CHECKED.
        return new IconAndTextHorizontalChipBuilder<T>().setEnabled(true).setCheckedIf(ValueFactory.constant(Boolean.valueOf(false))).setCompact(false).setTintIcon(false).setTintCheckedIcon(false).setMarkerTag(R.id.horizontal_contained).setLayoutId(R.layout.terra_chip_internal).setTextAppearance(Integer.valueOf(TextAppearances.chipLabel));
    }

    abstract int layoutId();

    abstract int markerTag();

    abstract ItemFactory<T, DrawableResource> icon();

    abstract ItemFactory<T, DrawableResource> checkedIcon();

    abstract ItemFactory<T, Boolean> enabled();

    abstract ItemFactory<T, Boolean> contentHidden();

    abstract ItemFactory<T, Boolean> checked();

    abstract AttributeSet2<T> contentDescription();

    abstract AttributeSet2<T> onClick();

    abstract AttributeSet2<T> ue3Params();

    abstract AttributeSet2<T> text();

    abstract AttributeSet2<T> textAppearance();

    abstract ColorResource backgroundColor();

    abstract ColorResource iconTint();

    abstract ColorResource rippleColor();

    abstract ColorResource strokeColor();

    abstract ColorResource textColor();

    abstract Dimension strokeWidth();

    abstract Boolean compact();

    abstract boolean tintIcon();

    abstract boolean tintCheckedIcon();
}
