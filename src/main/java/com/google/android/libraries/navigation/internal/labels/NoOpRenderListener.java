/*
 * A Submitter whose submit only calls RenderOpDispatcher.noOp; the shared NO_OP instance marks a
 * dispatcher with no real listener.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.overlay4.Range;
import com.google.android.libraries.navigation.internal.overlay4.Submitter;

public final class NoOpRenderListener implements Submitter {
  public static final NoOpRenderListener NO_OP = new NoOpRenderListener(0);

  private NoOpRenderListener() {
  }

  @Override
  public final void submit(Range delta) {
    RenderOpDispatcher.noOp();
  }

  public NoOpRenderListener(int variant) {
  }
}
