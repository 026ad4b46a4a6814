/*
 * Requests OpenGL redraws in step with the display's frame clock. invalidate posts a one-shot
 * Choreographer frame callback; at the next frame, doFrame calls renderFrame, which asks the
 * attached GLSurfaceView to render. With no view attached, the frame is skipped.
 */
package com.google.android.libraries.navigation.internal.cache;

import android.opengl.GLSurfaceView;
import android.view.Choreographer;

import com.google.android.libraries.navigation.internal.adv.Logger2;
import com.google.android.libraries.navigation.internal.base.Preconditions;

public abstract class RenderScheduler {
  private static final String TAG = "";
  /**
   * Volatile, so a view set on another thread is seen by the frame callback.
   */
  public volatile GLSurfaceView surfaceView = null;

  public static RenderScheduler create() {
    // Choreographer.getInstance binds to the calling thread's Looper, and frame callbacks later
    // run on that thread.
    return new ChoreographerScheduler(Choreographer.getInstance());
  }

  protected abstract void scheduleFrame();

  static final class ChoreographerScheduler
      extends com.google.android.libraries.navigation.internal.cache.RenderScheduler
      implements Choreographer.FrameCallback {
    private final Choreographer choreographer;

    public ChoreographerScheduler(Choreographer choreographer) {
      this.choreographer = (Choreographer) Preconditions.checkNotNull(choreographer, "choreographer");
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
      this.renderFrame();
    }

    @Override
    protected final void scheduleFrame() {
      // Frame callbacks fire once, so each invalidate must post again to get another frame.
      this.choreographer.postFrameCallback(this);
    }
  }

  public final void invalidate(String reason) {
    if (Logger2.isLoggable(TAG, 3)) {
      // The reason is checked only when this logging level is enabled.
      Preconditions.checkNotNull(reason, "reason");
    }
    this.scheduleFrame();
  }

  protected final void renderFrame() {
    GLSurfaceView view = this.surfaceView;
    if (view == null) {
      Logger2.isLoggable(TAG, 3);
    } else {
      Logger2.isLoggable(TAG, 2);
      view.requestRender();
    }
  }
}
