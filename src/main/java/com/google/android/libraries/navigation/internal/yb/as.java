/*
 * Single-button listener used when the option is not ENABLED; passes true, which is logged as t.O.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.content.DialogInterface;

public final class as implements DialogInterface.OnClickListener {
  private an a;

  public as(an owner) {
    super();
    this.a = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.a.a(true);
  }
}
