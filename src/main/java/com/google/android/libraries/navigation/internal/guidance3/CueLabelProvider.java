/*
 * Implements bq by formatting string resource i.at with av.a applied to the cue's G() value, using
 * the given Context's resources; the model must be a b or the cast throws.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.res.i;
import com.google.android.libraries.navigation.internal.gz.b;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.cq;

final class CueLabelProvider implements bq {

  @Override
  public final Object a(cq model, Context context) {
    return label((b) model, context);
  }

  private static String label(b cue, Context ctx) {
    // getString fills the resource's format arguments with that single value.
    return ctx.getResources()
        .getString(i.at, av.a(cue.G()));
  }
}
