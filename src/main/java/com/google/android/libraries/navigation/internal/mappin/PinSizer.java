/*
 * Two overloads of measure return an int, one from an int and a flag and the other from a PinType
 * and an int.
 */
package com.google.android.libraries.navigation.internal.mappin;

public interface PinSizer {
    int measure(int i, boolean z);

    int measure(PinType pinType, int i);
}
