/*
 * Implements bq by computing a pixel size for a b model from the Context's display density and the
 * value f().a returns.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b;
import com.google.android.libraries.navigation.internal.binding.ak;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.cq;

final class IconSizeProvider implements bq {

  @Override
  public final Object a(cq model, Context context) {
    return iconSize((b) model, context);
  }

  private static Integer iconSize(b cue, Context ctx) {
    // largeStyle is true when either ak.a or ak.c accepts the Context.
    boolean largeStyle = ak.a(ctx) || ak.c(ctx);
    // Example: with density 2.0 and 24 from f().a, the result is (48 + 24) * 2 = 144 pixels; the
    // int cast drops any fraction.
    final float density = ctx.getResources().getDisplayMetrics().density;
    // Icon size in dp plus a fixed 48dp, converted to pixels.
    return (int)
        ((48 + cue.f().a(false, largeStyle, cue.q(), cue.E())) * density);
  }
}
