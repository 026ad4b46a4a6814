/*
 * Builds the binding layout for a gl.g model. It is a frame whose height, padding, gravity and
 * background follow e(), f(), c(), g() and the ak checks on the context, plus one centered child
 * image. a() combines the frame settings from the private helpers. Adapter classes such as bf, bh
 * and bk read single model values or call the static access methods at the bottom to pick sizes
 * and drawables.
 */
package com.google.android.libraries.navigation.internal.gh;

import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.navcontract.g;
import com.google.android.libraries.navigation.internal.binding.ak;
import com.google.android.libraries.navigation.internal.binding.b;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.i;
import com.google.android.libraries.navigation.internal.qv.ac;
import com.google.android.libraries.navigation.internal.qv.f;
import com.google.android.libraries.navigation.internal.qv.j;
import com.google.android.libraries.navigation.internal.qv.m;
import com.google.android.libraries.navigation.internal.resources2.a_2;
import com.google.android.libraries.navigation.internal.resources2.c;

public class ax extends com.google.android.libraries.navigation.internal.qr.bk<g> {
  @Override
  protected final f<g> a() {
    // Shared by the outer frame and the inner image view.
    ac defaultBackground = ca.a(
        b.BACKGROUND, com.google.android.libraries.navigation.internal.at.d.d());
    return i.a(new m[] {
        stateHeight(),
        statePadding(),
        ca.a(bf.a, background(), defaultBackground),
        stateGravity(),
        micOverlay(defaultBackground)
    });
  }

  /**
   * f() true moves the view to the end edge, and f() false centers it horizontally. In both cases
   * e() together with ak.a(context) anchors it to the top, otherwise it is centered vertically.
   * Example: f false, e true, ak.a true gives TOP|CENTER_HORIZONTAL; with ak.a false it is CENTER.
   */
  private static ac stateGravity() {
    return ca.a(
        b.LAYOUT_GRAVITY, (bq<g, Integer>) (model, context) -> {
          if (model.f().booleanValue()) {
            return (model.e().booleanValue() && ak.a(context)
                ? (Gravity.END | Gravity.TOP)
                : (Gravity.END | Gravity.CENTER_VERTICAL));
          } else {
            return (model.e().booleanValue() && ak.a(context)
                ? (Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                : Gravity.CENTER);
          }
        });
  }

  /**
   * Padding of 4.0 goes on all four sides only when e() and ak.a(context) are both true; otherwise
   * every side gets 0.0. e() is unboxed here, so a null value throws NullPointerException.
   */
  private static ac statePadding() {
    a_2 padding = a_2.a(4.0);
    a_2 noPadding = a_2.a(0.0);
    return ca.a(
        (bq<g, Boolean>) (model, context) -> model.e() && ak.a(context),
        i.a(padding, padding, padding, padding),
        i.a(noPadding, noPadding, noPadding, noPadding));
  }

  /**
   * The height is fixed only when e() and ak.a(context) both hold: 56 when f() is true and 64 when
   * false, resolved through c(context). In every other case the frame wraps its content.
   */
  private static j stateHeight() {
    return i.a(
        (model, context) -> model.e().booleanValue() && ak.a(context)
            ? (model.f().booleanValue()
            ? a_2.a(56.0)
            : a_2.a(64.0))
            .c(context)
            : ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * c() is checked first and picks j_2 or d by g(). Next, ak.b(context) returns the same value as
   * the default background. Otherwise h.a pairs j_2 or d, again chosen by g(), with i.
   */
  private static ac background() {
    return ca.a(
        b.BACKGROUND, (bq<g, com.google.android.libraries.navigation.internal.ra.ae>) (model, context) -> {
          if (model.c()) {
            if (model.g()) {
              return com.google.android.libraries.navigation.internal.ax.a_2.j_2;
            } else {
              return com.google.android.libraries.navigation.internal.ax.a_2.d;
            }
          } else if (ak.b(context)) {
            return com.google.android.libraries.navigation.internal.at.d.d();
          } else if (model.g()) {
            return com.google.android.libraries.navigation.internal.bh.h.a(
                com.google.android.libraries.navigation.internal.ax.a_2.j_2,
                com.google.android.libraries.navigation.internal.ax.a_2.i);
          } else {
            return com.google.android.libraries.navigation.internal.bh.h.a(
                com.google.android.libraries.navigation.internal.ax.a_2.d,
                com.google.android.libraries.navigation.internal.ax.a_2.i);
          }
        });
  }

  private static m micOverlay(ac defaultBackground) {
    return i.b(new m[] {
        i.e(bi.a),
        ca.a(bh.a,
            i.a(a_2.a(36.0)),
            ca.a(bk.a,
                ca.a(bj.a,
                    i.a(a_2.a(48.0)),
                    i.a(a_2.a(56.0))),
                i.a(a_2.a(36.0)))),
        ca.a(
            b.LAYOUT_GRAVITY, Gravity.CENTER),
        ca.a(bf.a,
            ca.a(b.BACKGROUND,
                c.b(com.google.android.libraries.navigation.internal.ar.a_2.I)),
            defaultBackground),
        ca.a(
            b.CONTENT_DESCRIPTION, c.a(com.google.android.libraries.navigation.internal.s.h.J)),
        ca.a(bf.a, iconDrawable(),
            ca.a(b.SRC, bd.a)),
        ca.a(
            b.ID, com.google.android.libraries.navigation.internal.fu.e.s)
    });
  }

  /**
   * c() true uses bc.a, tinted by g(). Otherwise the ak.b(false) condition selects bb.a when true
   * and bl.a when false.
   */
  private static ac iconDrawable() {
    return ca.a(
        be.a,
        ca.a(b.SRC, bc.a),
        ca.a(ak.b(false),
            ca.a(b.SRC, bb.a),
            ca.a(b.SRC, bl.a)));
  }

  /**
   * access$6300 and access$6400 both return c(); bh uses this one for sizing, and be uses the
   * other for the icon choice.
   */
  static Boolean access$6300(g model) {
    return model.c();
  }

  static Boolean access$6400(g model) {
    return model.c();
  }

  /**
   * Used by bl: wraps drawable k with h.a of color u (g() true) or z (g() false), each paired with
   * color t.
   */
  static Object access$6900(g model) {
    if (model.g()) {
      return c.a(
          com.google.android.libraries.navigation.internal.fu.b.k,
          com.google.android.libraries.navigation.internal.bh.h.a(
              c.b(com.google.android.libraries.navigation.internal.ar.a_2.u),
              c.b(com.google.android.libraries.navigation.internal.ar.a_2.t)));
    } else {
      return c.a(
          com.google.android.libraries.navigation.internal.fu.b.k,
          com.google.android.libraries.navigation.internal.bh.h.a(
              c.b(com.google.android.libraries.navigation.internal.ar.a_2.z),
              c.b(com.google.android.libraries.navigation.internal.ar.a_2.t)));
    }
  }

  /**
   * Used by bc: like access$6900, but with one color only, u when g() is true and z otherwise.
   */
  static Object access$7000(g model) {
    if (model.g()) {
      return c.a(
          com.google.android.libraries.navigation.internal.fu.b.k,
          c.b(com.google.android.libraries.navigation.internal.ar.a_2.u));
    } else {
      return c.a(
          com.google.android.libraries.navigation.internal.fu.b.k,
          c.b(com.google.android.libraries.navigation.internal.ar.a_2.z));
    }
  }

  /**
   * Used by bb: m when f() is true, l otherwise.
   */
  static Object access$7200(g model) {
    return model.f().booleanValue()
        ? com.google.android.libraries.navigation.internal.fu.b.m
        : com.google.android.libraries.navigation.internal.fu.b.l;
  }

  /**
   * Used by bd: when d() is true this gives the same result as access$7200 (m or l by f()); when
   * d() is false it returns ay.a_2.g whatever f() is.
   */
  static Object access$7500(g model) {
    return model.d().booleanValue()
        ? model.f().booleanValue()
            ? com.google.android.libraries.navigation.internal.fu.b.m
            : com.google.android.libraries.navigation.internal.fu.b.l
        : com.google.android.libraries.navigation.internal.ay.a_2.g;
  }
}
