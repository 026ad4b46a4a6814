package com.google.android.libraries.navigation.internal.ea;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.bc;
import com.google.android.libraries.navigation.internal.guidance2.n;
import com.google.android.libraries.navigation.internal.guidance2.ag;
import com.google.android.libraries.navigation.internal.style3.g;
import com.google.android.libraries.navigation.internal.style3.l;
import com.google.android.libraries.navigation.internal.trip.a_2;
import com.google.android.libraries.navigation.internal.overlay4.bd;

/**
 * Generates the callout texts and styled icons for route callouts.
 */
public final class bb {

    private final a_2 a;
    private final at b_4;

    bb(a_2 featureFlags, at calloutLayout) {
        this.a = featureFlags;
        this.b_4 = calloutLayout;
    }

    /**
     * Builds route callouts for the given restriction.
     *
     * @param resources    Android Resources for string lookup.
     * @param restriction  The Restriction that this callout is for.
     * @param styles       Styles for the callout.
     * @param routeViewState Route icon for the callout.
     * @param isNightMode  Whether to return callouts for night mode.
     * @param isCarMode    Whether to return callouts for car mode.
     * @return The formatted callouts if the callout type is enabled,
     *         otherwise an empty list.
     */
    public final dz<bc> a(
            Resources resources, ag.c restriction, ba styles, bd routeViewState,
            boolean isNightMode, boolean isCarMode) {
        // An unrecognised numeric type maps to null; it is treated as TYPE_UNKNOWN and so falls
        // through to the default branch below, which is enabled.
        ag.c.c_2 type = ag.c.c_2.a(restriction.c_3);
        if (type == null) {
            type = ag.c.c_2.TYPE_UNKNOWN;
        }
        if (!this.a(type)) {
            return dz.h();
        }
        dz labels = dz.h();
        // Presence bit 4 means the expense field is set. Without it, no label is attached and only
        // the restriction's own data is laid out.
        if ((restriction.b_5 & 4) != 0) {
            ag.c.b exp =
                    restriction.e == null ? ag.c.b.a : restriction.e;
            String expenseText = a(exp, isNightMode, isCarMode);
            bd iconStyle = styles.a(resources, expenseText, isCarMode);
            av builder = new d();
            builder = builder.a(iconStyle);

            // A missing expense or position falls back to the proto defaults, so the builder's
            // null checks are never triggered here.
            exp = (restriction.e == null ? ag.c.b.a : restriction.e);
            ag.c.b.b_2 exposit = ag.c.b.b_2.a(exp.d);
            if (exposit == null) {
                exposit = ag.c.b.b_2.POSITION_UNKNOWN;
            }

            ag.c.b.b_2 position = exposit;
            av builder2 = builder.a(position);
            aw callout = builder2.a();
            labels = dz.a(callout);
        }
        return this.b_4.a(resources.getConfiguration(), routeViewState, dz.a(restriction.d), labels, false, false, isCarMode);
    }

    /**
     * Picks the label text. The unit's night text is used only in night mode when it is present;
     * otherwise the day text is used. If both are missing or the unit is unset, the raw expense
     * string is returned.
     */
    public static String a(ag.c.b expense,
                                 boolean isNight, boolean isCar) {

        if ((expense.b_5 & 4) != 0) {
            n unit = expense.e;
            if (unit == null) {
                unit = n.a;
            }

            l labels;
            if (isCar) {
                labels = g.c(unit);
            } else {
                labels = g.b(unit);
            }

            String first = labels.b();

            String second = labels.a();
            if (isNight && first != null) {
                return first;
            }
            if (second != null) {
                return second;
            }
        }
        return expense.c_3;
    }

    /**
     * The switch uses enum ordinals, so reordering the enum constants changes which feature flag
     * controls each type. Ordinal 5 is never shown; ordinals outside 1–5, including unknown, are
     * always shown.
     */
    private boolean a(ag.c.c_2 restrictionType) {
        switch (restrictionType.ordinal()) {
            case 1:
                return this.a.f();
            case 2:
                return this.a.e();
            case 3:
            case 4:
                return this.a.g();
            case 5:
                return false;
            default:
                return true;
        }
    }
}
