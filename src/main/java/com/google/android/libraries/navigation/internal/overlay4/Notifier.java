/*
 * Callback that receives a MapEvents.Event with an int code. Renderer adds and removes these
 * listeners.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.mapconfig.MapEvents;

public interface Notifier {
  void onNotify(MapEvents.Event event, int code);
}
