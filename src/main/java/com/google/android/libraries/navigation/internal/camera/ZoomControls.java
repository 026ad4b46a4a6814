/*
 * Builds a two-button zoom widget in a LinearLayout and sends clicks on either button to a
 * replaceable ZoomListener. The factory picks the drawables, orientation and button order from
 * DisplayInfo.rightToLeft. It then registers the single ZoomControls object as the click listener
 * on both buttons, so onClick tells them apart by identity.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.libraries.navigation.internal.adv.DisplayInfo;

/** Map zoom controls with a zoom in and a zoom out button. */
public final class ZoomControls implements View.OnClickListener {
  /**
   * Creates a ZoomControls that uses the given resource provider.
   */
  public static ZoomControls create(ResourceProvider resourceProvider) {
    Context context = resourceProvider.getContext();
    final int zoomInDrawableId =
        com.google.android.gms.maps.ai.j;
    final int zoomOutDrawableId =
        com.google.android.gms.maps.ai.h;
    // In right-to-left mode the alternate drawables are used, the layout becomes horizontal and
    // zoom out is placed before zoom in. Otherwise the layout is vertical with zoom in first.
    boolean rightToLeft = DisplayInfo.rightToLeft;
    int zoomInId = rightToLeft
        ? com.google.android.gms.maps.ai.k
        : zoomInDrawableId;
    int zoomOutId = rightToLeft
        ? com.google.android.gms.maps.ai.i
        : zoomOutDrawableId;

    LinearLayout container = new LinearLayout(context);
    container.setOrientation(rightToLeft ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

    ImageView zoomInView = new ImageView(context);
    zoomInView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    zoomInView.setImageDrawable(
        resourceProvider.getDrawable(zoomInId));
    zoomInView.setContentDescription(resourceProvider.getString(
        com.google.android.gms.maps.ah.j));
    // The tags let callers find each button with findViewWithTag.
    zoomInView.setTag("GoogleMapZoomInButton");

    ImageView zoomOutView = new ImageView(context);
    zoomOutView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    zoomOutView.setImageDrawable(
        resourceProvider.getDrawable(zoomOutId));
    zoomOutView.setContentDescription(resourceProvider.getString(
        com.google.android.gms.maps.ah.k));
    zoomOutView.setTag("GoogleMapZoomOutButton");

    if (rightToLeft) {
      container.addView(zoomOutView);
      container.addView(zoomInView);
    } else {
      container.addView(zoomInView);
      container.addView(zoomOutView);
    }

    // The click listeners are attached after construction because the ZoomControls instance is
    // itself the listener.
    ZoomControls zoomControls = new ZoomControls(container, zoomInView, zoomOutView);
    zoomInView.setOnClickListener(zoomControls);
    zoomOutView.setOnClickListener(zoomControls);
    return zoomControls;
  }

  private final View zoomIn;
  private final View zoomOut;

  public final View container;

  /**
   * Null until set, and clicks are ignored while it is null.
   */
  public ZoomListener listener;

  private ZoomControls(View container, View zoomInView, View zoomOutView) {
    this.container = container;
    this.zoomIn = zoomInView;
    this.zoomOut = zoomOutView;
  }

  @Override
  public final void onClick(View v) {
    if (listener == null) {
      return;
    }
    // Clicks from any other view are ignored.
    if (v == zoomIn) {
      listener.onZoomIn();
    } else if (v == zoomOut) {
      listener.onZoomOut();
    }
  }

  public final void setVisible(boolean visible) {
    // GONE removes the buttons from layout rather than only hiding them.
    container.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void setZoomInEnabled(boolean enabled) {
    // A disabled button delivers no clicks to onClick.
    zoomIn.setEnabled(enabled);
  }

  public final void setZoomOutEnabled(boolean enabled) {
    zoomOut.setEnabled(enabled);
  }
}
