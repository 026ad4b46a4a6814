/*
 * Frame callback that, on each frame, prepares the owner's render session, commits it unless the
 * owner is paused, then asks the owner to refresh.
 */
package com.google.android.libraries.navigation.internal.overlay;

import com.google.android.libraries.navigation.internal.frames.FrameCallback;
import com.google.android.libraries.navigation.internal.session.RenderSession;

/**
 * Frame callback that drives the render session of a {@link PolylineOwner}.
 */
final class SessionFrameListener implements FrameCallback {

  SessionFrameListener(PolylineOwner polygon, RenderSession session) {
    this.polygon = polygon;
    this.session = session;
  }

  @Override
  public final void onFrame() {
    session.prepare();
    if (!polygon.paused) {
      session.commit();
    }

    // Refresh runs on every frame, paused or not.
    polygon.refresh();
  }

  private final PolylineOwner polygon;
  private final RenderSession session;
}
