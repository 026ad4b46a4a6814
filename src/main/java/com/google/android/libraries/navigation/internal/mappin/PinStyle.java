/*
 * Immutable style holding an int kind and locked and flat flags, created through a nested builder,
 * with the nested PinLayer class supplying the kind constants 1 to 3.
 */
package com.google.android.libraries.navigation.internal.mappin;

public class PinStyle {
    public final boolean flat;
    public final boolean locked;
    public final int kind;

    PinStyle(int i, boolean z, boolean z2) {
        this.kind = i;
        this.locked = z;
        this.flat = z2;
    }

    public static PinStyleBuilder newBuilder() {
        return new PinStyleBuilder();
    }

    /**
     * True only for kind 2 or 3; LAYER_ONE or any other value gives false.
     */
    public final boolean hasOverlayKind() {
        return this.kind == PinLayer.LAYER_TWO || this.kind == PinLayer.LAYER_THREE;
    }

    public static final class PinStyleBuilder {
        /**
         * Styles from this builder get kind LAYER_ONE, the caller-set flat value, and locked
         * false.
         */
        private int kind = PinLayer.LAYER_ONE;
        private boolean enabled = false;
        public boolean flat;

        PinStyleBuilder() {
        }

        public final PinStyle build() {
            return new PinStyle(this.kind, false, this.flat);
        }
    }

    public static final class PinLayer {
        public static final int LAYER_ONE = 1;
        public static final int LAYER_THREE = 3;
        public static final int LAYER_TWO = 2;
        private static final int[] LAYERS = getLayers();

        private static int[] getLayers() {
            return new int[]{LAYER_ONE, LAYER_TWO, LAYER_THREE};
        }
    }
}
