/*
 * Context-taking adapter returning c() through ax.access$6300; ax tests bh.a first when sizing the
 * child image, and true gives 36.
 */
package com.google.android.libraries.navigation.internal.gh;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.cq;

/**
 * Reads {@code c()} from the bound model.
 */
public final class bh implements com.google.android.libraries.navigation.internal.qr.bq {
  public static final bh a = new bh(0);

  private bh() {
  }

  @Override
  public final Object a(cq model, Context context) {
    return ax.access$6300((com.google.android.libraries.navigation.internal.gl.g) model);
  }

  public bh(int unused) {
  }
}
