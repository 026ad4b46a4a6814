package com.google.android.libraries.navigation.internal.gesture;

import android.view.View;

import com.google.android.libraries.geo.mapcore.api.model.i;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.geo.mapcore.renderer.bl;
import com.google.android.libraries.geo.mapcore.renderer.bp;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.overlay4.ad;
import com.google.android.libraries.navigation.internal.camera7.y;
import com.google.android.libraries.navigation.internal.simplification.j;
import com.google.android.libraries.navigation.internal.simplification.k;
import com.google.android.libraries.navigation.internal.simplification.l;
import com.google.android.libraries.navigation.internal.simplification.o;
import com.google.android.libraries.navigation.internal.simplification.p;
import com.google.android.libraries.navigation.internal.simplification.r;
import com.google.android.libraries.navigation.internal.sq.c;

/**
 * Routes touch and hover events from the map view to the gesture detector and forwards the
 * recognized gestures to the current {@link TouchController#listener}.
 */
public final class TouchController implements com.google.android.libraries.navigation.internal.rs.a_2 {
  private final o options;
  /** The View to attach gesture detectors to. */
  public final View view;

  /** Interpreter defining what to do with input gestures. */
  public l listener;

  private final ad mapState;

  private final j inputSource;

  /** Used to convert screen points to world coordinates for the gesture. */
  private final y projection;

  private final p gestureDetector;

  public c overlayView;

  /** Whether input is currently suppressed. While true, incoming mode requests are ignored. */
  private boolean inputSuppressed = false;

  /**
   * Convert a screen point to a world coordinate.
   *
   * @param x x pixel coordinate.
   * @param y y pixel coordinate.
   */
  private z screenToLatLng(float x, float y) {
    // A fresh eight-float scratch array is allocated on every conversion.
    return av.a(
        com.google.android.libraries.navigation.internal.rv.l.a(projection.b(), x, y, new float[8]));
  }

  @Override
  public final k a() {
    return inputSource.d();
  }

  @Override
  public final int d() {
    return view.getHeight();
  }

  @Override
  public final int e() {
    return view.getWidth();
  }

  @Override
  public final void g() {
    // Reads the field once into a local so the null check and the call see the same listener even
    // if the field is reassigned meanwhile.
    l listener = this.listener;
    if (listener != null) {
      listener.a(r.FIRST_FINGER_DOWN);
    }
  }

  @Override
  public final void h() {
    l listener = this.listener;
    if (listener != null) {
      listener.a(r.LAST_FINGER_UP);
    }
  }

  @Override
  public final void i() {
    l listener = this.listener;
    if (listener != null) {
      listener.c();
    }
  }

  @Override
  public final void j() {}

  @Override
  public final void k() {
    l listener = this.listener;
    if (listener != null) {
      // Asks the parent not to intercept the rest of this gesture, so a scrolling container cannot
      // take it over; this only happens when a listener is set.
      view.getParent().requestDisallowInterceptTouchEvent(true);
      listener.b();
    }
  }

  @Override
  public final void l() {}

  @Override
  public final p f() {
    return gestureDetector;
  }

  @Override
  public final void m() {
    l listener = this.listener;
    if (listener != null) {
      listener.a(r.LAST_FINGER_UP);
    }
  }

  @Override
  public final void a(float x, float y, float spin, boolean scroll) {
    l listener = this.listener;
    if (listener != null) {
      listener.a(x, scroll);
    }
  }

  @Override
  public final void a(float x, float y) {
    l listener = this.listener;
    if (listener != null) {
      listener.a(mapState, i.a(screenToLatLng(x, y)));
    }
  }

  @Override
  public final void b(float x, float y) {
    l listener = this.listener;
    if (listener != null) {
      listener.b(mapState, i.a(screenToLatLng(x, y)));
    }
  }

  @Override
  public final boolean c(float x, float y) {
    l listener = this.listener;
    if (listener != null) {
      // The converted point is computed but not passed on; the listener call takes no coordinates.
      i.a(screenToLatLng(x, y));
      listener.a();
    }

    // Always returns false, whether or not a listener is set.
    return false;
  }

  @Override
  public final boolean d(float x, float y) {
    l listener = this.listener;
    if (listener != null) {
      listener.a(mapState, i.a(screenToLatLng(x, y)), options);
    }

    return false;
  }

  @Override
  public final void b() {
    // Clearing the flag lets later tracking-mode requests reach the input source again.
    inputSuppressed = false;
    inputSource.e();
  }

  @Override
  public final void c() {
    // While suppressed, a(trackingMode) drops requests instead of forwarding them.
    inputSuppressed = true;
    inputSource.f();
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.ti.a_2 trackingMode) {
    // Requests that arrive while input is suppressed are dropped, not queued.
    if (!inputSuppressed) {
      inputSource.a(trackingMode);
    }
  }

  /** Creates a new TouchController and attaches gesture detection to the renderer's view. */
  public TouchController(
      bl renderer, y viewport, ad mapState, j inputSource, o options) {
    this.view = renderer.a();
    this.projection = viewport;
    this.mapState = mapState;
    this.inputSource = inputSource;
    this.options = options;
    // Built with the same input source this controller reads from, so both observe one input
    // state.
    this.gestureDetector =
        new p(
            inputSource,
            renderer
                .a());
    // GestureHandler ignores events unless the view is both enabled and clickable, so it must be
    // made clickable here.
    view.setClickable(true);

    // All events from the view should be passed to the specified touch handler.
    final bp gestureHandler = new GestureHandler(this, gestureDetector);
    // Touch and hover listeners share one handler, so both paths go through the same
    // enabled/clickable check.
    view.setOnTouchListener(new TouchDispatcher(gestureHandler));
    view.setOnHoverListener(new HoverListener(this, gestureHandler));
  }
}
