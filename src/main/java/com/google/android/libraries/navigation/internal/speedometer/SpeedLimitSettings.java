/*
 * View model for the speed limit sign: the optional limit and its text, units resources, and size,
 * highlight and visibility flags; SpeedLimitSettingsImpl implements it.
 */
package com.google.android.libraries.navigation.internal.speedometer;

import com.google.android.libraries.navigation.internal.binding.ViewModel;
import com.google.android.libraries.navigation.internal.common.OptionalValue;

public interface SpeedLimitSettings extends ViewModel {
    Integer getUnitsIconResId();

    Integer getUnitsLabelResId();

    OptionalValue<Integer> getSpeedLimit();

    String getSpeedText();

    Boolean isAtLeastHundred();

    Boolean isHighlighted();

    Boolean isLarge();

    Boolean isVisible();
}
