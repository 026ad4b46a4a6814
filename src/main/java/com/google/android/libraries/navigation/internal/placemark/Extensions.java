/*
 * Declares seven static descriptors, each produced by one ar.a call from a target default
 * instance, a default value, a second instance or null, a number, an ek field kind and a value
 * class. Six target Overlay and carry a Feature, Hint, TagList, TrafficRequest, int or boolean;
 * one targets LineStyle and carries a float.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class Extensions {

  /**
   * Message-valued entries pass the value type's default instance both as the default value and as
   * the third argument, with kind ek.MESSAGE.
   */
  public static final ar.h<Overlay, Feature> METADATA_EXTENSION =
      ar.a(
          Overlay.DEFAULT_INSTANCE,
          Feature.DEFAULT_INSTANCE,
          Feature.DEFAULT_INSTANCE,
          null,
          399787940,
          ek.MESSAGE,
          Feature.class);

  public static final ar.h<Overlay, Hint> HINT_EXTENSION =
      ar.a(
          Overlay.DEFAULT_INSTANCE,
          Hint.DEFAULT_INSTANCE,
          Hint.DEFAULT_INSTANCE,
          null,
          399787941,
          ek.MESSAGE,
          Hint.class);


  public static final ar.h<Overlay, TagList> TAG_EXTENSION =
      ar.a(
          Overlay.DEFAULT_INSTANCE,
          TagList.DEFAULT_INSTANCE,
          TagList.DEFAULT_INSTANCE,
          null,
          399787943,
          ek.MESSAGE,
          TagList.class);

  /**
   * Scalar entries pass a boxed default (0, false or 0F) and null as the third argument instead of
   * an instance.
   */
  public static final ar.h<Overlay, Integer> COUNT_EXTENSION =
      ar.a(
          Overlay.DEFAULT_INSTANCE,
          0,
          null,
          null,
          399787944,
          ek.INT32,
          Integer.class);

  public static final ar.h<Overlay, TrafficRequest> PLACE_EXTENSION =
      ar.a(
          Overlay.DEFAULT_INSTANCE,
          TrafficRequest.DEFAULT_INSTANCE,
          TrafficRequest.DEFAULT_INSTANCE,
          null,
          399787945,
          ek.MESSAGE,
          TrafficRequest.class);

  public static final ar.h<Overlay, Boolean> FLAG_EXTENSION =
      ar.a(
          Overlay.DEFAULT_INSTANCE,
          false,
          null,
          null,
          399787946,
          ek.BOOL,
          Boolean.class);

  /**
   * Float extension on LineStyle; it uses the same field number as FLAG_EXTENSION.
   */
  public static final ar.h<LineStyle, Float> WEIGHT_EXTENSION =
      ar.a(
          LineStyle.DEFAULT_INSTANCE,
          0F,
          null,
          null,
          399787946,
          ek.FLOAT,
          Float.class);

}
