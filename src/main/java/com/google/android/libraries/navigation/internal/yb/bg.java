/*
 * Shared instance a casts the view model to cj and returns what bh.access$6300 gives for it; the
 * context is ignored.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.content.Context;

public final class bg implements com.google.android.libraries.navigation.internal.qr.bq {

  public static final bg a = new bg(0);

  private bg() {}

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qr.cq viewModel, Context context) {
    return bh.access$6300((cj)viewModel);
  }

  public bg(int i) {}
}
