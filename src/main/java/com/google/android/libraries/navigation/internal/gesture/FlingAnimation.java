package com.google.android.libraries.navigation.internal.gesture;

import android.content.Context;

import com.google.android.libraries.navigation.internal.camera7.x;
import com.google.android.libraries.navigation.internal.camera7.y;
import com.google.android.libraries.navigation.internal.rw.e;
import com.google.android.libraries.navigation.internal.rx.b;
import com.google.android.libraries.navigation.internal.rx.d;

import java.util.Arrays;

/** A fling animation. */
final class FlingAnimation extends x {
  /** How fast the accumulated X value is consumed when no fling is running. */
  private static final float VELOCITY_DECAY = -10.0f;

  /** How fast the accumulated Y value is consumed when no fling is running. */
  private static final float TILT_VELOCITY_DECAY = -0.1f;

  /** Whether a fling is currently running. */
  private boolean active;

  /** The viewport to affect. */
  private final y viewport;

  /** Values the current fling was started with. */
  private final float[] inputOffsets = new float[4];

  /** Animated values from the last update. Used to calculate deltas. */
  private final float[] previousValues = new float[4];

  /** Holder for new values. */
  private final float[] currentValues = new float[4];

  /** Delta from the last update. */
  private final float[] deltas = new float[4];

  /** The animation physics for the fling. */
  private final ViewAttribute defaultPhysics;
  private e physics;

  /** The current target viewstate. */
  private b viewState;

  /** The pivot point for angle and scale. */
  private float pivotX;

  private float pivotY;

  /** Whether calculations should pivot around the screen center or pivotX/Y. */
  private boolean usePivot;

  /** Accumulated offset since last update. */
  private float offsetX;

  private float offsetY;
  private float accumulatedX;
  private float accumulatedY;
  private float accumulatedRotation;

  public FlingAnimation(
      Context context, y viewport, com.google.android.libraries.navigation.internal.lo.c clock) {
    super(clock);
    this.viewport = viewport;
    this.viewState = viewport.t();
    this.defaultPhysics = new ViewAttribute(context);
    this.physics = defaultPhysics;
  }

  /**
   * Applies the accumulated gesture values and the running fling to the viewport.
   *
   * @return 0 when there is nothing left to apply, otherwise 6.
   */
  @Override
  public final int a(long duration) {
    float currentPivotX, currentPivotY, x, y, deltaSpin, deltaZoom, rotation;

    // Gesture callbacks and the animation step both touch the accumulators, so they are read and
    // reset under one lock.
    synchronized (this) {
      currentPivotX = pivotX;
      currentPivotY = pivotY;
      if (active) {
        updateDeltas();
        x = offsetX + deltas[0];
        y = offsetY + deltas[1];
        deltaSpin = accumulatedX + deltas[2];
        deltaZoom = accumulatedY + deltas[3];
        rotation = accumulatedRotation;

        // Those values have already been applied.
        accumulatedRotation = 0.0f;
        accumulatedY = 0.0f;
        accumulatedX = 0.0f;
        offsetY = 0.0f;
        offsetX = 0.0f;
      } else {
        x = offsetX;
        y = offsetY;
        rotation = accumulatedRotation;
        // When idle, only part of the accumulated X is applied per frame: the smaller of the value
        // and 10 times its square. For 0.05 that is 0.025, and the rest carries over; for 0.5 the
        // full 0.5 applies.
        deltaSpin =
            accumulatedX < 0.0f
                ? Math.max(accumulatedX, accumulatedX * accumulatedX * VELOCITY_DECAY)
                : Math.min(accumulatedX, accumulatedX * accumulatedX * -VELOCITY_DECAY);
        // Same scheme for Y with factor 0.1: for 2.0 only 0.4 applies this frame; below 10 the
        // squared term is always the smaller one.
        deltaZoom =
            accumulatedY < 0.0f
                ? Math.max(accumulatedY, accumulatedY * accumulatedY * TILT_VELOCITY_DECAY)
                : Math.min(accumulatedY, accumulatedY * accumulatedY * -TILT_VELOCITY_DECAY);
        accumulatedX -= deltaSpin;
        accumulatedY -= deltaZoom;
        offsetX -= x;
        offsetY -= y;
        accumulatedRotation -= rotation;
      }
      // With no flags set, or nothing above the thresholds left and the physics reporting done,
      // all leftovers are dropped so tiny residues do not keep the animation running.
      if (c_3 == 0
          || (Math.abs(x) < 0.1
              && Math.abs(y) < 0.1
              && Math.abs(deltaSpin) < 0.0001
              && Math.abs(deltaZoom) < 0.001
              && rotation == 0.0f
              && physics.c())) {
        accumulatedRotation = 0.0f;
        accumulatedX = 0.0f;
        accumulatedY = 0.0f;
        offsetY = 0.0f;
        offsetX = 0.0f;
        return 0;
      }
    }

    // Each change applies only if its bit is set in the flags from a(int).
    boolean hasTranslation =
        (x != 0.0f || y != 0.0f)
            && (c_3 & com.google.android.libraries.navigation.internal.rx.b.c) != 0;
    boolean hasTilt =
        deltaZoom != 0.0f && (c_3 & com.google.android.libraries.navigation.internal.rx.b.f_3) != 0;
    boolean hasZoom =
        deltaSpin != 0.0f && (c_3 & com.google.android.libraries.navigation.internal.rx.b.d_3) != 0;
    boolean hasRotate =
        rotation != 0.0f && (c_3 & com.google.android.libraries.navigation.internal.rx.b.e) != 0;

    if (hasTranslation) {
      viewState =
          com.google.android.libraries.navigation.internal.rv.l.a(viewport, viewState, x, y);
      // The intermediate state is pushed to the viewport before a later step, since the
      // pivot-based helpers take the viewport and may read its current state.
      if (hasTilt || hasZoom || hasRotate) {
        viewport.a(viewState);
      }
    }
    if (hasTilt) {
      if (usePivot) {
        viewState =
            com.google.android.libraries.navigation.internal.rv.l.a(
                viewport, deltaZoom, currentPivotX, currentPivotY);
      } else {
        com.google.android.libraries.navigation.internal.rx.a_2 builder =
            com.google.android.libraries.navigation.internal.rx.b.a(viewState);
        builder.e = viewState.l + deltaZoom;
        viewState = builder.a();
      }
      if (hasZoom || hasRotate) {
        viewport.a(viewState);
      }
    }
    if (hasZoom) {
      float zoom = viewState.j + deltaSpin;
      if (usePivot) {
        viewState =
            com.google.android.libraries.navigation.internal.rv.l.a(
                viewport, viewState, zoom, currentPivotX, currentPivotY);
      } else {
        com.google.android.libraries.navigation.internal.rx.a_2 builder =
            com.google.android.libraries.navigation.internal.rx.b.a(viewState);
        builder.c = zoom;
        viewState = builder.a();
      }

      if (hasRotate) {
        viewport.a(viewState);
      }
    }

    if (hasRotate) {
      com.google.android.libraries.navigation.internal.rx.a_2 builder =
          com.google.android.libraries.navigation.internal.rx.b.a(viewState);
      builder.d = viewState.k + rotation;
      viewState = builder.a();
    }

    // Passes the result through the viewport's c before storing it, so the next frame starts from
    // that returned state.
    viewState = viewport.c.a(viewState);
    // Non-zero tells the caller that work was applied this frame.
    return 6;
  }

  /** Returns zoom level. */
  final synchronized float getZoom() {
    return viewState.j;
  }

  /** Returns the current value of the fling physics. */
  final synchronized float getPhysicsValue() {
    return physics.a();
  }

  /** Accumulates a delta on the Y value and returns the resulting normalized value. */
  final synchronized float accumulateY(float deltaZoom) {
    // Pivot use is cleared only on a non-zero delta, so a zero call keeps the pivot from an
    // earlier call.
    accumulatedY += deltaZoom;
    if (deltaZoom != 0.0f) {
      usePivot = false;
    }
    return com.google.android.libraries.navigation.internal.rv.q.b(viewState.l + accumulatedY);
  }

  /**
   * Accumulates a delta on the Y value around the given pivot and returns the resulting
   * normalized value.
   */
  final synchronized float accumulateY(float rotation, float x, float y) {
    accumulatedY += rotation;
    if (rotation != 0) {
      pivotX = x;
      pivotY = y;
      usePivot = true;
    }
    return com.google.android.libraries.navigation.internal.rv.q.b(viewState.l + accumulatedY);
  }

  /** Accumulates a delta on the X value and returns the resulting clamped value. */
  final synchronized float accumulateX(float deltaSpin) {
    // We do not want to update the view frame on every movement, so we accumulate those
    // changes in a member value and compute the view frame in a(long).
    accumulatedX += deltaSpin;
    if (deltaSpin != 0.0f) {
      usePivot = false;
    }
    return com.google.android.libraries.navigation.internal.rv.q.c(viewState.j + accumulatedX);
  }

  /**
   * Accumulates a delta on the X value around the given pivot and returns the resulting clamped
   * value.
   */
  final synchronized float accumulateX(float deltaSpin, float x, float y) {
    accumulatedX += deltaSpin;
    if (deltaSpin != 0) {
      pivotX = x;
      pivotY = y;
      usePivot = true;
    }
    return com.google.android.libraries.navigation.internal.rv.q.c(viewState.j + accumulatedX);
  }

  /** Pauses animation. */
  final synchronized void pause() {}

  /** Stops animation. */
  final synchronized void stop() {
    active = false;
    physics.b();
  }

  /** Starts a fling using the current physics. */
  final synchronized void startFling(float[] velocities) {
    active = true;
    // Copies exactly four velocities; a shorter array makes arraycopy throw.
    System.arraycopy(velocities, /* srcPos= */ 0, inputOffsets, /* destPos= */ 0, 4);
    physics.b(inputOffsets);
    // Resetting the previous values makes the first delta equal the physics' first value.
    Arrays.fill(previousValues, 0.0f);
  }

  /** Updates the value of the delta. */
  private synchronized void updateDeltas() {
    physics.a(currentValues);
    for (int i = 0; i < currentValues.length; i++) {
      // Physics gives absolute positions; subtracting the last frame turns them into per-frame
      // deltas.
      deltas[i] = currentValues[i] - previousValues[i];
      previousValues[i] = currentValues[i];
    }
  }

  final synchronized void accumulateOffset(float offsetX, float offsetY) {
    this.offsetX += offsetX;
    this.offsetY += offsetY;
  }

  @Override
  public final void a(int flags) {
    c_3 = flags;
  }

  final synchronized void accumulateRotation(float deltaRotation) {
    accumulatedRotation += deltaRotation;
  }

  @Override
  public final boolean a(b oldState, b newState) {
    this.viewState = com.google.android.libraries.navigation.internal.abb.av.a(newState);
    return true;
  }

  /** Returns whether the animation is active currently. */
  final synchronized boolean isActive() {
    return this.active;
  }

  @Override
  public final long b() {
    return 0;
  }

  @Override
  public final Object b(d attribute) {
    return null;
  }

  @Override
  public final Object a(d attribute) {
    return viewState.a(attribute);
  }

  @Override
  public final boolean e() {
    return true;
  }

  @Override
  public final synchronized int a() {
    int properties = 0;

    // Pivot-based zoom or tilt also moves the centre, so it reports translation too.
    if (offsetX != 0 || offsetY != 0 || (usePivot && (accumulatedX != 0 || accumulatedY != 0))) {
      properties |= com.google.android.libraries.navigation.internal.rx.b.c;
    }

    if (accumulatedX != 0) {
      properties |= com.google.android.libraries.navigation.internal.rx.b.d_3;
    }

    if (accumulatedRotation != 0) {
      properties |= com.google.android.libraries.navigation.internal.rx.b.e;
    }

    if (accumulatedY != 0) {
      properties |= com.google.android.libraries.navigation.internal.rx.b.f_3;
    }

    // A running fling reports only the properties its physics says are still changing.
    if (active) {
      if (physics.d()) {
        properties |= com.google.android.libraries.navigation.internal.rx.b.c;
      }
      if (physics.f()) {
        properties |= com.google.android.libraries.navigation.internal.rx.b.d_3;
      }
      if (physics.e()) {
        properties |= com.google.android.libraries.navigation.internal.rx.b.f_3;
      }
    }

    return properties;
  }
}
