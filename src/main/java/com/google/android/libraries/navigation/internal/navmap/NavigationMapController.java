/*
 * Ties a navigation controller to a host view group and its lifecycle. attach either adopts a
 * caller's rq.a_2 or builds and owns a new one, wraps four objects from it in suppliers for a new
 * renderer, starts a tracker and registers a visibility listener. The view is added later, when
 * AttachCallback calls addViewToGroup. The lifecycle calls onStart/onStop and onResume/onPause
 * must come in pairs. Calls g, i, j, k and h go only to a controller this class built. detach
 * undoes what attach set up.
 */
package com.google.android.libraries.navigation.internal.navmap;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ace.ab;
import com.google.android.libraries.navigation.internal.threading.ae;
import com.google.android.libraries.navigation.internal.rh.g;
import com.google.android.libraries.navigation.internal.overlay4.am;
import com.google.android.libraries.navigation.internal.overlay4.bp;
import com.google.android.libraries.navigation.internal.camera7.y;

public final class NavigationMapController {
  /**
   * Returns a new Point on each call because android.graphics.Point is mutable; resetCameraCenter
   * hands it to the session.
   */
  private static Point emptyPoint() {
    return new Point(0, 0);
  }
  /**
   * Set by attach and cleared by detach; VisibilityListener reads it directly and does nothing
   * while it is null.
   */
  public com.google.android.libraries.navigation.internal.rq.a_2 navigation;
  private View view;
  /**
   * True only when attach built the controller itself. It gates the g, i, j, k and h calls, so an
   * adopted controller never gets them from here.
   */
  private boolean ownsNavigation;
  private boolean resumed;
  /**
   * True from onStart until onStop; onStart and onStop both pass it to av.b before changing it.
   */
  private boolean paused;
  /**
   * Set by whichever runs second once the view has been added and the host is resumed.
   * addViewToGroup sets it when resumed is already true. onResume sets it when b_4 is already
   * done.
   */
  private boolean attached;
  public com.google.android.libraries.navigation.internal.ao.a_2 renderer;
  private com.google.android.libraries.navigation.internal.aq.a_2 tracker;
  /**
   * Handle returned when AttachCallback is registered; detach calls a() on it and clears it.
   */
  private com.google.android.libraries.navigation.internal.xj.b<g> routeFuture;
  private com.google.android.libraries.navigation.internal.ri.l pinSizer;
  private com.google.android.libraries.navigation.internal.hl.d themeStatus;
  /**
   * A single instance for this controller's life, so detach removes exactly the listener attach
   * added.
   */
  private final com.google.android.libraries.navigation.internal.xl.m<Boolean> visibilityListener =
      new VisibilityListener(this);
  private final Resources resources;

  /**
   * Calls navigation.b().c() first when a controller is set. The cached view is filled only by
   * addViewToGroup and is null before that and after detach.
   */
  private View getView() {
    if (navigation != null) {
      navigation.b().c();
    }
    return view;
  }

  /**
   * Returns null while no controller is set. attach also submits this method to component.J() and
   * discards the result.
   */
  public g getRenderState() {
    com.google.android.libraries.navigation.internal.rh.h mSession = getSession();
    return (mSession == null) ? null : mSession.c();
  }

  public com.google.android.libraries.navigation.internal.rh.h getSession() {
    if (this.navigation == null) {
      return null;
    }
    return this.navigation.b();
  }

  public com.google.android.libraries.navigation.internal.ri.l getViewport() {
    return av.a(this.pinSizer);
  }

  public com.google.android.libraries.navigation.internal.ri.o getCamera() {
    com.google.android.libraries.navigation.internal.rh.h mSession = getSession();
    return (mSession == null) ? null : mSession.a;
  }

  public y getRouteState() {
    com.google.android.libraries.navigation.internal.rh.h mSession = getSession();
    return (mSession == null) ? null : mSession.d();
  }

  /**
   * Unlike the getters above it, there is no null branch here; the controller goes through av.a
   * before e() is called.
   */
  public com.google.android.libraries.navigation.internal.sc.j getLocationProvider() {
    com.google.android.libraries.navigation.internal.rq.a_2 controller = av.a(this.navigation);
    return controller.e();
  }

  public NavigationMapController(Resources resources) {
    this.resources = resources;
  }

  public void resetCameraCenter() {
    com.google.android.libraries.navigation.internal.rh.h session = av.a(this.navigation).b();
    session.a(emptyPoint());
  }

  public void attach(
      com.google.android.libraries.navigation.internal.uk.b component,
      ViewGroup group,
      com.google.android.libraries.navigation.internal.rq.a_2 existingController) {
    com.google.android.libraries.navigation.internal.rq.a_2 controller = existingController;
    // Six component values go to tw.b's static methods before any controller is chosen, in both
    // branches.
    com.google.android.libraries.navigation.internal.tw.b.d(component.F());
    com.google.android.libraries.navigation.internal.tw.b.a(component.C());
    com.google.android.libraries.navigation.internal.tw.b.f(component.H());
    com.google.android.libraries.navigation.internal.tw.b.b(component.D());
    com.google.android.libraries.navigation.internal.tw.b.e(component.G());
    com.google.android.libraries.navigation.internal.tw.b.c(component.E());

    // A caller's controller is adopted only after av.b gets whether its b() is non-null. It is
    // marked not owned, so detach will not call h on it.
    if (existingController != null) {
      av.b(existingController.b() == null ? false : true);
      this.navigation = existingController;
      this.ownsNavigation = false;
    } else {
      // Otherwise a controller is built with a RouteLocationSupplier over component.am() and
      // marked owned, and g() is called on it at once. From here on, controller holds either
      // instance.
      com.google.android.libraries.navigation.internal.eo.b metrics = component.am();
      RouteLocationSupplier supplier = new RouteLocationSupplier(metrics);
      controller =
          com.google.android.libraries.navigation.internal.rq.a_2.a(
              component, null, component.d(), supplier, null, null, false);
      this.navigation = controller;
      this.ownsNavigation = true;
      controller.g();
    }

    // Each object is read once here and wrapped in a supplier that returns this same reference on
    // every a() call.
    com.google.android.libraries.navigation.internal.rm.c overlays = controller.b().c().x();
    am camera = controller.b().c().z();
    bp layer = controller.b().c().B();
    com.google.android.libraries.navigation.internal.ro.f traffic = controller.b().c().d();

    this.pinSizer = component.aA();
    this.renderer = new com.google.android.libraries.navigation.internal.an.b(
        this.resources,
        this.pinSizer,
        controller.e(),
        new ValueSupplier(overlays),
        new CameraSupplier(camera),
        new LayerSupplier(layer),
        EmptySupplier.INSTANCE,
        new TrafficSupplier(traffic));

    // b() is called right after construction; detach calls c() on this same instance.
    com.google.android.libraries.navigation.internal.aq.a_2 manager =
        new com.google.android.libraries.navigation.internal.aq.a_2(
            controller.e(),
            component.m(),
            controller.b());
    this.tracker = manager;
    manager.b();

    // The view is not added here. AttachCallback calls addViewToGroup through the registration on
    // b_4, and the returned handle is kept for detach.
    AttachCallback callback = new AttachCallback(this, group);
    this.routeFuture = ae.a(controller.b().b_4, callback, ab.INSTANCE);
    this.themeStatus = component.ar();
    // Uses the long-lived visibilityListener with component.M(); detach removes the same instance
    // from themeStatus.a().
    this.themeStatus.a().a(this.visibilityListener, component.M());

    // The method reference becomes a Runnable, so the render state it fetches is discarded.
    av.a(component.J()).execute(this::getRenderState);
  }

  /**
   * Releases an owned controller whether or not its view was attached yet; calling this twice
   * fails at the controller or route future check.
   */
  public void detach() {
    // Only the cached reference is dropped; nothing here removes the view from its parent group.
    if (this.view != null) {
      this.view = null;
    }
    if (this.ownsNavigation) {
      av.a(this.navigation).h();
    }
    // Cleared for owned and adopted controllers alike, so a VisibilityListener callback arriving
    // later skips its work.
    this.navigation = null;
    av.a(this.routeFuture).a();
    this.routeFuture = null;

    if (this.themeStatus != null) {
      this.themeStatus.a().a(this.visibilityListener);
    }
    av.a(this.tracker);
    this.tracker.c();
  }

  /**
   * Takes the view from controller.b().a(). Android throws IllegalStateException when a view with
   * a parent is added again, so any current parent gives it up first. Index 0 places it beneath
   * the group's existing children.
   */
  final void addViewToGroup(ViewGroup group) {
    com.google.android.libraries.navigation.internal.rq.a_2 controller = av.a(this.navigation);
    this.view = controller.b().a();
    if (this.view.getParent() != null) {
      ((ViewGroup) this.view.getParent()).removeView(this.view);
    }
    group.addView(this.view, 0);

    // attached is set here only if the host is already resumed; otherwise onResume sets it later
    // by checking b_4.isDone().
    av.b(!this.attached);
    if (this.resumed) {
      this.attached = true;
    }
    controller.b().g = true;
    controller.b().e(false);
  }

  /**
   * Clearing attached and resumed lets the next onResume or addViewToGroup set attached again.
   */
  public void onPause() {
    if (this.attached) {
      this.attached = false;
    }
    this.resumed = false;
    if (this.ownsNavigation) {
      // Only verifies that the owned controller is still set.
      com.google.android.libraries.navigation.internal.rq.a_2 controller = av.a(this.navigation);
    }
  }

  /**
   * attached is passed to av.b while still cleared by onPause. Setting it when b_4 is done covers
   * a view that was added while the host was not resumed.
   */
  public void onResume() {
    this.resumed = true;
    av.b(!this.attached);
    com.google.android.libraries.navigation.internal.rq.a_2 controller = av.a(this.navigation);
    if (this.ownsNavigation) {
      controller.i();
    }
    if (controller.b().b_4.isDone()) {
      this.attached = true;
    }
  }

  /**
   * Only an owned controller gets j() here and k() in onStop.
   */
  public void onStart() {
    av.b(!this.paused);
    this.paused = true;
    if (this.ownsNavigation) {
      com.google.android.libraries.navigation.internal.rq.a_2 controller = av.a(this.navigation);
      controller.j();
    }
  }

  public void onStop() {
    av.b(this.paused);
    if (this.ownsNavigation) {
      com.google.android.libraries.navigation.internal.rq.a_2 controller = av.a(this.navigation);
      controller.k();
    }
    this.paused = false;
  }

  /**
   * False when there is no view, it is not VISIBLE, or either size is 0. For example, a VISIBLE
   * view measuring 0 by 480 reports false.
   */
  public boolean isViewVisible() {
    View v = getView();
    return (v == null ||
           v.getVisibility() != View.VISIBLE ||
           v.getWidth() == 0 ||
           v.getHeight() == 0) ? false : true;
  }
}
