/*
 * Applies ButtonAttribute values to a bound view, returning true when the attribute was handled
 * and false otherwise so the caller can fall back. The value-taking a method reads the view from
 * the holder and switches on the attribute's ordinal. For each accepted kind of value, it converts
 * the value through static helpers on b or the stored b instance, then invokes a matching hook on
 * a_2. Only a_2 views are handled; any other view, attribute type or value type ends at the final
 * return false. The overload without a value handles nothing.
 */
package com.google.android.libraries.navigation.internal.as;

import android.content.res.ColorStateList;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.libraries.navigation.internal.binding.cf;
import com.google.android.libraries.navigation.internal.binding.cs;
import com.google.android.libraries.navigation.internal.binding.cx;
import com.google.android.libraries.navigation.internal.qs.b;
import com.google.android.libraries.navigation.internal.resources2.ae;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.x;

public final class ButtonAttributeBinder implements cx {
    /**
     * The only instance-level helper; just the ICON branch calls it, while every other branch uses
     * static methods of b.
     */
    private b binder;
    private ButtonStyles styles;

    public ButtonAttributeBinder(ButtonStyles buttonStyles, b binder) {
        this.styles = buttonStyles;
        this.binder = binder;
    }

    @Override
    public final boolean a(cs subject, Object obj, cf<?> viewHolder) {
        // viewHolder.a is the view being bound; every branch tests its type before casting it.
        View view = viewHolder.a;
        if (subject instanceof ButtonAttribute) {
            // Case numbers follow declaration order in ButtonAttribute, so 0 is CORNER_RADIUS and
            // 10 is STROKE_WIDTH; ordinal 7, BACKGROUND_COLOR, has no case and so returns false.
            switch (((ButtonAttribute) subject).ordinal()) {
                case 0:
                    // CORNER_RADIUS: an ah value goes through b.c together with the view, and an
                    // Integer goes through b.b; either path then calls a() on the view and returns
                    // true.
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        if (obj instanceof ah) {
                            b.c(view, (ah) obj);
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).a();
                            return true;
                        }
                        // Non-Integer values become null here, so only an Integer reaches b.b.
                        Integer num = obj instanceof Integer ? (Integer) obj : null;
                        if (num != null) {
                            b.b(num);
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).a();
                            return true;
                        }
                        // Any other non-null type is not accepted and yields false.
                        if (obj != null) {
                            break;
                        }
                        // Only a null value gets here; it is forwarded to b.c, and the break then
                        // leads to return false.
                        b.c((Integer) obj);
                    }
                    break;
                case 1:
                    // ICON: accepts Drawable, ae, Picture or Integer, passing each to the matching
                    // overload of this.binder.a and then calling the static a_2.b(); a null value
                    // takes the Drawable path.
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        if (obj != null) {
                            // Null and Drawable values skip this block and drop to the Drawable
                            // call below.
                            if (!(obj instanceof Drawable)) {
                                if (obj instanceof ae) {
                                    this.binder.a(view, (ae) obj);
                                    com.google.android.libraries.navigation.internal.aab.a_2.b();
                                    return true;
                                } else if (obj instanceof Picture) {
                                    this.binder.a(view, (Picture) obj);
                                    com.google.android.libraries.navigation.internal.aab.a_2.b();
                                    return true;
                                } else {
                                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                                    if (num != null) {
                                        this.binder.a(view, num.intValue());
                                        com.google.android.libraries.navigation.internal.aab.a_2.b();
                                        return true;
                                    }
                                    // Here obj is non-null and not a Drawable, so any remaining
                                    // type breaks out and yields false.
                                    if (obj != null && !(obj instanceof Drawable)) {
                                        break;
                                    }
                                    com.google.android.libraries.navigation.internal.aab.a_2.b();
                                    return true;
                                }
                            }
                        }
                        // Reached for a Drawable or for null; casting null is allowed, so a null
                        // icon is forwarded as a null Drawable.
                        this.binder.a(view, (Drawable) obj);
                        com.google.android.libraries.navigation.internal.aab.a_2.b();
                        return true;
                    }
                    break;
                case 2:
                    // ICON_SIZE: same value handling as CORNER_RADIUS, but the view's e() hook
                    // runs instead of a().
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        if (obj instanceof ah) {
                            b.c(view, (ah) obj);
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).e();
                            return true;
                        }
                        Integer num = obj instanceof Integer ? (Integer) obj : null;
                        if (num != null) {
                            b.b(num);
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).e();
                            return true;
                        }
                        if (obj != null) {
                            break;
                        }
                        b.c((Integer) obj);
                    }
                    break;
                case 3:
                    // ICON_GRAVITY: only an Integer is accepted and ButtonStyles.applyMode
                    // decides; for example, 2 on an a_2 view returns true, while 3, or any non-a_2
                    // view, leaves the switch with false.
                    if ((view instanceof View) && (obj instanceof Integer) && ButtonStyles.applyMode(((Integer) obj).intValue(), view)) {
                        return true;
                    }
                    break;
                case 4:
                    // ICON_PADDING: same pattern as CORNER_RADIUS, using the d() hook.
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        if (obj instanceof ah) {
                            b.c(view, (ah) obj);
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).d();
                            return true;
                        }
                        Integer num = obj instanceof Integer ? (Integer) obj : null;
                        if (num != null) {
                            b.b(num);
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).d();
                            return true;
                        }
                        if (obj != null) {
                            break;
                        }
                        b.c((Integer) obj);
                    }
                    break;
                case 5:
                    // ICON_TINT: null or x goes to b.b with the view, a Number goes to b.c, and a
                    // ColorStateList is accepted as it is; each path then calls the static
                    // a_2.f(). This branch does not keep the converted values.
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        if (obj == null || (obj instanceof x)) {
                            b.b(view, (x) obj);
                            com.google.android.libraries.navigation.internal.aab.a_2.f();
                            return true;
                        }
                        Number number = obj instanceof Number ? (Number) obj : null;
                        if (number != null) {
                            b.c(number);
                            com.google.android.libraries.navigation.internal.aab.a_2.f();
                            return true;
                        }
                        // Values that are neither x, Number nor ColorStateList yield false.
                        if (!(obj instanceof ColorStateList)) {
                            break;
                        }
                        com.google.android.libraries.navigation.internal.aab.a_2.f();
                        return true;
                    }
                    break;
                case 6:
                    // BACKGROUND_TINT_LIST: resolves the value to a ColorStateList and sets it on
                    // the view; when resolution gives null, null is passed to
                    // setBackgroundTintList.
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        ColorStateList colorStateList = null;
                        // A null value is taken by this branch, so it is handed to b.b as a null x
                        // rather than reaching the ColorStateList check below.
                        if (obj == null || (obj instanceof x)) {
                            ColorStateList resolved = b.b(view, (x) obj);
                            if (resolved != null) {
                                colorStateList = resolved;
                            }
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).setBackgroundTintList(colorStateList);
                            return true;
                        }
                        // A Number is converted by b.c; if that returns null, a null tint list is
                        // set.
                        Number number = obj instanceof Number ? (Number) obj : null;
                        if (number != null) {
                            ColorStateList fromNumber = b.c(number);
                            if (fromNumber != null) {
                                colorStateList = fromNumber;
                            }
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).setBackgroundTintList(colorStateList);
                            return true;
                        } else if (obj == null || (obj instanceof ColorStateList)) {
                            if (obj instanceof ColorStateList) {
                                colorStateList = (ColorStateList) obj;
                            }
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).setBackgroundTintList(colorStateList);
                            return true;
                        }
                    }
                    break;
                case 8:
                    // RIPPLE_COLOR: same value handling as ICON_TINT, finishing with the static
                    // a_2.g().
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        if (obj == null || (obj instanceof x)) {
                            b.b(view, (x) obj);
                            com.google.android.libraries.navigation.internal.aab.a_2.g();
                            return true;
                        }
                        Number number = obj instanceof Number ? (Number) obj : null;
                        if (number != null) {
                            b.c(number);
                            com.google.android.libraries.navigation.internal.aab.a_2.g();
                            return true;
                        }
                        if (!(obj instanceof ColorStateList)) {
                            break;
                        }
                        com.google.android.libraries.navigation.internal.aab.a_2.g();
                        return true;
                    }
                    break;
                case 9:
                    // STROKE_COLOR: same value handling as ICON_TINT, finishing with the static
                    // a_2.h().
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        if (obj == null || (obj instanceof x)) {
                            b.b(view, (x) obj);
                            com.google.android.libraries.navigation.internal.aab.a_2.h();
                            return true;
                        }
                        Number number = obj instanceof Number ? (Number) obj : null;
                        if (number != null) {
                            b.c(number);
                            com.google.android.libraries.navigation.internal.aab.a_2.h();
                            return true;
                        }
                        if (!(obj instanceof ColorStateList)) {
                            break;
                        }
                        com.google.android.libraries.navigation.internal.aab.a_2.h();
                        return true;
                    }
                    break;
                case 10:
                    // STROKE_WIDTH: same pattern as CORNER_RADIUS, using the i() hook; a null
                    // value reaches b.c and then yields false.
                    if (view instanceof com.google.android.libraries.navigation.internal.aab.a_2) {
                        if (obj instanceof ah) {
                            b.c(view, (ah) obj);
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).i();
                            return true;
                        }
                        Integer num = obj instanceof Integer ? (Integer) obj : null;
                        if (num != null) {
                            b.b(num);
                            ((com.google.android.libraries.navigation.internal.aab.a_2) view).i();
                            return true;
                        }
                        if (obj != null) {
                            break;
                        }
                        b.c((Integer) obj);
                    }
                    break;
            }
        }
        // Reached for subjects that are not ButtonAttribute, for non-a_2 views, for value types
        // that are not accepted and for ordinals without a case.
        return false;
    }

    /**
     * The overload without a value handles no attribute and always reports false.
     */
    @Override
    public final boolean a(cs subject, cf<?> viewHolder) {
        return false;
    }
}
