/*
 * Applies progress-indicator attributes from the same-package enum c to views. The three-argument
 * a switches on the property's ordinal, checks the view type each case needs and converts the
 * value with static qs.b helpers. It reports true only where it updates the view or where a_2.a
 * accepts the converted value. Every other path, and the two-argument a, returns false.
 */
package com.google.android.libraries.navigation.internal.my;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.cf;
import com.google.android.libraries.navigation.internal.binding.cs;
import com.google.android.libraries.navigation.internal.binding.cx;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.x;

/** Binder that handles the attributes of {@link c}. */
public final class e implements cx {
  private a_2 a;
  private com.google.android.libraries.navigation.internal.qs.b b_4;

  public e(
      a_2 progressIndicatorHelper,
      com.google.android.libraries.navigation.internal.qs.b resourceHelper) {
    a = progressIndicatorHelper;
    b_4 = resourceHelper;
  }

  /**
   * This overload never handles a property.
   */
  @Override
  public final boolean a(cs property, cf<?> viewHolder) {
    return false;
  }

  @Override
  public final boolean a(cs property, Object value, cf<?> viewHolder) {
    View view = viewHolder.a;
    if (property instanceof c) {
      // Cases follow the declaration order of c's constants, so reordering that enum reroutes
      // values between branches.
      switch (((c) property).ordinal()) {
        case 0:
          if (view instanceof com.google.android.libraries.navigation.internal.aai.a_2) {
            // A Boolean here is never null, so unboxing it for setIndeterminate cannot fail; any
            // other value falls through to false.
            if (value instanceof Boolean) {
              ((com.google.android.libraries.navigation.internal.aai.a_2) view)
                  .setIndeterminate((Boolean) value);
              return true;
            }
          }
          break;
        case 1:
          // This test is true for any non-null view, so only a null view skips the case.
          if (view instanceof View) {
            // An x value is resolved against the view and handed to a_2.a with the view; if that
            // returns false, the value continues to the checks below.
            if (value instanceof x
                && a_2.a(
                    com.google.android.libraries.navigation.internal.qs.b.a(view, (x) value),
                    view)) {
              return true;
            }
            boolean isNumber = value instanceof Number;
            if (isNumber
                && a_2.a(
                    com.google.android.libraries.navigation.internal.qs.b.b((Number) value),
                    view)) {
              return true;
            }
            // Reached for null or for a Number that a_2.a refused; either way the value goes to
            // qs.b.d and the result is false.
            if (value == null || isNumber) {
              com.google.android.libraries.navigation.internal.qs.b.d((Number) value);
              return false;
            }
          }
          break;
        case 2:
          // Unlike the other cases, this one requires the aai.b view type.
          if (view instanceof com.google.android.libraries.navigation.internal.aai.b) {
            if (value instanceof ah) {
              com.google.android.libraries.navigation.internal.qs.b.c(view, (ah) value);
              com.google.android.libraries.navigation.internal.aai.b targetView =
                  (com.google.android.libraries.navigation.internal.aai.b) view;
              throw new NoSuchMethodError();
            } else if (value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.b((Integer) value);
              com.google.android.libraries.navigation.internal.aai.b targetView =
                  (com.google.android.libraries.navigation.internal.aai.b) view;
              throw new NoSuchMethodError();
            } else if (value == null || value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.c((Integer) value);
              return false;
            }
          }
          break;
        case 3:
          if (view instanceof com.google.android.libraries.navigation.internal.aai.a_2) {
            // Accepts an x resource or any Number, mirroring the conversion choices of case 1.
            if (value instanceof x) {
              com.google.android.libraries.navigation.internal.qs.b.a(view, (x) value);
              com.google.android.libraries.navigation.internal.aai.a_2 indicator =
                  (com.google.android.libraries.navigation.internal.aai.a_2) view;
              throw new NoSuchMethodError();
            } else if (value instanceof Number) {
              com.google.android.libraries.navigation.internal.qs.b.b((Number) value);
              com.google.android.libraries.navigation.internal.aai.a_2 indicator =
                  (com.google.android.libraries.navigation.internal.aai.a_2) view;
              throw new NoSuchMethodError();
            } else if (value == null || value instanceof Number) {
              com.google.android.libraries.navigation.internal.qs.b.d((Number) value);
              return false;
            }
          }
          break;
        case 4:
          // After an ah or Integer is converted, the indicator's a() runs and the value counts as
          // handled.
          if (view instanceof com.google.android.libraries.navigation.internal.aai.a_2) {
            if (value instanceof ah) {
              com.google.android.libraries.navigation.internal.qs.b.c(view, (ah) value);
              ((com.google.android.libraries.navigation.internal.aai.a_2) view).a();
              return true;
            } else if (value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.b((Integer) value);
              ((com.google.android.libraries.navigation.internal.aai.a_2) view).a();
              return true;
            } else if (value == null || value instanceof Integer) {
              com.google.android.libraries.navigation.internal.qs.b.c((Integer) value);
              return false;
            }
          }
          break;
        default:
          break;
      }
    }
    // Common exit for properties outside c, views of the wrong type and values that no branch
    // accepts.
    return false;
  }
}
