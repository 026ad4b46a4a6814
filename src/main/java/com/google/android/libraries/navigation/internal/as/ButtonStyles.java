/*
 * Supplies style factories for filled and hairline buttons, plus the icon-gravity check that the
 * ICON_GRAVITY branch of ButtonAttributeBinder calls. Each factory builds a base style from a
 * colors resource and one default rule from at.a_2, then applies the caller's rules to it.
 */
package com.google.android.libraries.navigation.internal.as;

import android.view.View;

import com.google.android.libraries.navigation.internal.colors.e;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.cs;
import com.google.android.libraries.navigation.internal.binding.i;
import com.google.android.libraries.navigation.internal.qs.b;
import com.google.android.libraries.navigation.internal.qv.f;
import com.google.android.libraries.navigation.internal.qv.m;

public final class ButtonStyles implements cs {
    static {
        // Created once when the class is loaded; the instance is not kept.
        new ButtonAttributeBinder(new ButtonStyles(), b.a);
    }

    @SafeVarargs
    public static <T extends cq> f<T> filledButton(m<T>... rules) {
        // The base rule array holds a single at.a_2 rule; the caller's rules are applied through
        // .a(rules), and the result is cast to f.
        return (f) i.a(e.button_filled_internal, new m[]{com.google.android.libraries.navigation.internal.at.a_2.a()}).a(rules);
    }

    @SafeVarargs
    public static <T extends cq> f<T> hairlineButton(m<T>... rules) {
        return (f) i.a(e.button_hairline_internal, new m[]{com.google.android.libraries.navigation.internal.at.a_2.a()}).a(rules);
    }

    /**
     * Returns true only for an a_2 view with i equal to 1, 2 or 4, after calling its c() hook; for
     * example, i = 3 returns false without touching the view.
     */
    public static boolean applyMode(int i, View view) {
        if (!(view instanceof com.google.android.libraries.navigation.internal.aab.a_2)) {
            return false;
        }
        // Only the icon gravity values 1, 2 and 4 are handled.
        if (!(i == 1 || i == 2 || i == 4)) {
            return false;
        }
        ((com.google.android.libraries.navigation.internal.aab.a_2) view).c();
        return true;
    }
}
