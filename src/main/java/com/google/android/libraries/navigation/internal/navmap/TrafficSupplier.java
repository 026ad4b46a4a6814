package com.google.android.libraries.navigation.internal.navmap;

/**
 * Holds the ro.f read in NavigationMapController.attach and returns that same reference from every
 * a() call to the renderer.
 */
public final class TrafficSupplier implements com.google.android.libraries.navigation.internal.aim.a_2 {
  private com.google.android.libraries.navigation.internal.ro.f traffic;

  @Override
  public Object a() {
    return this.traffic;
  }

  public TrafficSupplier(com.google.android.libraries.navigation.internal.ro.f traffic) {
    this.traffic = traffic;
  }
}
