/*
 * Defines three int layer constants numbered 1 to 3 and a private array that holds them in that
 * order.
 */
package com.google.android.libraries.navigation.internal.mappin;

public final class PinLayers {
    public static final int LAYER_ONE = 1;
    public static final int LAYER_TWO = 2;
    public static final int LAYER_THREE = 3;
    private static final int[] LAYERS = getLayers();

    private static int[] getLayers() {
        return new int[]{LAYER_ONE, LAYER_TWO, LAYER_THREE};
    }
}
