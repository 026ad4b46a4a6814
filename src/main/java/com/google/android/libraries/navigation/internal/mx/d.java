package com.google.android.libraries.navigation.internal.mx;

import com.google.android.apps.gmm.ui.components.terra.divider.resources.R$layout;
import com.google.android.libraries.navigation.internal.bh.h;
import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.i;
import com.google.android.libraries.navigation.internal.qv.f;
import com.google.android.libraries.navigation.internal.qv.m;
import com.google.android.libraries.navigation.internal.resources2.ad;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.x;

/** Component and builder for creating dividers from components. */
public final class d {
  /**
   * Zero margin, used for both top and bottom by the default builders.
   */
  private static final ah a = com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
  /**
   * Passed as the thickness attribute of every divider built here.
   */
  private static final ah b_4 = com.google.android.libraries.navigation.internal.ra.a_2.a(1.0);
  private static final ah c_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
  private static final ah d_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(20.0);

  /**
   * Passed as the color attribute of every divider built here.
   */
  private static final x e = com.google.android.libraries.navigation.internal.at.b.k();

  private static final x f =
      h.a(
          com.google.android.libraries.navigation.internal.ra.c.b(
              com.google.android.libraries.navigation.internal.ar.a_2.s),
          com.google.android.libraries.navigation.internal.ra.c.b(
              com.google.android.libraries.navigation.internal.ar.a_2.e));

  static {
    ad.a(
        ad.a(e, b_4),
        d_3,
        com.google.android.libraries.navigation.internal.ra.a_2.a(0.0),
        d_3,
        com.google.android.libraries.navigation.internal.ra.a_2.a(0.0));
    ad.a(e, b_4);
    ad.a(f, c_3);
  }

  /** Returns a {@link bk} for a divider with zero vertical margins. */
  public static <T extends cq> bk<T> a() {
    // Both margins are zero.
    return new a_2<>(a, a);
  }

  /**
   * Returns a divider with zero vertical margins.
   *
   * @param models Component rules.
   * @return A component handle to attach at a suitable place.
   */
  public static <T extends cq> f<T> a(m<T>... models) {
    // Both vertical margins default to zero.
    return a(a, a, models);
  }

  /**
   * Returns a divider with the specified vertical margins.
   *
   * @param verticalMarginTop Vertical margin to apply to the top of the divider.
   * @param verticalMarginBottom Vertical margin to apply to the bottom of the divider.
   * @param models Component rules.
   * @return A component handle to attach at a suitable place.
   */
  public static <T extends cq> f<T> a(
      ah verticalMarginTop, ah verticalMarginBottom, m<T>... models) {
    // The margin, thickness and color rules are added after the caller's models, so every divider
    // gets the fixed thickness and color.
    return (f) i.a(R$layout.terra_divider_internal, models)
        .a(
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                verticalMarginTop),
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_BOTTOM,
                verticalMarginBottom),
            com.google.android.libraries.navigation.internal.mx.a_2.a(b_4),
            com.google.android.libraries.navigation.internal.mx.a_2.a(e));
  }

  /** Creates a divider with the given vertical margins. */
  private static final class a_2<T extends cq> extends bk<T> {
    /**
     * Kept apart from the superclass arguments so that a() can rebuild the divider with the same
     * margins.
     */
    private final ah a;
    private final ah b;

    a_2(ah marginTop, ah marginBottom) {
      super(marginTop, marginBottom);
      a = marginTop;
      b = marginBottom;
    }

    @Override
    protected final f<T> a() {
      // Calls the overload with no extra models.
      return d.a(a, b);
    }
  }
}
