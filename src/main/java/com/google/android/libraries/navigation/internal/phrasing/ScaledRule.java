/*
 * Renders a distance as a whole count of a larger unit. The meters are divided by the divisor and
 * rounded, and that count both picks the plural form and fills the text.
 */
package com.google.android.libraries.navigation.internal.phrasing;

final class ScaledRule extends Rule {

    private final float divisor;

    private final int resId;

    private final DistanceFormatter formatter;

    @Override
    protected final String render(int meters, String suffix) {
        // Math.round on a float goes to the nearest int with halves rounding up, e.g. 1499 over
        // 1000 gives 1 and 1500 gives 2.
        int round = Math.round(meters / this.divisor);
        return DistanceFormatter.formatQuantity(this.formatter, this.resId, round, Integer.valueOf(round), suffix);
    }

    // Truncates the given limit to whole meters and keeps the given divisor.
    ScaledRule(DistanceFormatter distanceFormatter, float limit, int resId, float divisor) {
        this(distanceFormatter, (int) limit, resId, divisor);
    }

    ScaledRule(DistanceFormatter distanceFormatter, int limit, int resId, float divisor) {
        super(limit);
        this.formatter = distanceFormatter;
        this.divisor = divisor;
        this.resId = resId;
    }
}
