/*
 * Building listener for follow-up loads: it ignores the key and passes the level captured at
 * construction plus the loaded building to reconcile, which applies the building only while the
 * stored level still matches.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.indoor2.a_2;
import com.google.android.libraries.navigation.internal.indoor2.b;

public final class ReloadCallback implements BuildingListener {
  private IndoorMapController controller;
  private b state;

  public ReloadCallback(IndoorMapController controller, b state) {
    this.controller = controller;
    this.state = state;
  }

  @Override
  public final void accept(Object key, Object building) {
    this.controller.reconcile(
        this.state,
        (a_2) building);
  }
}
