/*
 * Pushes one keyed value onto an Android view. It takes a key, a value and a holder whose field a
 * is the target view, then picks a setter from the key's ViewKey ordinal and the runtime types of
 * view and value. Color values may arrive as an x, as a Number, or, for two keys, as a
 * ColorStateList; the x and Number forms go through static calls on b, and the results are set on
 * the view. The four-argument a returns true once a setter has run and false when the key is not a
 * ViewKey or no branch fits; the two-argument a returns false for every key.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.libraries.navigation.internal.db.c;
import com.google.android.libraries.navigation.internal.binding.cf;
import com.google.android.libraries.navigation.internal.binding.cs;
import com.google.android.libraries.navigation.internal.binding.cx;
import com.google.android.libraries.navigation.internal.qs.b;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.x;

/**
 * Its only state is colorResolver, set by the constructor; the view to change comes in with each
 * call and is never stored, so one instance can be handed many holders.
 */
public final class ViewPropertyBinder implements cx {
    private com.google.android.libraries.navigation.internal.qs.b colorResolver;

    public ViewPropertyBinder(com.google.android.libraries.navigation.internal.qs.b colorResolver) {
        this.colorResolver = colorResolver;
    }


    /**
     * Handles a key only when it is a ViewKey. The switch is on its ordinal, so the cases follow
     * the declaration order of the ViewKey constants, and inserting or reordering constants moves
     * each later key to a different setter. Each branch checks both the view class and the value
     * type, so a mismatch skips the setter, breaks out and yields false. For example, a Boolean
     * sent with ordinal 0 to a ManeuverImageView does this.
     */
    @Override
    public final boolean a(cs key, Object value, cf<?> viewHolder) {
        // The holder's a field is the view that every branch below tests and changes.
        View view = viewHolder.a;
        if (key instanceof ViewKey) {
            ViewKey attr = (ViewKey) key;
            switch (attr.ordinal()) {
                // Ordinals 0, 1 and 6 need a non-null Boolean because instanceof fails on null; a
                // null value returns false and leaves the view unchanged.
                case 0:
                    if (view instanceof StepCueView && value instanceof Boolean) {
                        ((StepCueView) view).setAllowTwoLines((Boolean) value);
                        return true;
                    }
                    break;
                case 1:
                    if (view instanceof StepCueView && value instanceof Boolean) {
                        ((StepCueView) view).setIncludeFontPadding((Boolean) value);
                        return true;
                    }
                    break;
                // A null value is accepted here and passed on as a null c.a_2. The view is tried
                // as a ManeuverImageView first and only then as a NextTurnTextView.
                case 2:
                    if (view instanceof ManeuverImageView) {
                        if (value == null || value instanceof c.a_2) {
                            ((ManeuverImageView) view).setManeuver((c.a_2) value);
                            return true;
                        }
                    }

                    if (view instanceof NextTurnTextView) {
                        if (value == null || value instanceof c.a_2) {
                            ((NextTurnTextView) view).setManeuver((c.a_2) value);
                            return true;
                        }
                    }
                    break;
                // Sets the color of a ManeuverImageView or NextTurnTextView. An x value is passed
                // with the view to b.a, and a Number is passed to b.b; the int result is set, and
                // the first matching check returns true. Any other non-null value is never set. A
                // null value makes each null-or-Number check hand b.d a null; if those calls
                // return, control runs on to the NextTurnTextView block and then breaks to false.
                case 3:
                    if (view instanceof ManeuverImageView) {
                        int color;
                        ManeuverImageView maneuverView;
                        // The x, Number and null-or-Number checks repeat three times in a row. The
                        // first pass already returns for every x and Number value, so only a null
                        // value gets past it, and the later passes then act only through their b.d
                        // calls.
                        if (value instanceof x) {
                            maneuverView = (ManeuverImageView) view;
                            color = b.a(view, (x) value);
                            maneuverView.setColor(color);
                            return true;
                        }

                        if (value instanceof Number) {
                            maneuverView = (ManeuverImageView) view;
                            color = b.b((Number) value);
                            maneuverView.setColor(color);
                            return true;
                        }

                        if (value == null || value instanceof Number) {
                            b.d((Number) value);
                        }

                        if (value instanceof x) {
                            maneuverView = (ManeuverImageView) view;
                            color = b.a(view, (x) value);
                            maneuverView.setColor(color);
                            return true;
                        }

                        if (value instanceof Number) {
                            maneuverView = (ManeuverImageView) view;
                            color = b.b((Number) value);
                            maneuverView.setColor(color);
                            return true;
                        }

                        if (value == null || value instanceof Number) {
                            b.d((Number) value);
                        }

                        if (value instanceof x) {
                            maneuverView = (ManeuverImageView) view;
                            color = b.a(view, (x) value);
                            maneuverView.setColor(color);
                            return true;
                        }

                        if (value instanceof Number) {
                            maneuverView = (ManeuverImageView) view;
                            color = b.b((Number) value);
                            maneuverView.setColor(color);
                            return true;
                        }

                        if (value == null || value instanceof Number) {
                            b.d((Number) value);
                        }
                    }

                    // Same sequence as the ManeuverImageView block, using the same b.a and b.b
                    // calls, but it sets the color on the next-turn text view.
                    if (view instanceof NextTurnTextView) {
                        int color;
                        NextTurnTextView textView;
                        if (value instanceof x) {
                            textView = (NextTurnTextView) view;
                            color = b.a(view, (x) value);
                            textView.setColor(color);
                            return true;
                        }

                        if (value instanceof Number) {
                            textView = (NextTurnTextView) view;
                            color = b.b((Number) value);
                            textView.setColor(color);
                            return true;
                        }

                        if (value == null || value instanceof Number) {
                            b.d((Number) value);
                        }

                        if (value instanceof x) {
                            textView = (NextTurnTextView) view;
                            color = b.a(view, (x) value);
                            textView.setColor(color);
                            return true;
                        }

                        if (value instanceof Number) {
                            textView = (NextTurnTextView) view;
                            color = b.b((Number) value);
                            textView.setColor(color);
                            return true;
                        }

                        if (value == null || value instanceof Number) {
                            b.d((Number) value);
                        }

                        if (value instanceof x) {
                            textView = (NextTurnTextView) view;
                            color = b.a(view, (x) value);
                            textView.setColor(color);
                            return true;
                        }

                        if (value instanceof Number) {
                            textView = (NextTurnTextView) view;
                            color = b.b((Number) value);
                            textView.setColor(color);
                            return true;
                        }

                        if (value == null || value instanceof Number) {
                            b.d((Number) value);
                        }
                    }
                    break;
                // Null is allowed through to setIconsFromProvider. Any IconsProvider, a
                // MultiIconViewParams for one, is passed as is, so the view receives the provider
                // itself rather than a finished icon list.
                case 4:
                    if (view instanceof MultiIconView) {
                        if (value == null || value instanceof MultiIconView.IconsProvider) {
                            ((MultiIconView) view).setIconsFromProvider((MultiIconView.IconsProvider) value);
                            return true;
                        }
                    }
                    break;
                // Ordinals 5, 11, 12 and 14 require a non-null value of the exact style, policy or
                // Typeface type; null fails instanceof and returns false.
                case 5:
                    if (view instanceof NextTurnTextView && value instanceof NextTurnTextStyle) {
                        ((NextTurnTextView) view).setStyle((NextTurnTextStyle) value);
                        return true;
                    }
                    break;
                case 6:
                    if (view instanceof StepCueView && value instanceof Boolean) {
                        ((StepCueView) view).setShowSingleCue((Boolean) value);
                        return true;
                    }
                    break;
                // Ordinals 7, 8 and 9 accept null and pass it to the setter, unlike the Boolean
                // and style keys.
                case 7:
                    if (view instanceof StepCueView && (value == null || value instanceof StepCueProperties)) {
                        ((StepCueView) view).setProperties((StepCueProperties) value);
                        return true;
                    }
                    break;
                case 8:
                    if (view instanceof StepCueView && (value == null || value instanceof ah)) {
                        ((StepCueView) view).setFirstRowTextSize((ah) value);
                        return true;
                    }
                    break;
                case 9:
                    if (view instanceof StepCueView && (value == null || value instanceof ah)) {
                        ((StepCueView) view).setSecondRowTextSize((ah) value);
                        return true;
                    }
                    break;
                // Sets the secondary text color of a StepCueView from a ColorStateList. An x value
                // goes with the view to b.b, and a Number goes to b.c. A null value is caught by
                // the first null-or-x check and passed to b.b as a null x, so it returns true
                // without reaching the ColorStateList branch.
                case 10:
                    if (view instanceof StepCueView) {
                        ColorStateList colors;
                        if (value instanceof x) {
                            colors = b.b(view, (x) value);
                            ((StepCueView) view).setSecondaryTextColor(colors);
                            return true;
                        }

                        if (value instanceof Number) {
                            colors = b.c((Number) value);
                            ((StepCueView) view).setSecondaryTextColor(colors);
                            return true;
                        }

                        if (value == null || value instanceof x) {
                            colors = b.b(view, (x) value);
                            ((StepCueView) view).setSecondaryTextColor(colors);
                            return true;
                        }

                        if (value instanceof Number) {
                            colors = b.c((Number) value);
                            ((StepCueView) view).setSecondaryTextColor(colors);
                            return true;
                        }

                        if (value == null || value instanceof x) {
                            colors = b.b(view, (x) value);
                            ((StepCueView) view).setSecondaryTextColor(colors);
                            return true;
                        }

                        if (value instanceof Number) {
                            colors = b.c((Number) value);
                            ((StepCueView) view).setSecondaryTextColor(colors);
                            return true;
                        }

                        // Reached only by a non-null value that matched none of the x or Number
                        // checks above; a ColorStateList is then set without conversion.
                        if (value == null || value instanceof ColorStateList) {
                            ((StepCueView) view).setSecondaryTextColor((ColorStateList) value);
                            return true;
                        }
                    }
                    break;
                case 11:
                    if (view instanceof StepCueView && value instanceof StepCueView.StepCueShowingPolicy) {
                        ((StepCueView) view).setStepCueShowingPolicy((StepCueView.StepCueShowingPolicy) value);
                        return true;
                    }
                    break;
                case 12:
                    if (view instanceof StepCueView && value instanceof StepCueStyle) {
                        ((StepCueView) view).setStyle((StepCueStyle) value);
                        return true;
                    }
                    break;
                // Same check order as ordinal 10 but sets the primary text color; a null value
                // likewise goes to b.b with a null x and returns true.
                case 13:
                    if (view instanceof StepCueView) {
                        ColorStateList colors;
                        if (value instanceof x) {
                            colors = b.b(view, (x) value);
                            ((StepCueView) view).setTextColor(colors);
                            return true;
                        }

                        if (value instanceof Number) {
                            colors = b.c((Number) value);
                            ((StepCueView) view).setTextColor(colors);
                            return true;
                        }

                        if (value == null || value instanceof x) {
                            colors = b.b(view, (x) value);
                            ((StepCueView) view).setTextColor(colors);
                            return true;
                        }

                        if (value instanceof Number) {
                            colors = b.c((Number) value);
                            ((StepCueView) view).setTextColor(colors);
                            return true;
                        }

                        if (value == null || value instanceof x) {
                            colors = b.b(view, (x) value);
                            ((StepCueView) view).setTextColor(colors);
                            return true;
                        }

                        if (value instanceof Number) {
                            colors = b.c((Number) value);
                            ((StepCueView) view).setTextColor(colors);
                            return true;
                        }

                        if (value == null || value instanceof ColorStateList) {
                            ((StepCueView) view).setTextColor((ColorStateList) value);
                            return true;
                        }
                    }
                    break;
                case 14:
                    if (view instanceof StepCueView && value instanceof Typeface) {
                        ((StepCueView) view).setTypeface((Typeface) value);
                        return true;
                    }
                    break;
            }
        }

        return false;

    }

    /**
     * Second cx entry point, taking no value; it returns false for every key, so nothing is
     * handled through this path.
     */
    @Override
    public final boolean a(cs key, cf<?> viewHolder) {
        return false;
    }

}
