/*
 * Immutable value pairing a position with a view style, exposed through the RouteCallout getters.
 * Equality and hashing cover both fields, and toString prints both.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.overlay4.ViewState;

final class CalloutIcon extends RouteCallout {

    private final com.google.android.libraries.navigation.internal.guidance2.RoutePreferences.Restriction.Expense.Position position;
    private final ViewState style;

    @Override
    public final int hashCode() {
        // Combines the two hashes as (positionHash ^ 1000003) * 1000003 ^ styleHash, matching
        // equals, which uses the same two fields.
        int positionHash = this.position.hashCode();
        int h = positionHash ^ 1000003;
        return h * 1000003 ^ this.style.hashCode();
    }

    @Override
    public final  ViewState getStyle() {
        return this.style;
    }

    @Override
    public final  com.google.android.libraries.navigation.internal.guidance2.RoutePreferences.Restriction.Expense.Position getPosition() {
        return this.position;
    }

    @Override
    public final String toString() {
        String positionText = String.valueOf(this.position);
        String styleText = String.valueOf(this.style);
        // The capacity is only a sizing hint; StringBuilder grows if the text turns out longer.
        StringBuilder builder = new StringBuilder(44 + positionText.length() + styleText.length()).append("CalloutIcon{position=");
        builder = builder.append(positionText).append(", iconStyle=");
        return builder.append(styleText).append("}").toString();
    }

    CalloutIcon( com.google.android.libraries.navigation.internal.guidance2.RoutePreferences.Restriction.Expense.Position position,  ViewState style) {
        this.position = position;
        this.style = style;
    }

    @Override
    public final boolean equals( Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else {
            check: {
                // Accepts any RouteCallout, not only CalloutIcon, and compares through its
                // getters, so another implementation with equal values also counts as equal.
                if (obj instanceof RouteCallout) {
                    RouteCallout other = (RouteCallout)obj;
                    if (this.position.equals(other.getPosition()) && this.style.equals(other.getStyle())) {
                        result = true;
                        break check;
                    }
                }

                result = false;
            }
        }

        return result;
    }
}
