/*
 * Builds data-binding attributes for a logo view. Each static factory hands a key from bf.b, the
 * caller's source and the shared defaultListener to ca.a. Each isValid method calls c.a() or c.b()
 * only when its value is non-null, and returns true in every case. applyLayoutParams writes a size
 * computed from a layout resource into the view's layout params.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.cx;
import com.google.android.libraries.navigation.internal.binding.db;
import com.google.android.libraries.navigation.internal.qv.ac;
import com.google.android.libraries.navigation.internal.resources2.ah;

/**
 * Binding methods for the logo view.
 */
public final class LogoBindings {

  /**
   * One shared instance, so every binding built by the factories below carries the same listener.
   */
  public static final cx defaultListener =
      new ViewAttribute(
          new LogoBindings(), com.google.android.libraries.navigation.internal.qs.b.a);

  /**
   * A null marker skips the c.a() call. The logoView argument is never read, and the result is
   * true either way.
   */
  public static boolean isValidInputReply(
      com.google.android.libraries.navigation.internal.xq.a_2 logoMarker,
      com.google.android.libraries.navigation.internal.xq.c logoView) {
    if (logoMarker != null) {
      com.google.android.libraries.navigation.internal.xq.c.a();
    }
    return true;
  }

  public static boolean isValidUserSpeaks(
      com.google.android.libraries.navigation.internal.xq.a_2 logoMarker,
      com.google.android.libraries.navigation.internal.xq.c logoView) {
    if (logoMarker != null) {
      com.google.android.libraries.navigation.internal.xq.c.a();
    }
    return true;
  }

  /**
   * Same pattern as the marker checks, but it calls c.b() when the integer state is present.
   */
  public static boolean isValidViewState(
      Integer viewState, com.google.android.libraries.navigation.internal.xq.c logoView) {
    if (viewState != null) {
      com.google.android.libraries.navigation.internal.xq.c.b();
    }
    return true;
  }

  public static boolean isValidSpeakState(
      Integer speakState, com.google.android.libraries.navigation.internal.xq.c logoView) {
    if (speakState != null) {
      com.google.android.libraries.navigation.internal.xq.c.b();
    }
    return true;
  }

  /**
   * Puts a DimensionLayoutParams on the view, built from the current params or new when the view
   * has none. Its size is the layout resolved against the view's context. Always returns true.
   */
  public static boolean applyLayoutParams(ah layout, View view) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    DimensionLayoutParams params =
        layoutParams == null
            ? new DimensionLayoutParams()
            : new DimensionLayoutParams(layoutParams);
    params.size = layout.c(view.getContext());
    view.setLayoutParams(params);
    return true;
  }

  public static <T extends cq> ac<T> logoInputReply(
      db<T, com.google.android.libraries.navigation.internal.xq.a_2> source) {
    return ca.a(
        com.google.android.libraries.navigation.internal.bf.b.LOGO_INPUT_REPLY,
        source,
        defaultListener);
  }

  public static <T extends cq> ac<T> logoUserSpeaks(
      db<T, com.google.android.libraries.navigation.internal.xq.a_2> source) {
    return ca.a(
        com.google.android.libraries.navigation.internal.bf.b.LOGO_INPUT_USER_SPEAKS,
        source,
        defaultListener);
  }

  /**
   * Unlike the two factories above, this source supplies an Integer state rather than a marker.
   */
  public static <T extends cq> ac<T> logoViewState(db<T, Integer> source) {
    return ca.a(
        com.google.android.libraries.navigation.internal.bf.b.LOGO_VIEW_STATE,
        source,
        defaultListener);
  }
}
