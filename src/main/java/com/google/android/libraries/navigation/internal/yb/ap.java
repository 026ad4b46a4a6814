/*
 * Decline button listener; passes false to the owner's a(boolean), which logs the decline and
 * notifies the callback.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.content.DialogInterface;

public final class ap implements DialogInterface.OnClickListener {
  private an a;

  public ap(an owner) {
    super();
    this.a = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.a.a(false);
  }
}
