/*
 * Carries one GuidanceEvent to a listener. On dispatch it casts the callback to
 * GuidanceEventListener and hands it, with the stored event, to NavApiImpl.notifyGuidanceEvent. A
 * callback of any other type throws ClassCastException.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.callbacks.Dispatcher;
import com.google.android.libraries.navigation.internal.guidance.GuidanceEventListener;

public final class GuidanceEventCallback implements Dispatcher {
  private NavApiImpl context;
  private GuidanceEvent event;
  
  @Override
  public void dispatch(Object callback) {
    GuidanceEvent event = this.event;
    NavApiImpl.notifyGuidanceEvent((GuidanceEventListener) callback, event);
  }
  
  public GuidanceEventCallback(NavApiImpl context, GuidanceEvent event) {
    this.context = context;
    this.event = event;
  }
}
