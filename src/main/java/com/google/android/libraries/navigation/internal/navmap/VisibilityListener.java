package com.google.android.libraries.navigation.internal.navmap;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.threading.bh;

/**
 * Passes boolean values from the themeStatus observable to the navigation controller. Each
 * notification first calls bh.UI_THREAD.a(true). Then, when NavigationMapController still holds a
 * controller, it passes the observable's current value to b().d(). After detach clears navigation,
 * notifications change nothing.
 */
final class VisibilityListener
    implements com.google.android.libraries.navigation.internal.xl.m<Boolean> {
  private final NavigationMapController controller;

  VisibilityListener(NavigationMapController controller) {
    this.controller = controller;
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.xl.h<Boolean> observable) {
    bh.UI_THREAD.a(true);
    com.google.android.libraries.navigation.internal.rq.a_2 controller_2 =
        this.controller.navigation;
    if (controller_2 != null) {
      controller_2.b().d(av.a(observable.d()).booleanValue());
    }
  }
}
