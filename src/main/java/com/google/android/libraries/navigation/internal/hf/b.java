/*
 * Describes a view tree whose attributes are bound to a settings object of type hh.f, and supplies
 * static value functions that turn such a settings object into dimensions, colors, flags and text.
 * The overridden a() builds the tree from nested qr.i.a and qr.i.h calls. Each ca.a call there
 * attaches an attribute to a fixed value, to a binding object such as g.a or p.a, or to a lambda
 * that calls b(settings, context). The static methods below choose among the constant fields by
 * testing flags on settings, mostly j() and k().
 */
package com.google.android.libraries.navigation.internal.hf;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.db;

import java.util.Locale;

/**
 * Typed on hh.f through bk, so every binding in the tree and every static helper below receives
 * the same settings type.
 */
public class b extends bk<com.google.android.libraries.navigation.internal.hh.f> {

  /**
   * a and b_4 are the two results of access$11200: 60.0 when settings.j() is true and 55.0
   * otherwise.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 a = com.google.android.libraries.navigation.internal.ra.a_2.a(60.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 b_4 = com.google.android.libraries.navigation.internal.ra.a_2.a(55.0);
  /**
   * c_3 and d_3 come from access$11300 only when settings.o() is false: 2.0 when j() is true, 3.0
   * otherwise.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 c_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(2.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 d_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(3.0);
  /**
   * e_3 and f_3 are the two results of access$6300: 10.0 when j() is true and 27.5 otherwise.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 e_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(10.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 f_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(27.5);
  /**
   * g_3 is package-visible because access$10500 reads it as the second color of both of its pairs.
   */
  static final com.google.android.libraries.navigation.internal.ra.x g_3 = com.google.android.libraries.navigation.internal.ra.z.a(-15656932);
  private static final com.google.android.libraries.navigation.internal.ra.x h_2 = com.google.android.libraries.navigation.internal.ra.z.a(-1870848);
  private static final com.google.android.libraries.navigation.internal.ra.x i_2 = com.google.android.libraries.navigation.internal.ra.z.a(-878336);
  private static final com.google.android.libraries.navigation.internal.ra.x k_2 = com.google.android.libraries.navigation.internal.ra.z.a(-2543579);
  /**
   * l_3 and m are returned by access$13000 only when both k() and j() are true: m (55.0) when l()
   * is also true, l_3 (50.0) otherwise.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 l_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(50.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 m = com.google.android.libraries.navigation.internal.ra.a_2.a(55.0);
  /**
   * n_2 and o_2 are the two results of access$7500: 13.0 under j(), 11.0 otherwise.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 n_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(13.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 o_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(11.0);
  /**
   * p_2 and q_2 are the two results of access$7200: 26.0 under j(), 25.0 otherwise.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 p_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(26.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 q_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(25.0);
  /**
   * r_2 and s_2 are shared by access$12200, which wraps them with -1.0F, and by access$12700,
   * which returns them as they are.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 r_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(9.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 s_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
  /**
   * t_2 and u_2 are used by access$12500. Because u_2 is 0.0, k() true with j() false yields the
   * same value as k() false, though through a different object.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 t_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(7.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 u_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
  /**
   * v_2 and w_2 are the two results of access$12300: 14.0 under j(), 10.0 otherwise.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 v_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(14.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 w_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(10.0);
  /**
   * x_2 and y_2 are the two results of access$12900: 8.0 under j(), 6.0 otherwise.
   */
  static final com.google.android.libraries.navigation.internal.ra.a_2 x_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
  static final com.google.android.libraries.navigation.internal.ra.a_2 y_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(6.0);

  private static boolean z_2 = false;
  private static boolean A = false;

  /**
   * The root element gets a 4.0 top margin, a width of hh.a_2.a (the same value access$13000 falls
   * back to), a height of hf.a_2.a, attach-state and pre-draw hooks, and the background that the
   * helper a(g.a) builds. It has two children. The first has id fu.e.D. The second is a group that
   * wraps an element with id fu.e.E, which in turn holds two qr.i.h text elements.
   */
  @Override
  protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hh.f> a() {
    // The elements with ids D and E both get the same click binding, p.a, wrapped in qr.i.a. The
    // group and E get identical content descriptions from b(settings, context), so changing that
    // method changes both. The first text element takes its appearance from d() and its text from
    // q.a. The second takes c() and w.a, and v.a picks its color from u.a or the ar.a_2.A/t pair
    // that r() also returns when m() is false.
    return com.google.android.libraries.navigation.internal.qr.i.a(
        com.google.android.libraries.navigation.internal.qr.i.e(l.a),
        ca.a(
            com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
            com.google.android.libraries.navigation.internal.ra.a_2.a(4.0)),
        ca.a(
            com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
            com.google.android.libraries.navigation.internal.hh.a_2.a),
        ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
            com.google.android.libraries.navigation.internal.hf.a_2.a),
        ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_ATTACH_STATE_CHANGE_LISTENER, s.a),
        ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_PRE_DRAW_CALLBACK, z.a),
        a(g.a),
        com.google.android.libraries.navigation.internal.qr.i.a(
            ca.a(com.google.android.libraries.navigation.internal.qr.b.ID,
                com.google.android.libraries.navigation.internal.fu.e.D),
            com.google.android.libraries.navigation.internal.qr.ba.b(y.a),
            ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, k.a),
            ca.a(com.google.android.libraries.navigation.internal.qr.b.FOCUSABLE, ab.a),
            ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                com.google.android.libraries.navigation.internal.qr.i.a(p.a)),
            ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, aa.a),
            ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, ad.a),
            com.google.android.libraries.navigation.internal.qr.i.a(new am(), ac.a)),
        com.google.android.libraries.navigation.internal.qr.i.a(
            ca.a(com.google.android.libraries.navigation.internal.qr.b.FOCUSABLE, ab.a),
            ca.a(com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, n.a),
            ca.a(
                com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION,
                (bq<com.google.android.libraries.navigation.internal.hh.f, CharSequence>)
                    (settings, context) -> b(settings, context)),
            com.google.android.libraries.navigation.internal.qr.i.a(
                ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.ID,
                    com.google.android.libraries.navigation.internal.fu.e.E),
                com.google.android.libraries.navigation.internal.qr.ba.b(c.a),
                ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                    com.google.android.libraries.navigation.internal.qr.i.a(p.a)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE, c.a),
                ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY,
                    o.a),
                ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION,
                    (bq<com.google.android.libraries.navigation.internal.hh.f, CharSequence>)
                        (settings, context) -> b(settings, context)),
                ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, r.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -1),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, d.a),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 8388613),
                com.google.android.libraries.navigation.internal.qr.i.h(
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.MIN_WIDTH, x.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, i.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, ah.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, ae.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -1),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 17),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 17),
                    d(),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, h.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, af.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 2),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, q.a)),
                com.google.android.libraries.navigation.internal.qr.i.h(
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, 81),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, i.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, ah.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM,
                        ag.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, j.a),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 17),
                    c(),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_STYLE, t.a),
                    ca.a(v.a,
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                            u.a),
                        ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                            com.google.android.libraries.navigation.internal.bh.h.a(
                                com.google.android.libraries.navigation.internal.ra.c
                                    .b(com.google.android.libraries.navigation.internal.ar.a_2.A),
                                com.google.android.libraries.navigation.internal.ra.c
                                    .b(com.google.android.libraries.navigation.internal.ar.a_2.t)))),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 2),
                    ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT,
                        w.a)))));
  }

  /**
   * Builds the root background from four BACKGROUND attributes. All four share the single
   * corner-radius binding passed in, which is g.a when called from the layout.
   */
  private static com.google.android.libraries.navigation.internal.qv.ac<com.google.android.libraries.navigation.internal.hh.f> a(
      db<com.google.android.libraries.navigation.internal.hh.f, com.google.android.libraries.navigation.internal.ra.a_2> cornerRadius) {
    com.google.android.libraries.navigation.internal.qv.ac primaryBackground = ca.a(
        com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, new aj(cornerRadius));
    com.google.android.libraries.navigation.internal.qv.ac secondaryBackground = ca.a(
        com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, new ai(cornerRadius));
    // fallbackBackground is one instance placed in two branches of the nesting below, so both
    // branches yield the same attribute object.
    com.google.android.libraries.navigation.internal.qv.ac fallbackBackground = ca.a(
        com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, new al(cornerRadius));
    com.google.android.libraries.navigation.internal.qv.ac alternateBackground = ca.a(
        com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, new ak(cornerRadius));
    // Each ca.a here takes a binding followed by two alternatives. The nesting is: an.a → [c.a →
    // [f.a → primary, e.a → [secondary, fallback]], alternate], fallback. primaryBackground is
    // therefore the first alternative at the an.a, c.a and f.a levels in turn. c.a is the same
    // binding the layout uses for E's CLICKABLE attribute.
    return ca.a(
        an.a,
        ca.a(
            c.a,
            ca.a(
                f.a,
                primaryBackground,
                ca.a(e.a, secondaryBackground, fallbackBackground)),
            alternateBackground),
        fallbackBackground);
  }

  /**
   * Gives the second text element of E its TEXT_APPEARANCE, fu.h.a.
   */
  private static com.google.android.libraries.navigation.internal.qv.ac<com.google.android.libraries.navigation.internal.hh.f> c() {
    return ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE,
        com.google.android.libraries.navigation.internal.fu.h.a);
  }

  /**
   * Gives the first text element of E its TEXT_APPEARANCE, fu.h.g.
   */
  private static com.google.android.libraries.navigation.internal.qv.ac<com.google.android.libraries.navigation.internal.hh.f> d() {
    return ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE,
        com.google.android.libraries.navigation.internal.fu.h.g);
  }

  /**
   * Chooses between two constants on j() alone, with no check of k() or o().
   */
  static com.google.android.libraries.navigation.internal.ra.a_2 access$6300(
      com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.j()) {
      return e_3;
    }
    return f_3;
  }

  // Custom colors are forced fully opaque.
  private static com.google.android.libraries.navigation.internal.ra.x r(
      com.google.android.libraries.navigation.internal.hh.f settings) {
    // When m() is true, i() picks the s()/t() pair or the w()/x() pair. i() is a Boolean that is
    // unboxed here, so a null would throw NullPointerException. The OR sets the top byte, so
    // 0x00336699 | 0xFF000000 gives 0xFF336699, and a value whose top byte is already FF stays the
    // same.
    if (settings.m()) {
      return settings.i() ? com.google.android.libraries.navigation.internal.bh.h.a(
              com.google.android.libraries.navigation.internal.ra.z.a(
                  settings.s() | 0xFF000000),
              com.google.android.libraries.navigation.internal.ra.z.a(
                  settings.t() | 0xFF000000))
          : com.google.android.libraries.navigation.internal.bh.h.a(
              com.google.android.libraries.navigation.internal.ra.z.a(
                  settings.w() | 0xFF000000),
              com.google.android.libraries.navigation.internal.ra.z.a(
                  settings.x() | 0xFF000000));
    }

    // When m() is false, returns the same ar.a_2.A/t pair the layout uses as the second
    // alternative for the second text element's color.
    return com.google.android.libraries.navigation.internal.bh.h.a(
        com.google.android.libraries.navigation.internal.ra.c.b(
            com.google.android.libraries.navigation.internal.ar.a_2.A),
        com.google.android.libraries.navigation.internal.ra.c.b(
            com.google.android.libraries.navigation.internal.ar.a_2.t));
  }

  /**
   * Builds the same pair as the i()-true branch of r(), but checks neither m() nor i().
   */
  static com.google.android.libraries.navigation.internal.ra.x access$6400(
      com.google.android.libraries.navigation.internal.hh.f settings) {
    return com.google.android.libraries.navigation.internal.bh.h.a(
        com.google.android.libraries.navigation.internal.ra.z.a(settings.s() | 0xFF000000),
        com.google.android.libraries.navigation.internal.ra.z.a(settings.t() | 0xFF000000));
  }

  /**
   * Pairs an ax.a_2.a item with an ax.a_2.b item. Both use the same corner radius, colored with
   * u() and v() forced to an FF top byte. cornerRadius is a raw db, so its result comes back
   * untyped and is cast, and it is evaluated twice on each call.
   */
  static com.google.android.libraries.navigation.internal.ra.ae access$6900(db cornerRadius,
      com.google.android.libraries.navigation.internal.hh.f settings) {
    return com.google.android.libraries.navigation.internal.bh.h.a(
        com.google.android.libraries.navigation.internal.ax.a_2.a(
            (com.google.android.libraries.navigation.internal.ra.ah) cornerRadius.a(settings),
            com.google.android.libraries.navigation.internal.ra.z.a(settings.u() | 0xFF000000)),
        com.google.android.libraries.navigation.internal.ax.a_2.b(
            (com.google.android.libraries.navigation.internal.ra.ah) cornerRadius.a(settings),
            com.google.android.libraries.navigation.internal.ra.z.a(settings.v() | 0xFF000000)));
  }

  /**
   * Same shape as access$6900, but the colors come from q() and r().
   */
  static com.google.android.libraries.navigation.internal.ra.ae access$7000(db cornerRadius,
      com.google.android.libraries.navigation.internal.hh.f settings) {
    return com.google.android.libraries.navigation.internal.bh.h.a(
        com.google.android.libraries.navigation.internal.ax.a_2.a(
            (com.google.android.libraries.navigation.internal.ra.ah) cornerRadius.a(settings),
            com.google.android.libraries.navigation.internal.ra.z.a(settings.q() | 0xFF000000)),
        com.google.android.libraries.navigation.internal.ax.a_2.b(
            (com.google.android.libraries.navigation.internal.ra.ah) cornerRadius.a(settings),
            com.google.android.libraries.navigation.internal.ra.z.a(settings.r() | 0xFF000000)));
  }

  /**
   * Chooses between p_2 and q_2 on j() alone.
   */
  static com.google.android.libraries.navigation.internal.ra.ah access$7200(
      com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.j()) {
      return p_2;
    }
    return q_2;
  }

  /**
   * Chooses between n_2 and o_2 on j() alone.
   */
  static com.google.android.libraries.navigation.internal.ra.ah access$7500(
      com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.j()) {
      return n_2;
    }
    return o_2;
  }

  /**
   * k() is a Boolean; booleanValue() unboxes it, and the return reboxes it. A null from k() throws
   * NullPointerException rather than returning null.
   */
  static Boolean access$7700(com.google.android.libraries.navigation.internal.hh.f settings) {
    return settings.k().booleanValue();
  }

  /**
   * Same unbox-and-rebox as access$7700, applied to i().
   */
  static Boolean access$7800(com.google.android.libraries.navigation.internal.hh.f settings) {
    return settings.i().booleanValue();
  }

  /**
   * access$8100 and access$8800 are exact opposites: each settings value gives either (2, 1) or
   * (1, 2), and the two never match.
   */
  static Integer access$8100(com.google.android.libraries.navigation.internal.hh.f settings) {
    return settings.k().booleanValue() ? 2 : 1;
  }

  static Integer access$8800(com.google.android.libraries.navigation.internal.hh.f settings) {
    return settings.k().booleanValue() ? 1 : 2;
  }

  /**
   * Ignores settings and returns 1, the same value access$8100 gives when k() is false.
   */
  static Integer access$9000() {
    return 1;
  }

  /**
   * Pairs ax.a_2.b then ax.a_2.a, both built from the corner radius alone with no color. This is
   * the reverse of the a-then-b order in access$6900 and access$7000.
   */
  static Object access$9100(db cornerRadius,
      com.google.android.libraries.navigation.internal.hh.f settings) {
    return com.google.android.libraries.navigation.internal.bh.h.a(
        com.google.android.libraries.navigation.internal.ax.a_2.b(
            (com.google.android.libraries.navigation.internal.ra.ah) cornerRadius.a(settings)),
        com.google.android.libraries.navigation.internal.ax.a_2.a(
            (com.google.android.libraries.navigation.internal.ra.ah) cornerRadius.a(settings)));
  }

  /**
   * Both pairs passed to bg.a_2.a are the same: c.b(ar.a_2.J) with g_3. A zero value and the
   * settings-derived corner radius follow them. Only cornerRadius depends on settings.
   */
  static Object access$10500(db cornerRadius,
      com.google.android.libraries.navigation.internal.hh.f settings) {
    com.google.android.libraries.navigation.internal.ra.x backgroundColor =
        com.google.android.libraries.navigation.internal.ra.c.b(
            com.google.android.libraries.navigation.internal.ar.a_2.J);
    com.google.android.libraries.navigation.internal.ra.x darkColor = b.g_3;
    return com.google.android.libraries.navigation.internal.bg.a_2.a(
        com.google.android.libraries.navigation.internal.bh.h.a(backgroundColor, darkColor),
        com.google.android.libraries.navigation.internal.bh.h.a(
            com.google.android.libraries.navigation.internal.ra.c.b(
                com.google.android.libraries.navigation.internal.ar.a_2.J),
            darkColor),
        com.google.android.libraries.navigation.internal.ra.a_2.a(0.0),
        (com.google.android.libraries.navigation.internal.ra.ah) cornerRadius.a(settings));
  }

  /**
   * Chooses between a and b_4 on j() alone.
   */
  static Object access$11200(com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.j()) {
      return a;
    }
    return b_4;
  }

  /**
   * o() is checked first, so when it is true the result is 0.0 whatever j() is. Otherwise j()
   * picks 2.0 or 3.0.
   */
  static Object access$11300(com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.o()) {
      return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
    }
    if (settings.j()) {
      return c_3;
    }
    return d_3;
  }

  /**
   * Only when k() is true does j() matter: r_2 (9.0) or s_2 (0.0), each paired with -1.0F through
   * ra.j.a. When k() is false the result is a plain 0.0 dimension, not an ra.j value.
   */
  static Object access$12200(com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.k()) {
      if (settings.j()) {
        return com.google.android.libraries.navigation.internal.ra.j.a(r_2, Float.valueOf(-1.0F));
      }
      return com.google.android.libraries.navigation.internal.ra.j.a(s_2, Float.valueOf(-1.0F));
    }
    return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
  }

  /**
   * Chooses between v_2 and w_2 on j() alone.
   */
  static Object access$12300(com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.j()) {
      return v_2;
    }
    return w_2;
  }

  /**
   * k() true with j() true gives 7.0. Every other case gives 0.0, either u_2 or a newly created
   * value.
   */
  static Object access$12500(com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.k()) {
      if (settings.j()) {
        return t_2;
      }
      return u_2;
    }
    return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
  }

  /**
   * Same branching as access$12200, but returns r_2 or s_2 directly instead of pairing them with
   * -1.0F.
   */
  static Object access$12700(com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.k()) {
      if (settings.j()) {
        return r_2;
      }
      return s_2;
    }
    return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
  }

  /**
   * Chooses between x_2 and y_2 on j() alone.
   */
  static Object access$12900(com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.j()) {
      return x_2;
    }
    return y_2;
  }

  /**
   * Both k() and j() must be true before l() is looked at. Every other case returns hh.a_2.a, the
   * root element's width.
   */
  static Object access$13000(com.google.android.libraries.navigation.internal.hh.f settings) {
    if (settings.k() && settings.j()) {
      if (settings.l()) {
        return m;
      }
      return l_3;
    }
    return com.google.android.libraries.navigation.internal.hh.a_2.a;
  }

  /**
   * Joins the fu.i.aV string and the plural string for resource settings.y() at quantity
   * settings.z() with one space, then uses that result as the format pattern. For example, "A" and
   * "%1$s B" give "A %1$s B", which is then filled with settings.B().
   */
  private static String b(com.google.android.libraries.navigation.internal.hh.f settings, Context context) {
    String roadName =
        String.format(Locale.US, "%s %s",
            context.getResources().getString(com.google.android.libraries.navigation.internal.fu.i.aV),
            context.getResources().getQuantityString(
                settings.y(),
                settings.z()));
    // The joined resources must hold format specifiers that settings.B() can fill. Locale.US fixes
    // how digits and separators are written, whatever the device locale.
    return String.format(Locale.US, roadName, settings.B());
  }

  /**
   * Public entry to r(), so callers outside the class get the same m()/i() color choice the class
   * computes.
   */
  public static com.google.android.libraries.navigation.internal.ra.x b(
      com.google.android.libraries.navigation.internal.hh.f settings) {
    return r(settings);
  }
}
