/*
 * Stateless bq accessor shared through instance: it casts the view model to mj.a_2, passes it to
 * the static a_2.access$6300 and returns that result, never reading the Context argument.
 */
package com.google.android.libraries.navigation.internal.accessors;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.cq;

public final class ServicesAccessor implements bq {
  public static final ServicesAccessor instance = new ServicesAccessor(0);

  private ServicesAccessor() {}

  @Override
  public final Object a(cq viewModel, Context context) {
    return a_2.access$6300((com.google.android.libraries.navigation.internal.mj.a_2) viewModel);
  }

  public ServicesAccessor(int i) {}
}
