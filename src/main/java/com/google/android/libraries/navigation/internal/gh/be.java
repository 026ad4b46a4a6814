/*
 * Context-taking adapter that returns c() of the bound gl.g model through ax.access$6400; ax uses
 * be.a to pick the icon source.
 */
package com.google.android.libraries.navigation.internal.gh;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.cq;

/**
 * Reads {@code c()} from the bound model.
 */
public final class be implements com.google.android.libraries.navigation.internal.qr.bq {
  public static final be a = new be(0);

  private be() {
  }

  @Override
  public final Object a(cq model, Context context) {
    return ax.access$6400((com.google.android.libraries.navigation.internal.gl.g) model);
  }

  public be(int unused) {
  }
}
