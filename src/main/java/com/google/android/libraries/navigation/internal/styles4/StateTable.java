/*
 * Lookup table of 16 entries indexed by four boolean flags, answering ManeuverCue.StateLookup
 * queries with a drawable resource and an int value for each flag combination. StateTableBuilder
 * fills the entries, and index here is the one mapping both classes use, so builder slots and
 * lookups agree. The table holds its own arrays, so puts on the builder after build do not change
 * it.
 */
package com.google.android.libraries.navigation.internal.styles4;

import com.google.android.libraries.navigation.internal.colors.MapColors;
import com.google.android.libraries.navigation.internal.common.ArrayUtils;
import com.google.android.libraries.navigation.internal.cues.ManeuverCue;
import com.google.android.libraries.navigation.internal.res.DrawableRes;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.sharedres.ColorTokens;

public final class StateTable implements ManeuverCue.StateLookup {
    public static final int ACTIVE_ICON_COLOR = MapColors.googleGreen700;
    public static final int ACTIVE_TEXT_COLOR = DrawableRes.IC_QU_THEN_GREEN_NIGHT;
    public static final int DEFAULT_ICON_COLOR = MapColors.googleGreen700;
    public static final int DEFAULT_TEXT_COLOR = MapColors.googleGreen600;
    public static final int DISABLED_TEXT_COLOR = MapColors.googleGreen900;
    public static final int FOCUS_COLOR = ColorTokens.FOCUS;
    public static final int HIGHLIGHT_TEXT_COLOR = DrawableRes.IC_QU_THEN_GREEN;
    public static final int OUTLINE_COLOR = ColorTokens.OUTLINE;
    public static final int PRESSED_COLOR = DrawableRes.IC_QU_THEN_GREY;
    public static final int SHADOW_COLOR = ColorTokens.SHADOW;
    /**
     * Slots never filled in the builder hold null here and 0 in valueArray.
     */
    private final DrawableResource[] styleArray = new DrawableResource[16];
    private final int[] valueArray = new int[16];

    @Override
    public final int valueFor(boolean bit3, boolean bit2, boolean bit1, boolean bit0) {
        // Example: flags true, false, true, false give index 8 + 2 = 10, which buildDefaults fills
        // with DEFAULT_TEXT_COLOR.
        return this.valueArray[index(bit3, bit2, bit1, bit0)];
    }

    @Override
    public final DrawableResource styleFor(boolean bit3, boolean bit2, boolean bit1, boolean bit0) {
        return this.styleArray[index(bit3, bit2, bit1, bit0)];
    }

    StateTable(StateTableBuilder stateTableBuilder) {
        for (int i = 0; i < 16; i++) {
            // Each style entry passes through ArrayUtils.copy; the int values are copied directly.
            this.styleArray[i] = ArrayUtils.copy(stateTableBuilder.styles[i]);
            this.valueArray[i] = stateTableBuilder.values[i];
        }
    }

    // Packs the four flags into a table index from 0 to 15.
    static int index(boolean bit3, boolean bit2, boolean bit1, boolean bit0) {
        return (bit0 ? 1 : 0) + (bit1 ? 2 : 0) + (bit2 ? 4 : 0) + (bit3 ? 8 : 0);
    }
}
