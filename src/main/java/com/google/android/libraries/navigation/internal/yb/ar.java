/*
 * Button listener for the default-mode dialog; calls a(), which ends the task and the process.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.content.DialogInterface;

public final class ar implements DialogInterface.OnClickListener {
  private an a;

  public ar(an owner) {
    super();
    this.a = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.a.a();
  }
}
