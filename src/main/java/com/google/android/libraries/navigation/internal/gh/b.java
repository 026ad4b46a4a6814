/*
 * Builds the layout for a gl.c model: a clickable, centered view of size a with three stacked
 * children, which binds enter or exit ANIMATE settings chosen by e.a. The first child switches
 * size and source on i.a, and the second takes its source from c_3. The third hosts an xq.c view
 * sized from a and b_4, with l, d and c bound to it. The constructor fixes a, b_4 and c_3 per
 * instance, so every call to a() reuses them.
 */
package com.google.android.libraries.navigation.internal.gh;

import android.view.Gravity;

import com.google.android.libraries.navigation.internal.binding.aa;
import com.google.android.libraries.navigation.internal.binding.ba;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.qv.m;
import com.google.android.libraries.navigation.internal.resources2.ah;

public class b
    extends com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.gl.c> {

  /**
   * Base size: it sizes the outer view and the third child when i.a is false, and it is combined
   * through ra.j.a to size the second child and the xq.c view.
   */
  private final ah a;
  /**
   * Factor passed with a to ra.j.a to size the xq.c view; 1.5f by default.
   */
  private final float b_4;
  /**
   * Chooses the second child's source: s.d.a when true, s.d.D when false (the default).
   */
  private final boolean c_3;

  /**
   * Defaults: size 64, factor 1.5f, c_3 false.
   */
  public b() {
    this(com.google.android.libraries.navigation.internal.ra.a_2.a(64.0), 1.5f, false);
  }

  @Override
  protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gl.c> a() {
    // One duration value shared by both animations.
    Integer duration = 500;
    aa enterAnimation = new aa();
    // The chained assignment sets b first and then a, so both hold 1.0F; the exit animation does
    // the same with 0.0F.
    enterAnimation.b = enterAnimation.a = 1.0F;
    enterAnimation.e = true;
    aa timedEnterAnimation = enterAnimation.a(duration);
    // The listener is set on the object returned by a(duration), which is the value bound under
    // ANIMATE.
    timedEnterAnimation.c = h.a;
    aa exitAnimation = new aa();
    exitAnimation.b = exitAnimation.a = 0.0F;
    exitAnimation.e = true;
    aa timedExitAnimation = exitAnimation.a(duration);
    timedExitAnimation.d = g.a;
    // Outer settings: size a, CENTER gravity, clickable, ON_CLICK bound through a_2.a, f.a through
    // ba.b, then the enter animation when e.a is true and the exit one when false. First child:
    // size 56 with source m when i.a holds, else size a with l. Second child: 48 when i.a holds,
    // else ra.j.a of a and 0.875. Third child: 56 or a, wrapping the xq.c view.
    return com.google.android.libraries.navigation.internal.qr.i.a(new m[] {
        com.google.android.libraries.navigation.internal.qr.i.a(a),
        ca.a(
            com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, Gravity.CENTER),
        ca.a(
            com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
            com.google.android.libraries.navigation.internal.qr.i.a(a_2.a)),
        ca.a(
            com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, true),
        ba.b(f.a),
        ca.a(
            e.a,
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ANIMATE,
                timedEnterAnimation),
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ANIMATE,
                timedExitAnimation)
        ),
        com.google.android.libraries.navigation.internal.qr.i.b(new m[] {
            ba.b(j.a),
            ca.a(
                i.a,
                com.google.android.libraries.navigation.internal.qv.j.a(new m[] {
                    com.google.android.libraries.navigation.internal.qr.i.a(
                        com.google.android.libraries.navigation.internal.ra.a_2.a(56.0)),
                    ca.a(
                        com.google.android.libraries.navigation.internal.qr.b.SRC,
                        com.google.android.libraries.navigation.internal.s.d.m)
                }),
                com.google.android.libraries.navigation.internal.qv.j.a(new m[] {
                    com.google.android.libraries.navigation.internal.qr.i.a(a),
                    ca.a(
                        com.google.android.libraries.navigation.internal.qr.b.SRC,
                        com.google.android.libraries.navigation.internal.s.d.l)
                })
            ),
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, Gravity.CENTER),
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.SRC,
                com.google.android.libraries.navigation.internal.s.d.l)
        }),
        com.google.android.libraries.navigation.internal.qr.i.b(new m[] {
            ca.a(
                i.a,
                com.google.android.libraries.navigation.internal.qr.i.a(
                    com.google.android.libraries.navigation.internal.ra.a_2.a(48.0)),
                com.google.android.libraries.navigation.internal.qr.i.a(
                    com.google.android.libraries.navigation.internal.ra.j.a(
                        a, Float.valueOf(0.875F)))
            ),
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, Gravity.CENTER),
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.SRC,
                c_3
                    ? com.google.android.libraries.navigation.internal.ra.c.c(
                        com.google.android.libraries.navigation.internal.s.d.a)
                    : com.google.android.libraries.navigation.internal.ra.c.c(
                        com.google.android.libraries.navigation.internal.s.d.D)
            )
        }),
        com.google.android.libraries.navigation.internal.qr.i.a(new m[] {
            ca.a(
                i.a,
                com.google.android.libraries.navigation.internal.qr.i.a(
                    com.google.android.libraries.navigation.internal.ra.a_2.a(56.0)),
                com.google.android.libraries.navigation.internal.qr.i.a(a)
            ),
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, Gravity.CENTER),
            new com.google.android.libraries.navigation.internal.qv.d(
                com.google.android.libraries.navigation.internal.xq.c.class,
                ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY,
                    Gravity.CENTER),
                com.google.android.libraries.navigation.internal.qr.i.a(
                    com.google.android.libraries.navigation.internal.ra.j.a(a, Float.valueOf(this.b_4))
                ),
                com.google.android.apps.gmm.navigation.ui.common.views.c.b(l.a),
                com.google.android.apps.gmm.navigation.ui.common.views.c.a(d.a),
                com.google.android.apps.gmm.navigation.ui.common.views.c.c(c.a)
            )
        })
    });
  }

  /**
   * True when either g() or f() is true; f() is not called once g() is true.
   */
  static Boolean access$6300(com.google.android.libraries.navigation.internal.gl.c model) {
    return model.g() || model.f();
  }

  /**
   * Passes the same three values to the base constructor and keeps its own copies for a().
   */
  private b(
      ah size,
      float borderWidth,
      boolean useAltIcon) {
    super(size, borderWidth, useAltIcon);
    this.a = size;
    this.b_4 = borderWidth;
    this.c_3 = useAltIcon;
  }

  /**
   * Calls c() on the model and returns nothing; access$6900 does the same with a().
   */
  static void access$6400(com.google.android.libraries.navigation.internal.gl.c model) {
    model.c();
  }

  static void access$6900(com.google.android.libraries.navigation.internal.gl.c model) {
    model.a();
  }
}
