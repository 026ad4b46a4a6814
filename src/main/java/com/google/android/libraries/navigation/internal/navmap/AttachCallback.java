/*
 * Defers adding the map view: each a(result) call ignores the result and hands the stored group to
 * NavigationMapController.addViewToGroup. NavigationMapController.attach creates one per attach
 * and registers it together with b_4.
 */
package com.google.android.libraries.navigation.internal.navmap;

import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.threading.ad;

public final class AttachCallback implements ad {
  private NavigationMapController controller;
  private ViewGroup group;

  @Override
  public void a(Object result) {
    this.controller.addViewToGroup(this.group);
  }

  public AttachCallback(NavigationMapController controller, ViewGroup group) {
    this.controller = controller;
    this.group = group;
  }
}
