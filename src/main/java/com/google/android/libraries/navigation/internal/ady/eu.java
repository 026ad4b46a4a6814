/*
 * Builds and wraps a button ImageView from bi resources. The static a(bi) picks the drawable by
 * the adv.e.h flag, sets its description and tag, starts it hidden, and registers et so its touch
 * area grows after first layout. a(boolean) toggles it between VISIBLE and GONE, and
 * a(OnClickListener) sets its click handler.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.ImageView;

public final class eu {
  public final ImageView a;

  public static eu a(bi resourceProvider) {
    Context context = resourceProvider.c();
    ImageView imageView = new ImageView(context);



    Drawable gmLogo = resourceProvider.f(com.google.android.libraries.navigation.internal.adv.e.h ? com.google.android.gms.maps.ai.e : com.google.android.gms.maps.ai.d);
    imageView.setImageDrawable(gmLogo);
    // GONE takes no layout space until a(true) shows the view.
    imageView.setVisibility(View.GONE);
    imageView.setContentDescription(resourceProvider.g(com.google.android.gms.maps.ah.f));
    imageView.setTag("GoogleMapMyLocationButton");
    OnGlobalLayoutListener listener = new et(imageView);
    // Registered before the view is attached; et then runs on its first global layout.
    imageView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    return new eu(imageView);
  }

  private eu(ImageView imageView) {
    a = imageView;
  }

  public final void a(boolean visible) {
    a.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void a(View.OnClickListener onClickListener) {
    a.setOnClickListener(onClickListener);
  }
}
