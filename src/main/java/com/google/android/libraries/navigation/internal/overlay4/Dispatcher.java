/*
 * Single-method callback that gets a Viewport together with the TouchHandler to use with it.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.camera7.Viewport;

public interface Dispatcher {
  void dispatch(Viewport viewport, TouchHandler touchHandler);
}
