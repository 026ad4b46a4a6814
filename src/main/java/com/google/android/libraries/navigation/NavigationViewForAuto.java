/*
 * Wraps a NavigationView in a FrameLayout for auto use, with the compass hidden and, once created,
 * the header, recenter button, ETA card and speedometer turned off. Each lifecycle method first
 * dispatches its own event and then forwards the call to the wrapped view. Events dispatched
 * before onCreate installs a handler are queued and later replayed in order. The wrapped view
 * becomes a child only in onCreate, and the addView overrides reject every other child. Every
 * public method passes any Error or RuntimeException to environment a_2.b and rethrows it.
 */
package com.google.android.libraries.navigation;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.libraries.navigation.environment.NavApiEnvironmentManager;
import com.google.android.libraries.navigation.internal.abs.j;
import com.google.android.libraries.navigation.internal.wx.u;
import com.google.android.libraries.navigation.internal.follow.aa;
import com.google.android.libraries.navigation.internal.follow.ci;

import java.util.ArrayList;
import java.util.List;

/**
 * NavigationViewForAuto is a view that wraps NavigationView for use in auto environments.
 */
public final class NavigationViewForAuto extends FrameLayout {
  // Events received before the event handler is available.
  private final List<j> pendingEvents = new ArrayList<>();

  /**
   * Created in the constructor but added as a child only by onCreate, so this layout has no
   * children until then.
   */
  private final NavigationView navigationView;

  /**
   * Set at most once by setEventHandler; it and pendingEvents are guarded by this object's
   * monitor.
   */
  private com.google.android.libraries.navigation.internal.ya.j eventHandler;

  /**
   * True only while addChildView runs; the addView overrides check it to decide whether to add the
   * child or throw.
   */
  private Boolean adding = false;

  /**
   * Creates a NavigationViewForAuto instance.
   */
  public NavigationViewForAuto(Context context) {
    // Every constructor ends in the four-argument one; those without a style pass 0, and those
    // without options pass null. Here null selects the (AttributeSet, GoogleMapOptions) overload,
    // since null cannot be an int.
    this(context, null, null);
  }

  /**
   * Creates a NavigationViewForAuto instance.
   */
  public NavigationViewForAuto(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Creates a NavigationViewForAuto instance.
   */
  public NavigationViewForAuto(Context context, GoogleMapOptions googleMapOptions) {
    this(context, null, googleMapOptions);
  }

  /**
   * Creates a NavigationViewForAuto instance.
   */
  public NavigationViewForAuto(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, null);
  }

  /**
   * Creates a NavigationViewForAuto instance.
   */
  public NavigationViewForAuto(
      Context context, AttributeSet attrs, GoogleMapOptions googleMapOptions) {
    this(context, attrs, 0, googleMapOptions);
  }

  /**
   * Creates a NavigationViewForAuto instance.
   */
  public NavigationViewForAuto(
      Context context, AttributeSet attrs, int defStyleAttr, GoogleMapOptions googleMapOptions) {
    super(context, attrs, defStyleAttr);
    ci controlsState = new ci(true);

    // A null options argument is replaced by fresh defaults; otherwise compassEnabled(false)
    // changes the caller's own GoogleMapOptions object.
    if (googleMapOptions == null) {
      googleMapOptions = new GoogleMapOptions();
    }
    // Hide the default compass
    googleMapOptions.compassEnabled(false);

    navigationView =
        new NavigationView(
            context,
            attrs,
            defStyleAttr,
            new aa(),
            controlsState,
            new u(),
            new com.google.android.libraries.navigation.internal.wx.t(
                com.google.android.libraries.navigation.internal.uf.c.a),
            googleMapOptions);
  }

  /**
   * ViewGroup.addView(View) delegates to the other addView overloads, which are overridden here
   * too, so adding must still be true while they run; any call outside addChildView throws
   * UnsupportedOperationException.
   */
  @Override
  public void addView(View child) {
    try {
      if (adding) {
        super.addView(child);
      } else {
        throw new UnsupportedOperationException("Adding child views is not supported.");
      }
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  @Override
  public void addView(View child, int index) {
    try {
      if (adding) {
        super.addView(child, index);
      } else {
        throw new UnsupportedOperationException("Adding child views is not supported.");
      }
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  @Override
  public void addView(View child, ViewGroup.LayoutParams params) {
    try {
      if (adding) {
        super.addView(child, params);
      } else {
        throw new UnsupportedOperationException("Adding child views is not supported.");
      }
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  @Override
  public void addView(View child, int width, int height) {
    try {
      if (adding) {
        super.addView(child, width, height);
      } else {
        throw new UnsupportedOperationException("Adding child views is not supported.");
      }
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    try {
      if (adding) {
        super.addView(child, index, params);
      } else {
        throw new UnsupportedOperationException("Adding child views is not supported.");
      }
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Registers a callback for when the map is ready to use.
   */
  public void getMapAsync(OnMapReadyCallback callback) {
    try {
      navigationView.getMapAsync(callback);
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Shares the lock with setEventHandler, so each event either reaches the handler or is queued
   * before the flush and cannot be lost in between. For example, onConfigurationChanged before
   * onCreate queues y_, and onCreate later delivers y_ and then z_.
   */
  private synchronized void dispatch(j event) {
    if (eventHandler != null) {
      eventHandler.a(event);
    } else {
      pendingEvents.add(event);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    try {
      // The event is dispatched before forwarding, so the handler receives it even if the wrapped
      // view then throws.
      dispatch(j.y_);
      navigationView.onConfigurationChanged(newConfig);
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Initializes this view and adds the wrapped navigation view as its child.
   * @param savedInstanceState saved state from the parent activity's onSaveInstanceState() method
   */
  public void onCreate(Bundle savedInstanceState) {
    try {
      // The handler comes from the environment for this view's context, created if needed;
      // installing it flushes any queued events before z_ is dispatched.
      com.google.android.libraries.navigation.internal.ya.j eventHandler =
          NavApiEnvironmentManager.getOrCreate(
                  com.google.android.libraries.navigation.internal.adv.d.a(getContext()))
              .bd();
      setEventHandler(eventHandler);

      dispatch(j.z_);
      navigationView.onCreate(savedInstanceState);

      // These four controls are turned off only after navigationView.onCreate has run.
      navigationView.setHeaderEnabled(false);
      navigationView.setRecenterButtonEnabled(false);
      navigationView.setEtaCardEnabled(false);
      navigationView.setSpeedometerEnabled(false);

      addChildView(navigationView);
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Adds a child view, which is otherwise rejected by the addView overrides.
   *
   * @param child the view to add as a child
   */
  private void addChildView(View child) {
    // The finally block resets the flag even when addView throws, so later outside calls are still
    // rejected.
    try {
      adding = true;
      addView(child);
    } finally {
      adding = false;
    }
  }

  /** Destroys the view. */
  public void onDestroy() {
    try {
      // Neither the handler nor the queue is cleared here, so events dispatched after onDestroy
      // still go to the same handler.
      dispatch(j.A_);
      navigationView.onDestroy();
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Pauses the view.
   */
  public void onPause() {
    try {
      dispatch(j.B_);
      navigationView.onPause();
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Resumes the view.
   */
  public void onResume() {
    try {
      dispatch(j.C_);
      navigationView.onResume();
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Saves the view's state in the bundle.
   *
   * @param savedInstanceState the Bundle to save the state to (see
   *     Activity#onSaveInstanceState(Bundle)).
   */
  public void onSaveInstanceState(Bundle savedInstanceState) {
    try {
      dispatch(j.D_);
      navigationView.onSaveInstanceState(savedInstanceState);
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /** Starts the view. */
  public void onStart() {
    try {
      dispatch(j.E_);
      navigationView.onStart();
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /** Stops the view. */
  public void onStop() {
    try {
      dispatch(j.F_);
      navigationView.onStop();
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Mimics {@link android.content.ComponentCallbacks2#onTrimMemory(int)} and forwards the request
   * to the wrapped navigation view.
   *
   * @param level the memory trim level
   */
  public void onTrimMemory(int level) {
    try {
      // The level is passed only to the wrapped view; the dispatched event G_ is the same for
      // every level.
      dispatch(j.G_);
      navigationView.onTrimMemory(level);
    } catch (Error | RuntimeException e) {
      com.google.android.libraries.navigation.environment.a_2.b(e);
      throw e;
    }
  }

  /**
   * Installs only the first non-null handler: a null argument leaves events queued, and a call
   * made once a handler exists is ignored. On install, queued events are delivered in arrival
   * order and the queue is emptied.
   */
  private synchronized void setEventHandler(
      com.google.android.libraries.navigation.internal.ya.j eventHandler) {
    if (this.eventHandler == null && eventHandler != null) {
      this.eventHandler = eventHandler;
      for (j event : pendingEvents) {
        eventHandler.a(event);
      }
      pendingEvents.clear();
    }
  }
}
