package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jo.InheritedMarker;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

@InheritedMarker
public final class EventRegistry implements MarkerInterface {
  // Creates one instance when the class is loaded.
  static {
    new EventRegistry();
  }

  /**
   * Private so no other instances are created.
   */
  private EventRegistry() {}
}
