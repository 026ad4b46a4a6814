/*
 * Fills the 16 slots of a StateTable by flag combination before build creates the table.
 * buildDefaults fills every slot once, and a later put on the same slot overwrites the earlier
 * one, so callers can apply the defaults and then override single combinations.
 */
package com.google.android.libraries.navigation.internal.styles4;

import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.ColorConstant;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

public final class StateTableBuilder {
    public final DrawableResource[] styles = new DrawableResource[16];
    public final int[] values = new int[16];

    /**
     * Wraps the id as a drawable resource and stores the paired value; buildDefaults uses this
     * six-argument form.
     */
    private final StateTableBuilder put(boolean bit3, boolean bit2, boolean bit1, boolean bit0, int resId, int value) {
        int index = StateTable.index(bit3, bit2, bit1, bit0);
        this.styles[index] = AndroidResource.drawable(resId);
        this.values[index] = value;
        return this;
    }

    // Stores the color in the slot for the flags the caller passes.
    public final StateTableBuilder put(boolean bit3, boolean bit2, boolean bit1, boolean bit0, int color) {
        int index = StateTable.index(bit3, bit2, bit1, bit0);
        this.styles[index] = ColorConstant.of(color);
        // Storing a color also resets that slot's value to 0.
        this.values[index] = 0;
        return this;
    }

    /**
     * The 16 calls cover indices 0 to 15 exactly once; the four combinations with bit3 false and
     * bit2 true, indices 4 to 7, get value 3 and all others 0.
     */
    public final StateTableBuilder buildDefaults() {
        put(true, false, true, false, StateTable.DEFAULT_TEXT_COLOR, 0);
        put(true, true, true, false, StateTable.DEFAULT_TEXT_COLOR, 0);
        put(true, false, true, true, StateTable.DEFAULT_ICON_COLOR, 0);
        put(true, true, true, true, StateTable.DEFAULT_ICON_COLOR, 0);
        put(true, false, false, false, StateTable.OUTLINE_COLOR, 0);
        put(true, true, false, false, StateTable.OUTLINE_COLOR, 0);
        put(true, false, false, true, StateTable.SHADOW_COLOR, 0);
        put(true, true, false, true, StateTable.SHADOW_COLOR, 0);
        put(false, true, true, false, StateTable.HIGHLIGHT_TEXT_COLOR, 3);
        put(false, false, true, false, StateTable.ACTIVE_ICON_COLOR, 0);
        put(false, true, true, true, StateTable.ACTIVE_TEXT_COLOR, 3);
        put(false, false, true, true, StateTable.DISABLED_TEXT_COLOR, 0);
        put(false, true, false, false, StateTable.PRESSED_COLOR, 3);
        put(false, true, false, true, StateTable.PRESSED_COLOR, 3);
        put(false, false, false, false, StateTable.FOCUS_COLOR, 0);
        put(false, false, false, true, StateTable.FOCUS_COLOR, 0);
        return this;
    }

    /**
     * Slots left unfilled pass into the table as null styles and zero values.
     */
    public final StateTable build() {
        return new StateTable(this);
    }
}
