/*
 * Ten pin kinds; MapPinState stores one and compares it in equals.
 */
package com.google.android.libraries.navigation.internal.mappin;

public enum PinType {
    NORMAL,
    AD,
    MINI,
    SANTA,
    NORTH_POLE,
    NORTH_POLE_SANTA,
    AD_PURPLE,
    CUSTOM_ICON,
    AD_GREEN,
    NAMED_STYLE
}
