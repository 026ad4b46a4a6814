/*
 * Accept button listener used when the option is ENABLED; passes true, which logs event t.P.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.content.DialogInterface;

public final class aq implements DialogInterface.OnClickListener {
  private an a;

  public aq(an owner) {
    super();
    this.a = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.a.a(true);
  }
}
