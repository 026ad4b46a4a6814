/*
 * Implements bq by casting the model to b and returning cue.f().b(true, false, q(), E()) for it;
 * the Context is unused, and a model of another type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.resources2.ae;

final class ArrivalTimeProvider implements bq {

  @Override
  public final Object a(cq model, Context context) {
    return resolveDrawable((b) model);
  }

  private static ae resolveDrawable(b cue) {
    return cue.f().b(true, false, cue.q(), cue.E());
  }
}
