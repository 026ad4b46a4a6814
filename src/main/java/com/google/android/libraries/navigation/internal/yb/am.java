package com.google.android.libraries.navigation.internal.yb;

import android.location.Location;

import com.google.android.libraries.navigation.environment.r;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.adx.n;
import com.google.android.libraries.navigation.internal.camera.ai;
import com.google.android.libraries.navigation.internal.camera.bi;
import com.google.android.libraries.navigation.internal.camera.bo;
import com.google.android.libraries.navigation.internal.camera.eu;
import com.google.android.libraries.navigation.internal.camera.ew;
import com.google.android.libraries.navigation.internal.camera.ex;
import com.google.android.libraries.navigation.internal.camera.gv;
import com.google.android.libraries.navigation.internal.location.k;

/**
 * Location controller that also registers itself with the environment while it is enabled.
 */
public final class am extends ew {

  // True while this controller is disabled.
  private boolean f = true;

  // Set once e.am().d() has been called.
  private boolean g = false;

  private final r e;

  public am(bi viewProvider,
      ai cameraController, eu myLocationButton,
      ex myLocationControl,
      com.google.android.libraries.navigation.internal.ps.m locationSourceDelegate,
      gv metricsReporter, cg<n> navigationState,
      bo myLocationOptions, r environment) {
    super(viewProvider, cameraController, myLocationButton, myLocationControl, locationSourceDelegate, metricsReporter, navigationState, myLocationOptions);
    this.e = environment;
  }

  @Override
  public final void a() {
    // b is a flag inherited from the superclass; registration with the environment happens only
    // while it is set, and it runs before the superclass enable.
    if (b) {
      (this.e.m()).a(this);
    }
    super.a();

    // Cleared after super.a() so f reads false only once enabling has finished.
    f = false;
  }

  @Override
  public final void b() {
    // Unregistration goes through al and runs before the superclass disable, only while the
    // inherited flag b is set.
    if (b) {
      al.a(this.e.m(), this);
    }
    super.b();

    // Set after super.b() so b(boolean) treats the controller as disabled only once the superclass
    // has torn down.
    f = true;
  }

  @Override
  public final void a(boolean visible) {
    a.a(visible);
  }

  /**
   * Updates location based on the given state.
   *
   * @param navState navigation state
   */
  public final void a(com.google.android.libraries.navigation.internal.es.m navState) {
    Location location;
    // No location state yet means nothing to report, so the call is a no-op.
    if (navState.b() == null) {
      return;
    }
    // The state object is assumed to be a k; any other type throws ClassCastException here.
    location = ((k) navState.b()).i;
    if (location == null) {
      return;
    }

    a(location);
  }

  public final void c() {
    // Runs at most once.
    if (!g) {
      this.e.am().d();
      g = true;
    }
  }

  @Override
  public final void b(boolean visible) {
    a.c(visible);
    // When the control turns off, either re-enable this controller or turn the control off too.
    if (!a.d() && visible) {
      if (f) {
        a();
      } else {
        a.b();
      }
    }
  }

}
