/*
 * Handles a SystemEvent through one method, so a lambda can implement it.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.events.SystemEvent;

public interface SystemEventListener {
  void handle(SystemEvent event);
}
