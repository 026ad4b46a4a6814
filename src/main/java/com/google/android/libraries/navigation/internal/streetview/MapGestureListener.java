/*
 * Turns gesture callbacks into camera transforms and tap or drag notifications on a GestureTarget.
 * Each touch begins in onDown, which resets the per-touch state and asks the target, through
 * startTouch, whether it takes over the touch. While the target holds the touch, scrolls become
 * dragTo calls, and taps, long presses, zooms and flings are dropped. Otherwise scrolls pan the
 * camera by screen distance converted to degrees, pinches zoom, and flings reuse the velocity
 * stored by the latest scroll. The public scrollEnabled and scaleEnabled switches gate panning and
 * flinging, and zooming.
 */
package com.google.android.libraries.navigation.internal.streetview;

import android.util.Log;
import android.view.MotionEvent;

import com.google.android.libraries.navigation.internal.adv.Logger2;
import com.google.android.libraries.navigation.internal.common.Preconditions;
import com.google.android.libraries.navigation.internal.gestures.GestureListener;
import com.google.android.libraries.navigation.internal.gestures.ScaleBeginEvent;
import com.google.android.libraries.navigation.internal.gestures.ScaleEndEvent;
import com.google.android.libraries.navigation.internal.gestures.ScaleEvent;
import com.google.android.libraries.navigation.internal.cameraevents.FlingEvent;
import com.google.android.libraries.navigation.internal.cameraevents.PanEvent;
import com.google.android.libraries.navigation.internal.cameraevents.TouchStateEvent;
import com.google.android.libraries.navigation.internal.cameraevents.ZoomEvent;
import com.google.android.libraries.navigation.internal.cache.GeoMath;

/**
 * Applies gestures to camera model output.
 * 
 */
public class MapGestureListener
    implements GestureListener {

  private static final String logTag = "a";

  /**
   * Receives every camera transform and every tap, drag and stop request; the constructor rejects
   * null.
   */
  private final GestureTarget animationHandler;

  /**
   * Used only as a divisor in onScale, so larger values make pinch zoom less sensitive.
   */
  private final double flingScale;
  public boolean scrollEnabled;
  public boolean scaleEnabled;
  /**
   * Set from the latest scroll distance in onScroll and read back by onFling, together with
   * velocityY.
   */
  private float velocityX;
  private float velocityY;
  /**
   * True when the target claimed the current touch in startTouch; every onDown resets it.
   */
  private boolean touchHandled;
  /**
   * Makes stopFling go out at most once per touch; onDown clears it.
   */
  private boolean stopRequested;

  public MapGestureListener(GestureTarget animationHandler, double flingScale) {
    this.animationHandler = Preconditions.checkNotNull(animationHandler, "animationHandler");
    this.flingScale = flingScale;
    scrollEnabled = true;
    scaleEnabled = true;
    velocityX = 0;
    velocityY = 0;
    touchHandled = false;
    stopRequested = false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    Logger2.isLoggable(logTag, Log.INFO);
    if (e == null) {
      Logger2.isLoggable(logTag, Log.ERROR);
      return;
    }
    // Long presses are reported only for touches the target did not claim in onDown.
    if (touchHandled) {
      return;
    }
    Logger2.isLoggable(logTag, Log.DEBUG);
    animationHandler.longPress((int) e.getX(), (int) e.getY());
  }

  @Override
  public void onShowPress(MotionEvent e) {}

  @Override
  public final void onGestureStart() {}

  @Override
  public final void onGestureEnd() {}

  @Override
  public final boolean onScaleBegin(ScaleBeginEvent scaleBeginEvent) {
    Logger2.isLoggable(logTag, Log.DEBUG);
    return true;
  }

  @Override
  public final boolean onScale(ScaleEvent scaleEvent) {
    Logger2.isLoggable(logTag, Log.DEBUG);
    // Zoom needs both span components to be at least one pixel in magnitude.
    if (!touchHandled && scaleEnabled
        && !(Math.abs(scaleEvent.getSpanX()) < 1)
        && !(Math.abs(scaleEvent.getSpanY()) < 1)) {

      double spanDiff = scaleEvent.getSpanX() - scaleEvent.getSpanY();
      // Example: a span X of 400 and a span Y of 220 with flingScale 1 give (400 - 220) / 180 =
      // 1.0.
      float deltaZoom = (float) (spanDiff / (180 * flingScale));
      animationHandler.setCameraTransform(new ZoomEvent(deltaZoom, scaleEvent.getFocusX(),
          scaleEvent.getFocusY()));
    }
    return true;
  }

  @Override
  public final boolean onScaleEnd(ScaleEndEvent scaleEndEvent) {
    Logger2.isLoggable(logTag, Log.DEBUG);
    return true;
  }

  @Override
  public final boolean onFlingCancel() {
    Logger2.isLoggable(logTag, Log.INFO);
    if (!stopRequested) {
      Logger2.isLoggable(logTag, Log.INFO);

      // Set before calling the target, so further cancels within the same touch do nothing.
      stopRequested = true;
      animationHandler.stopFling();
    }
    return true;
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    Logger2.isLoggable(logTag, Log.DEBUG);
    return true;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    Logger2.isLoggable(logTag, Log.DEBUG);
    if (e == null) {
      Logger2.isLoggable(logTag, Log.ERROR);
      return true;
    }
    // Only the release of the second tap reaches the target, so one double tap gives one call.
    if (!touchHandled && e.getAction() == MotionEvent.ACTION_UP) {
      Logger2.isLoggable(logTag, Log.DEBUG);
      animationHandler.doubleTap((int) e.getX(), (int) e.getY());
    }
    return true;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    Logger2.isLoggable(logTag, Log.INFO);
    // State is reset and touch-down is sent to the target even when the event turns out to be
    // null.
    touchHandled = false;
    stopRequested = false;
    animationHandler.setCameraTransform(new TouchStateEvent(true /* isTouchDown */));
    if (e == null) {
      Logger2.isLoggable(logTag, Log.ERROR);
      return true;
    }
    touchHandled = animationHandler.startTouch((int) e.getX(), (int) e.getY());
    if (touchHandled) {
      Logger2.isLoggable(logTag, Log.INFO);
    }
    return true;
  }

  @Override
  public boolean onFling(
      MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    if (Logger2.isLoggable(logTag, Log.DEBUG)) {
      Float.valueOf(velocityX);
      Float.valueOf(velocityY);
    }

    if (e1 == null || e2 == null) {
      Logger2.isLoggable(logTag, Log.ERROR);
      return true;
    }

    if (!touchHandled && scrollEnabled) {
      // Clamp the velocities recorded during scrolling.
      final float MAX_FLING_VELOCITY = 2.5f;
      // The velocityX and velocityY parameters are overwritten here with the fields stored by
      // onScroll, so the fling speed comes from the last scroll step rather than from the passed
      // velocities.
      velocityX = GeoMath.clamp(this.velocityX, -MAX_FLING_VELOCITY, MAX_FLING_VELOCITY);
      velocityY = GeoMath.clamp(this.velocityY, -MAX_FLING_VELOCITY, MAX_FLING_VELOCITY);
      // Example: a stored velocityX of 3.0 clamps to 2.5 and gives deltaPhi 2.0; a stored
      // velocityY of -1.0 gives deltaTheta -0.5.
      float deltaPhi = velocityX * 0.8f;
      float deltaTheta = velocityY * 0.5f;
      animationHandler.setCameraTransform(new FlingEvent(deltaPhi, deltaTheta));
    }
    return true;
  }

  @Override
  public boolean onScroll(
      MotionEvent e1, MotionEvent e2, float unweightedDistanceX, float unweightedDistanceY) {
    if (Logger2.isLoggable(logTag, Log.DEBUG)) {
      Float.valueOf(unweightedDistanceX);
      Float.valueOf(unweightedDistanceY);
    }

    if (e1 == null || e2 == null) {
      Logger2.isLoggable(logTag, Log.ERROR);
      return true;
    }

    // A touch the target claimed becomes a drag to the current pointer position instead of a pan.
    if (touchHandled) {
      animationHandler.dragTo((int) e2.getX(), (int) e2.getY());
      return true;
    }

    if (!scrollEnabled) {
      return true;
    }

    int viewWidth = animationHandler.getWidth();
    int viewHeight = animationHandler.getHeight();

    // Nothing to pan when the view has no size.
    if (viewWidth == 0 || viewHeight == 0) {
      return true;
    }

    final float SCROLL_EMA_WEIGHT = 0.02f;
    // Example: scroll distances of 100 and 50 pixels store 2.0 and -0.5; the Y value is negated,
    // as deltaTheta is below.
    velocityX = SCROLL_EMA_WEIGHT * unweightedDistanceX;
    velocityY = -0.01f * unweightedDistanceY;

    float viewVFovDegrees = (float) GeoMath.scaleFieldOfView(false, viewWidth,
        viewHeight, 90);
    float viewHFovDegrees = (float) GeoMath.scaleFieldOfView(true, viewWidth,
        viewHeight, 90);

    // Convert screen displacement to degrees.
    float deltaPhi = unweightedDistanceX * viewHFovDegrees / viewWidth;
    // Example: 100 pixels across a 1000-pixel-wide view with a 90-degree horizontal field of view
    // pans 9 degrees; dividing by the negated height flips the vertical direction.
    float deltaTheta = unweightedDistanceY * viewVFovDegrees / -viewHeight;
    animationHandler.setCameraTransform(new PanEvent(deltaPhi, deltaTheta));
    return true;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    Logger2.isLoggable(logTag, Log.DEBUG);
    if (e == null) {
      Logger2.isLoggable(logTag, Log.ERROR);
      return true;
    }

    // A tap on a touch the target claimed is not reported.
    if (touchHandled) {
      return true;
    }

    Logger2.isLoggable(logTag, Log.DEBUG);
    // Coordinates are truncated to whole pixels before reaching the target.
    animationHandler.singleTap((int) e.getX(), (int) e.getY());
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    Logger2.isLoggable(logTag, Log.DEBUG);
    return true;
  }
}
