package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;
import com.google.android.libraries.navigation.internal.qv.ac;
import com.google.android.libraries.navigation.internal.resources2.x;

/**
 * A custom {@link ImageView} to manage the maneuver icon.
 *
 * <p>Supports setting of maneuver and color separately and redrawing when either changes. This
 * allows both to be used in data binding.
 */
public class ManeuverImageView extends ImageView {
  private com.google.android.libraries.navigation.internal.db.c.a_2 maneuver;
  /**
   * Opaque white, so an untinted maneuver draws white until setColor is called.
   */
  private int color = 0xffffffff;

  @SafeVarargs
  public static <T extends cq> com.google.android.libraries.navigation.internal.qv.f<T> createBinding(
      com.google.android.libraries.navigation.internal.qv.m<T>... rules) {
    return new com.google.android.libraries.navigation.internal.qv.d<>(ManeuverImageView.class, rules);
  }

  public static <T extends cq> ac<T> maneuverBinding(
      bq<T, com.google.android.libraries.navigation.internal.db.c.a_2> factory) {
    return ca.a(
        UiParamKey.MANEUVER, factory, DefaultIcons.INSTANCE);
  }

  public static <T extends cq> ac<T> maneuverReply(
      db<T, com.google.android.libraries.navigation.internal.db.c.a_2> maneuverSrc) {
    return ca.a(UiParamKey.MANEUVER, maneuverSrc, DefaultIcons.INSTANCE);
  }

  public static <T extends cq> ac<T> colorBinding(
      bq<T, x> factory) {
    return ca.a(UiParamKey.MANEUVER_COLOR, factory, DefaultIcons.INSTANCE);
  }

  public static <T extends cq> ac<T> colorValue(x colorResource) {
    return ca.a(
        UiParamKey.MANEUVER_COLOR, colorResource, DefaultIcons.INSTANCE);
  }

  public ManeuverImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * A null maneuver clears the image instead of drawing a tinted placeholder.
   */
  private void refresh() {
    if (maneuver == null) {
      setImageDrawable(null);
    } else {
      setImageDrawable(
          com.google.android.libraries.navigation.internal.db.c.b(maneuver, color));
    }
  }

  /** Sets the color to be used to tint the maneuver icon. */
  public final void setColor(int color) {
    this.color = color;
    refresh();
  }

  /**
   * Sets the maneuver icon to display. The color set by calls to {@link #setColor} is used to tint
   * it.
   */
  public final void setManeuver(com.google.android.libraries.navigation.internal.db.c.a_2 maneuver) {
    this.maneuver = maneuver;
    refresh();
  }
}
