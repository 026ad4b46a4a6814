/*
 * Builds the view tree for a step cue layout bound to a gz.b cue. a() puts together maneuver,
 * step-cue, icon, multi-icon, next-turn and bar blocks, and each comes from a private factory that
 * sets default rules and then appends the caller's rules with .a(rules). Most attributes are
 * functions of the cue and the Context rather than fixed values, so heights, paddings, text sizes,
 * typefaces, colors and anchor sets are worked out per cue, and the predicate field q steers many
 * of these choices. Blocks are placed relative to each other through anchors read from blocks
 * built earlier with c(), so the order in which a() creates them matters. The static helpers near
 * the end compute single values from cue flags or from the Context, and the shared builder s feeds
 * the two offset animations.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.libraries.navigation.internal.bd.e;
import com.google.android.libraries.navigation.internal.binding.bk;

/**
 * Layout of the guided navigation step cue.
 */
public class ba extends bk<com.google.android.libraries.navigation.internal.gz.b> {
  /**
   * Height used when q holds: by the step-cue and icon blocks, and by the maneuver block also when
   * the cue's p() is true. It combines aw.a_2.a() with 88 through j.a and becomes an int only at
   * bind time through c(context).
   */
  public static final com.google.android.libraries.navigation.internal.ra.ah a =
      com.google.android.libraries.navigation.internal.ra.j.a(
          com.google.android.libraries.navigation.internal.aw.a_2.a(),
          com.google.android.libraries.navigation.internal.ra.a_2.a(88.0));
  /**
   * Maneuver-block height when neither q nor p() holds. It combines the same aw.a_2.a() value with
   * 96 and is the base that c_3 is derived from, so changing it also moves c_3.
   */
  public static final com.google.android.libraries.navigation.internal.ra.ah b_4 =
      com.google.android.libraries.navigation.internal.ra.j.a(
          com.google.android.libraries.navigation.internal.aw.a_2.a(),
          com.google.android.libraries.navigation.internal.ra.a_2.a(96.0));
  /**
   * Height of the step-cue and icon blocks when q is false, derived by j.b from b_4 and 48.
   */
  public static final com.google.android.libraries.navigation.internal.ra.ah c_3 =
      com.google.android.libraries.navigation.internal.ra.j.b(
          b_4, com.google.android.libraries.navigation.internal.ra.a_2.a(48.0));
  /**
   * Text sizes for the two-label block built by d(rules). k (30) is the first label's fixed
   * desired size and the second label's size when q holds, l (28) is the second label's size
   * otherwise, and m (16) is the minimum size for both labels. These fields are separate members
   * from the methods k(cue) and l(cue), which only share their names.
   */
  private static final com.google.android.libraries.navigation.internal.ra.a_2 k =
      com.google.android.libraries.navigation.internal.ra.a_2.a(30.0);
  private static final com.google.android.libraries.navigation.internal.ra.a_2 l =
      com.google.android.libraries.navigation.internal.ra.a_2.a(28.0);
  private static final com.google.android.libraries.navigation.internal.ra.a_2 m =
      com.google.android.libraries.navigation.internal.ra.a_2.a(16.0);
  /**
   * Public alias of fq.a_2.a, kept beside the other public constants of this layout.
   */
  public static final com.google.android.libraries.navigation.internal.ra.ar d =
      com.google.android.libraries.navigation.internal.fq.a_2.a;
  /**
   * Default text color built from ar.a_2.J through ra.c.b, the same construction used by the
   * fallback in i(cue) and by the shared label style d().
   */
  public static final com.google.android.libraries.navigation.internal.ra.x e_3 =
      com.google.android.libraries.navigation.internal.ra.c.b(
          com.google.android.libraries.navigation.internal.ar.a_2.J);
  /**
   * f_3 is built with a_2.b, while g_3 and h use a_2.a with 24 and 28, so the three sizes come
   * from two different factories.
   */
  public static final com.google.android.libraries.navigation.internal.ra.ah f_3 =
      com.google.android.libraries.navigation.internal.ra.a_2.b(16.0);
  public static final com.google.android.libraries.navigation.internal.ra.ah g_3 =
      com.google.android.libraries.navigation.internal.ra.a_2.a(24.0);
  public static final com.google.android.libraries.navigation.internal.ra.ah h =
      com.google.android.libraries.navigation.internal.ra.a_2.a(28.0);
  /**
   * Typeface returned by the method q(cue, context) when the cue's details carry no type data or
   * that data resolves to null for the given Context.
   */
  private static final Typeface n = com.google.android.libraries.navigation.internal.qr.x.e;
  /**
   * Two separate bx instances: o is attached to the step-cue block and p to the detail block, so
   * each block gets its own instance.
   */
  private static final com.google.android.libraries.navigation.internal.qr.bx o =
      new com.google.android.libraries.navigation.internal.qr.bx();
  private static final com.google.android.libraries.navigation.internal.qr.bx p =
      new com.google.android.libraries.navigation.internal.qr.bx();
  /**
   * Predicates over the cue and the Context. q feeds most of the conditional heights, paddings,
   * text sizes and anchor sets in this layout. r sets the multi-icon width in c(rules) and is
   * passed through i.b to the bar built there. The field q is a separate member from the method
   * q(cue, context), even though Java lets them share the name.
   */
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Boolean> q =
      ch.a;
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Boolean> r =
      ck.a;
  /**
   * Public alias of bn.b.a.
   */
  public static final com.google.android.libraries.navigation.internal.bn.b i_2 =
      com.google.android.libraries.navigation.internal.bn.b.a;
  /**
   * Shared animation builder, set up once in the static block below. d(int) and e(int) both start
   * from it, so the settings given here apply to both offset animations.
   */
  private static final com.google.android.libraries.navigation.internal.bn.d s;

  static {
    // The builder is set up in steps. i is assigned first, then a(330) is called, and k is set to
    // 500 on the object that a(330) returns. That returned object, not the original reference, is
    // the one stored in s, so any further settings belong on configured.
    com.google.android.libraries.navigation.internal.bn.d builder =
        new com.google.android.libraries.navigation.internal.bn.d();
    builder.i = com.google.android.libraries.navigation.internal.aa.a_2.a;
    com.google.android.libraries.navigation.internal.bn.d configured = builder.a(330);
    configured.k = 500;
    s = configured;
  }

  /**
   * Per-cue rule functions used by the factories. t and y are handed to bn.b.a for the multi-icon
   * and next-turn blocks. u and w go through qr.i.c in c(rules) and e(rules). v fills the
   * multi-icon content, and x_2 is the next-turn image source.
   */
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.bn.b> t =
      new cm();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Boolean> u =
      new cv();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.apps.gmm.navigation.ui.guidednav.views.c> v =
      new cy();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Boolean> w =
      new cx();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.db.c.a_2> x_2 =
      new da();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.bn.b> y =
      new cz();
  /**
   * Values returned by access$6300: z comes from hi.f.a(66) and A from hi.f.a(0). The 66 and 0
   * match the sizes that access$8100 returns under the same x()/v() condition, so the two helpers
   * should change together.
   */
  static final com.google.android.apps.gmm.navigation.ui.guidednav.views.j z =
      com.google.android.libraries.navigation.internal.hi.f.a(66);
  static final com.google.android.apps.gmm.navigation.ui.guidednav.views.j A =
      com.google.android.libraries.navigation.internal.hi.f.a(0);
  /**
   * Predicate over the cue alone, with no Context. qr.i.e applies it to the maneuver block and to
   * dividerBlock, and it is combined with q to pick the step cue's start padding.
   */
  private static final com.google.android.libraries.navigation.internal.qr.db<com.google.android.libraries.navigation.internal.gz.b, Boolean> B =
      cj.a;
  /**
   * Background and height functions. C is shared by the maneuver block, the step-cue block and the
   * icon block. D backs the MultiIconView and F the next-turn view. E and G supply the integer
   * heights of the MultiIconView and the next-turn view.
   */
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ae> C =
      new dc();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ae> D =
      new db();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Integer> E =
      new dd();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ae> F =
      new cl();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Integer> G =
      new co();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.x> H =
      new cn();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.x> I =
      new cq();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ar> J =
      new cp();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.x> K =
      new cs();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ah> L =
      new cr();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ar> M =
      new cu();
  /**
   * N and O are the maneuver label's two desired text sizes. The choice between them uses the same
   * q-or-p() test that picks the maneuver block's height.
   */
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ah> N =
      new ct();
  private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ah> O =
      new cw();

  /**
   * Returns bi.a_2.a built from 14 and 13. access$7700 builds the identical value, so keep the two
   * in step. The name b is also used by b(Context) and b(rules), which are unrelated overloads.
   */
  static Object b() {
    return com.google.android.libraries.navigation.internal.bi.a_2.a(
        com.google.android.libraries.navigation.internal.ra.a_2.a(14.0),
        com.google.android.libraries.navigation.internal.ra.a_2.a(13.0));
  }

  /**
   * Resolves the step-cue typeface. The cue's details give type data through g(), its a(context)
   * produces the Typeface, and n replaces a null at either step. This method is the one passed to
   * StepCueView.f, not the predicate field q.
   */
  private static Typeface q(com.google.android.libraries.navigation.internal.gz.b cue, Context context) {
    com.google.android.libraries.navigation.internal.gz.b.d details = cue.h();
    // Unboxing here throws a NullPointerException if q() returns null, so the cue must supply the
    // flag even though the result below does not depend on it.
    cue.q().booleanValue();
    com.google.android.libraries.navigation.internal.ra.ar typeData = details.g();
    // When g() returns null, the Context is never consulted and the fallback is taken at once.
    Typeface tf = typeData != null ? typeData.a(context) : null;
    return tf == null ? n : tf;
  }

  /**
   * Builds an animation starting from the given horizontal offset.
   */
  private static com.google.android.libraries.navigation.internal.bn.b d(int width) {
    // The first value is the negated width and the second is zero. For example, width 240 gives
    // -240 then 0, both built on the settings stored in s.
    return s.a(
            com.google.android.libraries.navigation.internal.ra.a_2.a(-width),
            com.google.android.libraries.navigation.internal.ra.a_2.a(0.0))
        .a();
  }

  /**
   * Builds an animation starting from the given vertical offset.
   */
  private static com.google.android.libraries.navigation.internal.bn.b e(int height) {
    // Unlike d(int), zero comes first and the negated height second. For example, height 120 gives
    // 0 then -120.
    return s.a(
            com.google.android.libraries.navigation.internal.ra.a_2.a(0.0),
            com.google.android.libraries.navigation.internal.ra.a_2.a(-height))
        .a();
  }

  /**
   * Returns z only when x() is false and v() is true, and A in every other case. For example, x()
   * true gives A whatever v() says.
   */
  static com.google.android.apps.gmm.navigation.ui.guidednav.views.j access$6300(
      com.google.android.libraries.navigation.internal.gz.b cue) {
    // The same x()/v() test appears in access$8100, which returns 66 or 0 instead of z or A.
    if (!cue.x() && cue.v()) {
      return z;
    }
    return A;
  }

  /**
   * Creates the view hierarchy.
   */
  @Override
  protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> a() {
    // Built first because the step-cue, icon, divider and next-turn blocks all take anchors from
    // maneuverBlock.c(). The height is a when q holds or p() is true, and b_4 otherwise. For
    // example, q false with p() true still gives a. The minimum width is 88, the width wraps its
    // content (-2), and i.e(B) ties the block to B.
    com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> maneuverBlock =
        a(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.MIN_WIDTH,
                com.google.android.libraries.navigation.internal.ra.a_2.a(88.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Integer>)
                    (b, context) ->
                        q.a(b, context) || b.p()
                            ? a.c(context)
                            : b_4.c(context)),
            com.google.android.libraries.navigation.internal.qr.i.a(
                com.google.android.libraries.navigation.internal.qr.bv.a(20, null)),
            e.a(com.google.android.libraries.navigation.internal.ahz.j.ak),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                com.google.android.libraries.navigation.internal.qr.i.a(bn.a)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 4),
            com.google.android.libraries.navigation.internal.qr.i.e(B));
    // Step cue anchored using maneuverBlock.c(); ALIGN_WITH_PARENT_IF_MISSING keeps a fallback if
    // that anchor is absent. The height switches between a and c_3 on q. The start padding is 0
    // only when both q and B hold, and 10 otherwise, so q true with B false still gives 10. The
    // method q(cue, context) supplies the typeface, h(cue) fills both the e and d slots, and
    // j(cue) and k(cue) feed StepCueView.b and StepCueView.c.
    com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> stepCueBlock =
        StepCueView.a(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Integer>)
                    (b, context) ->
                        q.a(b, context)
                            ? a.c(context)
                            : c_3.c(context)),
            com.google.android.libraries.navigation.internal.qr.i.a(
                com.google.android.libraries.navigation.internal.qr.bv.a(21, null),
                com.google.android.libraries.navigation.internal.qr.bv.a(17, maneuverBlock.c())),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ALIGN_WITH_PARENT_IF_MISSING, true),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 8388627),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 4),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_START,
                (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ah>)
                    (b, context) ->
                        q.a(b, context) && B.a(b)
                            ? com.google.android.libraries.navigation.internal.ra.a_2.a(0.0)
                            : com.google.android.libraries.navigation.internal.ra.a_2.a(10.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_END, bv.a),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, C),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP,
                com.google.android.libraries.navigation.internal.aw.a_2.a()),
            e.a(com.google.android.libraries.navigation.internal.ahz.j.ak),
            com.google.android.libraries.navigation.internal.qr.i.a(o),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                com.google.android.libraries.navigation.internal.qr.i.a(bn.a)),
            com.google.android.libraries.navigation.internal.qr.i.d(bx.a),
            StepCueView.a(ca.a),
            StepCueView.a(q),
            StepCueView.b(bz.a),
            StepCueView.f((b, context) -> q(b, context)),
            StepCueView.e((b, context) -> h(b)),
            StepCueView.d((b, context) -> h(b)),
            StepCueView.b((b, context) -> j(b)),
            StepCueView.c((b, context) -> k(b)));
    // Icon block from d(rules), full width, with the same q-dependent height as the step cue (a or
    // c_3). It must exist before trailingBlock2, which anchors to iconBlock.c() three times.
    com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> iconBlock =
        d(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Integer>)
                    (b, context) ->
                        q.a(b, context)
                            ? a.c(context)
                            : c_3.c(context)),
            com.google.android.libraries.navigation.internal.qr.i.a(
                com.google.android.libraries.navigation.internal.qr.bv.a(20, null)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 16),
            e.a(com.google.android.libraries.navigation.internal.ahz.j.ak),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                com.google.android.libraries.navigation.internal.qr.i.a(bn.a)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 4),
            com.google.android.libraries.navigation.internal.qr.i.d(bq.a));
    // Multi-icon block from c(rules). Its anchor sets are nested under bp.a and then q. One set
    // anchors only to maneuverBlock, and the other two anchor to stepCueBlock, one of them also to
    // maneuverBlock. Both stepCueBlock and maneuverBlock must therefore be built before it.
    com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> detailBlock =
        c(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
            com.google.android.libraries.navigation.internal.qr.i.a(p),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 4),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                bp.a,
                com.google.android.libraries.navigation.internal.qr.i.a(
                    com.google.android.libraries.navigation.internal.qr.bv.a(3, maneuverBlock.c()),
                    com.google.android.libraries.navigation.internal.qr.bv.a(20, null)),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    q,
                    com.google.android.libraries.navigation.internal.qr.i.a(
                        com.google.android.libraries.navigation.internal.qr.bv.a(3, stepCueBlock.c()),
                        com.google.android.libraries.navigation.internal.qr.bv.a(20, null)),
                    com.google.android.libraries.navigation.internal.qr.i.a(
                        com.google.android.libraries.navigation.internal.qr.bv.a(3, stepCueBlock.c()),
                        com.google.android.libraries.navigation.internal.qr.bv.a(17, maneuverBlock.c())))),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                com.google.android.libraries.navigation.internal.qr.i.a(bn.a)));
    // Full-width bar from b(rules) anchored to maneuverBlock by two rules and tied to B through
    // i.e, as the maneuver block itself is.
    com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> dividerBlock =
        b(
            com.google.android.libraries.navigation.internal.qr.i.a(
                com.google.android.libraries.navigation.internal.qr.bv.a(20, null),
                com.google.android.libraries.navigation.internal.qr.bv.a(3, maneuverBlock.c()),
                com.google.android.libraries.navigation.internal.qr.bv.a(19, maneuverBlock.c())),
            com.google.android.libraries.navigation.internal.qr.i.e(B));
    // Built directly with qr.i.i rather than through b(rules) because it needs a 3 by 51 size
    // instead of full width by 3. It also uses its own background, fu.b.t. Its i.b rule holds when
    // q holds or the cue's D() is true. It must be created before trailingBlock, which anchors to
    // dividerView.c().
    com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> dividerView =
        com.google.android.libraries.navigation.internal.qr.i.i(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                com.google.android.libraries.navigation.internal.ra.a_2.a(3.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                com.google.android.libraries.navigation.internal.ra.a_2.a(51.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.BACKGROUND,
                com.google.android.libraries.navigation.internal.fu.b.t),
            com.google.android.libraries.navigation.internal.qr.i.a(
                com.google.android.libraries.navigation.internal.qr.bv.a(3, stepCueBlock.c()),
                com.google.android.libraries.navigation.internal.qr.bv.a(19, maneuverBlock.c())),
            com.google.android.libraries.navigation.internal.qr.i.b(
                (b, context) ->
                    q.a(b, context) || b.D()));
    // Bar from b(rules) whose anchor sets are keyed on q. One set anchors twice to stepCueBlock,
    // and the other anchors to stepCueBlock and to dividerView. br.a reaches it through qr.i.d.
    com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> trailingBlock =
        b(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                q,
                com.google.android.libraries.navigation.internal.qr.i.a(
                    com.google.android.libraries.navigation.internal.qr.bv.a(21, null),
                    com.google.android.libraries.navigation.internal.qr.bv.a(3, stepCueBlock.c()),
                    com.google.android.libraries.navigation.internal.qr.bv.a(18, stepCueBlock.c())),
                com.google.android.libraries.navigation.internal.qr.i.a(
                    com.google.android.libraries.navigation.internal.qr.bv.a(21, null),
                    com.google.android.libraries.navigation.internal.qr.bv.a(3, stepCueBlock.c()),
                    com.google.android.libraries.navigation.internal.qr.bv.a(17, dividerView.c()))),
            com.google.android.libraries.navigation.internal.qr.i.d(br.a));
    // Second bar, anchored to iconBlock by three rules. It takes the same br.a as trailingBlock
    // but through qr.i.e instead of qr.i.d.
    com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> trailingBlock2 =
        b(
            com.google.android.libraries.navigation.internal.qr.i.a(
                com.google.android.libraries.navigation.internal.qr.bv.a(3, iconBlock.c()),
                com.google.android.libraries.navigation.internal.qr.bv.a(18, iconBlock.c()),
                com.google.android.libraries.navigation.internal.qr.bv.a(19, iconBlock.c())),
            com.google.android.libraries.navigation.internal.qr.i.e(br.a));
    // Root container. Children are passed in this order: the bars and divider first, then the
    // multi-icon block, then the next-turn view from e(rules) with its own bp.a/q-keyed anchors,
    // then the maneuver, step-cue and icon blocks. The content description comes from bu.a. The
    // anchors only require each block to be created before it is referenced; this argument list
    // sets the order in which the container receives them.
    return com.google.android.libraries.navigation.internal.qr.i.e(
        trailingBlock,
        dividerView,
        dividerBlock,
        trailingBlock2,
        detailBlock,
        e(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                bp.a,
                com.google.android.libraries.navigation.internal.qr.i.a(
                    com.google.android.libraries.navigation.internal.qr.bv.a(20, null),
                    com.google.android.libraries.navigation.internal.qr.bv.a(3, maneuverBlock.c())),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    q,
                    com.google.android.libraries.navigation.internal.qr.i.a(
                        com.google.android.libraries.navigation.internal.qr.bv.a(20, null),
                        com.google.android.libraries.navigation.internal.qr.bv.a(3, stepCueBlock.c())),
                    com.google.android.libraries.navigation.internal.qr.i.a(
                        com.google.android.libraries.navigation.internal.qr.bv.a(17, maneuverBlock.c()),
                        com.google.android.libraries.navigation.internal.qr.bv.a(3, stepCueBlock.c()))))),
        maneuverBlock,
        stepCueBlock,
        iconBlock,
        com.google.android.libraries.navigation.internal.qr.ca.a(
            com.google.android.libraries.navigation.internal.qr.b.CONTENT_DESCRIPTION, bu.a));
  }

  /**
   * Creates a block with the maneuver image and a text label.
   */
  @SafeVarargs
  private static final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> a(
      com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.b>... rules) {
    // Container holding the ManeuverImageView and a single-line SqueezedLabelView. Each has
    // accessibility importance 2 and horizontal padding of 8, and they share the C background with
    // the step cue. Caller rules from a() are appended by .a(rules) after these defaults.
    return com.google.android.libraries.navigation.internal.qr.i.c(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 17),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_START,
                com.google.android.libraries.navigation.internal.ra.a_2.a(8.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_END,
                com.google.android.libraries.navigation.internal.ra.a_2.a(8.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, C),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP,
                com.google.android.libraries.navigation.internal.aw.a_2.a()),
            ManeuverImageView.a(
                com.google.android.libraries.navigation.internal.ax.c.b(),
                com.google.android.libraries.navigation.internal.qr.i.e(bb.a),
                ManeuverImageView.a(be.a),
                ManeuverImageView.b(H),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 2)),
            SqueezedLabelView.a(
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.TEXT, bd.a),
                d(),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 2),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.FOCUSABLE, true),
                com.google.android.libraries.navigation.internal.qr.i.e(bg.a),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.TEXT_TYPEFACE, M),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.bf.b.DESIRED_TEXT_SIZE,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ah>)
                        (b, context) -> {
                          // The same q-or-p() test is used here, for the label's top margin just
                          // below, and for the block height in a(). True gives N with margin 0,
                          // and false gives O with margin 4, so all three places must change
                          // together.
                          return q.a(b, context) || b.p()
                              ? N.a(b, context)
                              : O.a(b, context);
                        }),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.MAX_LINES, 1),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, false),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Integer>)
                        (b, context) ->
                            q.a(b, context) || b.p()
                                ? com.google.android.libraries.navigation.internal.ra.a_2.a(0.0).c(context)
                                : com.google.android.libraries.navigation.internal.ra.a_2.a(4.0).c(context))))
        .a(rules);
  }

  /**
   * Creates divider bar views.
   */
  @SafeVarargs
  private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> b(
      com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.b>... rules) {
    // Full-width bar, 3 tall, with background fu.b.B. Callers add the anchors and conditions, as
    // dividerBlock, trailingBlock, trailingBlock2 and the bar inside c(rules) do.
    return com.google.android.libraries.navigation.internal.qr.i.i(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -1),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                com.google.android.libraries.navigation.internal.ra.a_2.a(3.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.BACKGROUND,
                com.google.android.libraries.navigation.internal.fu.b.B))
        .a(rules);
  }

  /**
   * Creates the multi-icon block with its divider.
   */
  @SafeVarargs
  private static final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> c(
      com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.b>... rules) {
    // When r holds, the MultiIconView wraps its content (-2), and when r is false it matches its
    // parent (-1). The bar added through b(rules) receives i.b(r) from the same r, so the view's
    // width and that bar both follow one predicate. u goes through qr.i.c on the container, and t
    // supplies its animation.
    return com.google.android.libraries.navigation.internal.qr.i.c(
            com.google.android.libraries.navigation.internal.qr.i.c(u),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
            MultiIconView.a(
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, Integer>)
                        (b, context) -> r.a(b, context) ? -2 : -1),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, E),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.PADDING_START, ce.a),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.PADDING_END, cd.a),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, D),
                com.google.android.apps.gmm.navigation.ui.guidednav.views.c.a(v)),
            b(com.google.android.libraries.navigation.internal.qr.i.b(r)),
            com.google.android.libraries.navigation.internal.bn.b.a(t),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 4))
        .a(rules);
  }

  /**
   * Creates a block with two single-line text labels.
   */
  @SafeVarargs
  private static final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> d(
      com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.b>... rules) {
    // Both labels share the d() styling, the minimum size m (16), single-line end ellipsizing,
    // l(cue) for the typeface and i(cue) for the color. The first label takes its text from bc.a
    // at the fixed size k and carries qr.i.c(q). The second label's size and text both switch on
    // q, and it takes its end margin from cf.a.
    return com.google.android.libraries.navigation.internal.qr.i.c(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_START,
                com.google.android.libraries.navigation.internal.ra.a_2.a(15.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_END, az.a),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP,
                com.google.android.libraries.navigation.internal.aw.a_2.a()),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, C),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 8388611),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, 1),
            SqueezedLabelView.a(
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                d(),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.bf.b.DESIRED_TEXT_SIZE, k),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.bf.b.MIN_TEXT_SIZE, m),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.SINGLE_LINE, true),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.ELLIPSIZE, TextUtils.TruncateAt.END),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.TEXT, bc.a),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.TEXT_TYPEFACE,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ar>)
                        (b, context) -> l(b)),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.x>)
                        (b, context) -> i(b)),
                com.google.android.libraries.navigation.internal.qr.i.c(q)),
            SqueezedLabelView.a(
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, -2),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, -2),
                d(),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.bf.b.DESIRED_TEXT_SIZE,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ah>)
                        (b, context) ->
                            q.a(b, context)
                                ? k
                                : l),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.bf.b.MIN_TEXT_SIZE, m),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END, cf.a),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.SINGLE_LINE, true),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.ELLIPSIZE, TextUtils.TruncateAt.END),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.TEXT_TYPEFACE,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.ar>)
                        (b, context) -> l(b)),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, com.google.android.libraries.navigation.internal.ra.x>)
                        (b, context) -> i(b)),
                com.google.android.libraries.navigation.internal.qr.ca.a(
                    com.google.android.libraries.navigation.internal.qr.b.TEXT,
                    (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.b, CharSequence>)
                        (b, context) -> {
                          // When q holds, the second label shows J() at size k (30); otherwise it
                          // shows H() at size l (28). For example, q false yields H() at 28.
                          if (q.a(b, context)) {
                            return b.J();
                          } else {
                            return b.H();
                          }
                        })))
        .a(rules);
  }

  /**
   * Applies typeface, height, background and visibility to the next-turn view.
   */
  @SafeVarargs
  private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> e(
      com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.b>... rules) {
    // Layers four rules on top of f(): typeface J, height G, background F, and qr.i.c(w). They go
    // to f as its extra rules, and the rules from this method's caller are appended after them.
    return f(
        com.google.android.libraries.navigation.internal.qr.ca.a(
            com.google.android.libraries.navigation.internal.qr.b.TEXT_TYPEFACE, J),
        com.google.android.libraries.navigation.internal.qr.ca.a(
            com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, G),
        com.google.android.libraries.navigation.internal.qr.ca.a(
            com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, F),
        com.google.android.libraries.navigation.internal.qr.i.c(w))
        .a(rules);
  }

  /**
   * Creates the next-turn text view.
   */
  @SafeVarargs
  private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.b> f(
      com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.b>... rules) {
    // NextTurnTextView with gravity 17, padding 10 on both sides, image from x_2, animation from
    // y, text color K, size L and a views.h built from 1.4f. Rules from e(rules) and then from its
    // caller follow through .a(rules).
    return NextTurnTextView.a(
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.GRAVITY, 17),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_START,
                com.google.android.libraries.navigation.internal.ra.a_2.a(10.0)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.PADDING_END,
                com.google.android.libraries.navigation.internal.ra.a_2.a(10.0)),
            ManeuverImageView.a(x_2),
            com.google.android.libraries.navigation.internal.bn.b.a(y),
            ManeuverImageView.b(I),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, K),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, L),
            NextTurnTextView.a(
                new com.google.android.apps.gmm.navigation.ui.guidednav.views.h(1.4f)),
            com.google.android.libraries.navigation.internal.qr.ca.a(
                com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY, 4))
        .a(rules);
  }

  /**
   * Shared text appearance and color for the labels.
   */
  private static final com.google.android.libraries.navigation.internal.qv.j<com.google.android.libraries.navigation.internal.gz.b> d() {
    // Style shared by the SqueezedLabelViews in a(rules) and d(rules): text appearance s.g.a plus
    // the ar.a_2.J default color. In d(rules) it comes before each label's own TEXT_COLOR rule
    // from i(cue).
    return com.google.android.libraries.navigation.internal.qv.j.a(
        com.google.android.libraries.navigation.internal.qr.ca.a(
            com.google.android.libraries.navigation.internal.qr.b.TEXT_APPEARANCE,
            com.google.android.libraries.navigation.internal.s.g.a),
        com.google.android.libraries.navigation.internal.qr.ca.a(
            com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
            com.google.android.libraries.navigation.internal.ra.c.b(
                com.google.android.libraries.navigation.internal.ar.a_2.J)));
  }

  /**
   * Helper to fetch the primary text color.
   */
  private static com.google.android.libraries.navigation.internal.ra.x h(
      com.google.android.libraries.navigation.internal.gz.b cue) {
    // Reads the color from the cue's details with the q() flag as argument. It returns that value
    // as is, with no fallback of its own, and it fills two StepCueView slots.
    return cue.h().c(cue.q().booleanValue());
  }

  /**
   * Returns the text color, falling back to the default color when none is set.
   */
  private static com.google.android.libraries.navigation.internal.ra.x i(
      com.google.android.libraries.navigation.internal.gz.b cue) {
    // Same lookup as h(cue), except that a null result is replaced by the default built from
    // ar.a_2.J, matching e_3 and d().
    com.google.android.libraries.navigation.internal.ra.x source =
        cue.h().c(cue.q().booleanValue());
    return source == null
        ? com.google.android.libraries.navigation.internal.ra.c.b(
            com.google.android.libraries.navigation.internal.ar.a_2.J)
        : source;
  }

  /**
   * Returns details.c() for StepCueView.b. The q() flag is unboxed, so it must be non-null, but it
   * does not affect the returned value.
   */
  private static com.google.android.libraries.navigation.internal.ra.ah j(
      com.google.android.libraries.navigation.internal.gz.b cue) {
    com.google.android.libraries.navigation.internal.gz.b.d details = cue.h();
    cue.q().booleanValue();
    return details.c();
  }

  /**
   * Same pattern as j(cue), but it returns details.d() for StepCueView.c.
   */
  private static com.google.android.libraries.navigation.internal.ra.ah k(
      com.google.android.libraries.navigation.internal.gz.b cue) {
    com.google.android.libraries.navigation.internal.gz.b.d details = cue.h();
    cue.q().booleanValue();
    return details.d();
  }

  /**
   * Typeface for both labels in d(rules): details.g() when present, and otherwise the value
   * au.a(null) builds, so g() returning null still yields that fallback.
   */
  private static com.google.android.libraries.navigation.internal.ra.ar l(
      com.google.android.libraries.navigation.internal.gz.b cue) {
    com.google.android.libraries.navigation.internal.gz.b.d details = cue.h();
    cue.q().booleanValue();
    com.google.android.libraries.navigation.internal.ra.ar tf = details.g();
    return tf == null ? com.google.android.libraries.navigation.internal.ra.au.a(null) : tf;
  }

  /**
   * True if D() is true, o() is false, or p() is true. It is false only for the combination D
   * false, o true, p false.
   */
  static Boolean access$6400(com.google.android.libraries.navigation.internal.gz.b cue) {
    return cue.D() || !cue.o() || cue.p();
  }

  /**
   * False only when p() is false and D() is true. For example, p false with D false gives true.
   */
  static Boolean access$6900(com.google.android.libraries.navigation.internal.gz.b cue) {
    return cue.p() || !cue.D();
  }

  /**
   * Test on the Context alone: true when ak.a or ak.c holds for it.
   */
  static Boolean access$7000(Context context) {
    return com.google.android.libraries.navigation.internal.qr.ak.a(context)
        || com.google.android.libraries.navigation.internal.qr.ak.c(context);
  }

  /**
   * Needs D() false and at least one of m() or n() true. D() true always gives false, whatever m()
   * and n() return.
   */
  static Boolean access$7200(com.google.android.libraries.navigation.internal.gz.b cue) {
    return !cue.D() && (cue.m() || cue.n());
  }

  /**
   * Same shape as access$7000, but with ak.b instead of ak.a; both tests share ak.c.
   */
  static Boolean b(Context context) {
    return com.google.android.libraries.navigation.internal.qr.ak.b(context)
        || com.google.android.libraries.navigation.internal.qr.ak.c(context);
  }

  /**
   * 79 when x() is true, 15 otherwise. access$7800 returns exactly the same values.
   */
  static Object access$7500(com.google.android.libraries.navigation.internal.gz.b cue) {
    if (cue.x()) {
      return com.google.android.libraries.navigation.internal.ra.a_2.a(79.0);
    }
    return com.google.android.libraries.navigation.internal.ra.a_2.a(15.0);
  }

  /**
   * Builds the same value as b(), from 14 and 13.
   */
  static Object access$7700() {
    return com.google.android.libraries.navigation.internal.bi.a_2.a(
        com.google.android.libraries.navigation.internal.ra.a_2.a(14.0),
        com.google.android.libraries.navigation.internal.ra.a_2.a(13.0));
  }

  /**
   * Duplicate of access$7500: 79 for x() true, 15 otherwise.
   */
  static Object access$7800(com.google.android.libraries.navigation.internal.gz.b cue) {
    if (cue.x()) {
      return com.google.android.libraries.navigation.internal.ra.a_2.a(79.0);
    }
    return com.google.android.libraries.navigation.internal.ra.a_2.a(15.0);
  }

  /**
   * Same condition as access$6300: x() false with v() true gives 66, and every other combination
   * gives 0.
   */
  static Object access$8100(com.google.android.libraries.navigation.internal.gz.b cue) {
    if (!cue.x() && cue.v()) {
      return com.google.android.libraries.navigation.internal.ra.a_2.a(66.0);
    }
    return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
  }

  /**
   * Static entry to the private d(int), so the horizontal offset animation built on s can be made
   * from elsewhere in the package.
   */
  static com.google.android.libraries.navigation.internal.bn.b access$8800(int width) {
    return d(width);
  }

  /**
   * Static entry to the private e(int), the vertical counterpart built on the same s.
   */
  static com.google.android.libraries.navigation.internal.bn.b access$9000(int height) {
    return e(height);
  }
}
