/*
 * Renders a fixed phrase for every distance below its limit, ignoring the actual meters. With a
 * quantity it formats a plural resource; without one it loads a plain string resource.
 */
package com.google.android.libraries.navigation.internal.phrasing;

final class StringRule extends Rule {

    private final int resId;

    private final Integer quantity;

    private final DistanceFormatter formatter;

    StringRule(DistanceFormatter distanceFormatter, float limit, int resId, Integer quantity) {
        this(distanceFormatter, (int) limit, resId, quantity);
    }

    StringRule(DistanceFormatter distanceFormatter, int limit, int resId, Integer quantity) {
        super(limit);
        this.formatter = distanceFormatter;
        this.resId = resId;
        this.quantity = quantity;
    }

    @Override
    protected final String render(int meters, String suffix) {
        Integer quantity = this.quantity;
        // Rules built with a null quantity use ordinary strings rather than plurals.
        if (quantity == null) {
            if (suffix != null) {
                // The suffix becomes the string's only format argument.
                return this.formatter.application.getString(this.resId, suffix);
            }
            return this.formatter.application.getString(this.resId);
        }
        DistanceFormatter distanceFormatter = this.formatter;
        // The quantity goes in as both the plural count and its text via String.valueOf, so a rule
        // built with 50 shows 50 whatever the real distance, e.g. 80 m.
        return DistanceFormatter.formatQuantity(distanceFormatter, this.resId, quantity.intValue(), String.valueOf(this.quantity), suffix);
    }
}
