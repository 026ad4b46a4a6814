/*
 * Defines the integer incident kind codes 1, 2 and 3 as public constants, with a private array
 * holding the same three values built once.
 */
package com.google.android.libraries.navigation.internal.alerts;

public final class IncidentKinds {
    public static final int KIND_ONE = 1;
    public  static final int KIND_THREE = 3;
    public static final int KIND_TWO = 2;
    private static final int[] ALL_KINDS = buildAllKinds();

    private static int[] buildAllKinds() {
        return new int[]{1, 2, 3};
    }
}
