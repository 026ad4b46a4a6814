/*
 * Integer states for InstructionTextBuilder that decide whether pending text becomes road text or
 * an exit number.
 */
package com.google.android.libraries.navigation.internal.guidance4;

final class StateKind {
    public static final int INITIAL = 1;
    public static final int AFTER_NAME = 2;
    public static final int AFTER_ROAD_TEXT = 3;
    private static final int[] kinds = {INITIAL, AFTER_NAME, AFTER_ROAD_TEXT};
}
