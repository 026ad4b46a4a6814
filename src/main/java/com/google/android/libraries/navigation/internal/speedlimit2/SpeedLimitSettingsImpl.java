/*
 * Exposes one DistanceOptions value plus two display flags as the SpeedLimitSettings view model.
 * All three inputs are fixed at construction, and every getter derives its answer from them on
 * each call. The optional maxValue supplies the number, its text and the hundred check, and the
 * unit chooses between the miles and the kilometers resources.
 */
package com.google.android.libraries.navigation.internal.speedlimit2;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.vb.DistanceOptions;
import com.google.android.libraries.navigation.internal.navres.IconRes;
import com.google.android.libraries.navigation.internal.sharedres.Constants;
import com.google.android.libraries.navigation.internal.speedometer.SpeedLimitSettings;

public class SpeedLimitSettingsImpl implements SpeedLimitSettings {
    private final boolean isHighlighted;
    private final boolean isLarge;
    private final DistanceOptions speedLimit;

    @Override
    public OptionalValue<Integer> getSpeedLimit() {
        return this.speedLimit.maxValue;
    }

    @Override
    public Boolean isHighlighted() {
        return Boolean.valueOf(this.isHighlighted);
    }

    @Override
    public Boolean isVisible() {
        return this.speedLimit.roundValues;
    }

    @Override
    public Boolean isAtLeastHundred() {
        // An empty limit counts as false; a limit of 100 gives true and 99 gives false.
        return this.speedLimit.maxValue.map(num -> num.intValue() >= 100).orElse(false);
    }

    @Override
    public Boolean isLarge() {
        return Boolean.valueOf(this.isLarge);
    }

    @Override
    public Integer getUnitsLabelResId() {
        // Only MILES selects the miles label; any other unit, including null, falls through to
        // kilometers.
        return Integer.valueOf(this.speedLimit.unit == DistanceDisplay.Units.MILES ? Constants.MILES_LABEL : Constants.KILOMETERS_LABEL);
    }

    @Override
    public Integer getUnitsIconResId() {
        return Integer.valueOf(this.speedLimit.unit == DistanceDisplay.Units.MILES ? IconRes.MILES_ICON : IconRes.KILOMETERS_ICON);
    }

    @Override
    public String getSpeedText() {
        // With no limit the text is "--"; ExpandCollapseAnimator compares against this exact
        // string to decide whether there is speed text.
        return this.speedLimit.maxValue.map(num -> Integer.toString(num.intValue())).orElse("--");
    }

    public SpeedLimitSettingsImpl(DistanceOptions speedLimit, boolean isLarge, boolean isHighlighted) {
        this.speedLimit = speedLimit;
        this.isLarge = isLarge;
        this.isHighlighted = isHighlighted;
    }
}
