package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.geo.mapcore.api.model.be;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.camera7.l;
import com.google.android.libraries.navigation.internal.camera7.y;

/** A transformable quad. */
final class bn implements bk {

  /**
   * The transform mode: {@code bm.a} when unset, {@code bm.b} when set from an origin and two axes,
   * {@code bm.c} when set from a center, an angle and a size.
   */
  private int c = bm.a; // unset

  private final z d = new z();
  private final be e = new be();
  private final be f = new be();
  private final be g = new be();

  /** Resets the transform. */
  @Override
  public final void a() {
    // The stored axes stay as they are; only the mode makes them ignored.
    c = bm.a; // unset
  }

  /**
   * Sets the transform so that the center of the unit square maps to a given point, rotated by the
   * angle and scaled by w and h.
   */
  @Override
  public final void a(be p, double angle, float w, float h) {
    float cos = (float) Math.cos(angle);
    float sin = (float) Math.sin(angle);

    // For angle 0, w 2 and h 1, u is (2, 0) and v is (0, 1), so the offset is p minus (1, 0.5).
    float ux = cos * w;
    float uy = w * sin;

    float vx = -sin * h;
    float vy = cos * h;

    // Set the axes.
    f.b(ux, uy);
    g.b(vx, vy);

    // Adjust the offset so that the center of the unit square maps to p.
    e.b(p.b - (ux + vx) / 2.0f, p.c_3 - (uy + vy) / 2.0f);

    c = bm.c;
  }

  /** Sets the transform so that the origin maps to p and the unit axes map to u and v. */
  @Override
  public final void a(z p, be u, be v) {
    // The origin is copied into d, so later changes to p do not move the quad.
    d.g(p);
    f.c(u);
    g.c(v);
    c = bm.b;
  }

  /*
   * Maps the point (hMargin, vMargin) of the unit square into diag.
   *
   * Returns false if the transform is unset; a transform set from an origin is projected through
   * the viewport.
   */
  final boolean a(y viewport, float hMargin, float vMargin, be diag) {
    // The cases are the mode minus one, so the case labels depend on the values of the bm
    // constants.
    switch (c - 1) {
      case 2:
        diag.c(e);
        // Offset plus hMargin along u. For angle 0, w 2 and h 1, u is (2, 0), and margins (0.5,
        // 0.5) give e plus (1, 0.5), which is the center.
        diag.a(f.b * hMargin, f.c_3 * hMargin);
        diag.a(g.b * vMargin, g.c_3 * vMargin);
        return true;

        // Compute the point on screen.
      case 1:
        {
          // The scratch point and array are static and shared by every instance, so calls must not
          // overlap across threads.
          z point = a;
          // The int casts truncate toward zero and drop any fraction of the mapped point.
          point.d(
              (int) (d.a + f.b * hMargin + g.b * vMargin),
              (int) (d.b + f.c_3 * hMargin + g.c_3 * vMargin));
          return l.a(viewport, point, diag, b);
        }

        // Unset transform.
      default:
        return false;
    }
  }

  // For scratch computation only.
  private static final z a = new z();
  private static final float[] b = new float[8];
}
