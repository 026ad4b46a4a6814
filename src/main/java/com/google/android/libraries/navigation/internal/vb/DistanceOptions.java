/*
 * Holds a maxValue wrapped by as.b, a unit and a roundValues flag in public final fields.
 */
package com.google.android.libraries.navigation.internal.vb;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.guidance2.ab;

public final class DistanceOptions {
    /**
     * DEFAULT passes a null maxValue, ab.b.KILOMETERS and roundValues false.
     */
    public static final DistanceOptions DEFAULT = new DistanceOptions(null, ab.b.KILOMETERS, false);
    public final as<Integer> maxValue;
    public final ab.b unit;
    public final boolean roundValues;

    public DistanceOptions(Integer maxValue, ab.b unit, boolean roundValues) {
        this.maxValue = as.b(maxValue);
        this.unit = unit;
        this.roundValues = roundValues;
    }
}
