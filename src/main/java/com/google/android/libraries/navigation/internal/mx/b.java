/*
 * Applies the divider attributes of c to a view. The three-argument a picks a branch by the
 * property's ordinal and checks that the view is the aae.a_2 divider type. It then converts the
 * value with a static qs.b helper chosen by the value's runtime type. Properties outside c, other
 * view types and unmatched values all end in false, and the two-argument a handles nothing.
 */
package com.google.android.libraries.navigation.internal.mx;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.cf;
import com.google.android.libraries.navigation.internal.binding.cs;
import com.google.android.libraries.navigation.internal.binding.cx;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.x;

/** Binds the attributes of {@link c} to divider views. */
public final class b implements cx {
  private com.google.android.libraries.navigation.internal.qs.b a;

  public b(com.google.android.libraries.navigation.internal.qs.b resourceHelper) {
    this.a = resourceHelper;
  }

  @Override
  public final boolean a(cs property, Object value, cf<?> viewHolder) {
    View view = viewHolder.a;
    if (property instanceof c) {
      // Ordinals follow c's declaration order: 0 is DIVIDER_THICKNESS, 1 DIVIDER_COLOR, 2
      // DIVIDER_INSET_START and 3 DIVIDER_INSET_END, so reordering the enum silently sends values
      // to a different case.
      switch (((c) property).ordinal()) {
        // Thickness accepts either an ah dimension, converted together with the view, or a raw
        // Integer, converted without it.
        case 0:
          // Any other view type leaves the case by break and ends in false.
          if (view instanceof com.google.android.libraries.navigation.internal.aae.a_2) {
            if (value instanceof ah) {
              com.google.android.libraries.navigation.internal.qs.b.c(view, (ah) value);
              com.google.android.libraries.navigation.internal.aae.a_2 divider =
                  (com.google.android.libraries.navigation.internal.aae.a_2) view;
              throw new NoSuchMethodError();
            } else if (value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.b((Integer) value);
              com.google.android.libraries.navigation.internal.aae.a_2 divider =
                  (com.google.android.libraries.navigation.internal.aae.a_2) view;
              throw new NoSuchMethodError();
            } else if (value == null || value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.c((Integer) value);
              return false;
            }
          }
          break;
        // Color accepts an x resource, converted against the view, or any Number rather than only
        // Integer.
        case 1:
          if (view instanceof com.google.android.libraries.navigation.internal.aae.a_2) {
            if (value instanceof x) {
              com.google.android.libraries.navigation.internal.qs.b.a(view, (x) value);
              com.google.android.libraries.navigation.internal.aae.a_2 divider =
                  (com.google.android.libraries.navigation.internal.aae.a_2) view;
              throw new NoSuchMethodError();
            } else if (value instanceof Number) {
              com.google.android.libraries.navigation.internal.qs.b.b((Number) value);
              com.google.android.libraries.navigation.internal.aae.a_2 divider =
                  (com.google.android.libraries.navigation.internal.aae.a_2) view;
              throw new NoSuchMethodError();
            } else if (value == null || value instanceof Number) {
              // Likewise reached only for null, which goes to qs.b.d.
              com.google.android.libraries.navigation.internal.qs.b.d((Number) value);
              return false;
            }
          }
          break;
        // The start inset follows the same ah, Integer, null sequence as thickness.
        case 2:
          if (view instanceof com.google.android.libraries.navigation.internal.aae.a_2) {
            if (value instanceof ah) {
              com.google.android.libraries.navigation.internal.qs.b.c(view, (ah) value);
              com.google.android.libraries.navigation.internal.aae.a_2 divider =
                  (com.google.android.libraries.navigation.internal.aae.a_2) view;
              throw new NoSuchMethodError();
            } else if (value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.b((Integer) value);
              com.google.android.libraries.navigation.internal.aae.a_2 divider =
                  (com.google.android.libraries.navigation.internal.aae.a_2) view;
              throw new NoSuchMethodError();
            } else if (value == null || value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.c((Integer) value);
              return false;
            }
          }
          break;
        // The end inset repeats that sequence unchanged.
        case 3:
          if (view instanceof com.google.android.libraries.navigation.internal.aae.a_2) {
            if (value instanceof ah) {
              com.google.android.libraries.navigation.internal.qs.b.c(view, (ah) value);
              com.google.android.libraries.navigation.internal.aae.a_2 divider =
                  (com.google.android.libraries.navigation.internal.aae.a_2) view;
              throw new NoSuchMethodError();
            } else if (value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.b((Integer) value);
              com.google.android.libraries.navigation.internal.aae.a_2 divider =
                  (com.google.android.libraries.navigation.internal.aae.a_2) view;
              throw new NoSuchMethodError();
            } else if (value == null || value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.c((Integer) value);
              return false;
            }
          }
          break;
        // c has four constants, so ordinals 0 to 3 cover them all and no c value reaches this
        // default.
        default:
          break;
      }
    }
    // Shared exit for properties outside c, mismatched views and unmatched values.
    return false;
  }

  /**
   * This overload handles no property and always answers false.
   */
  @Override
  public final boolean a(cs property, cf<?> viewHolder) {
    return false;
  }
}
