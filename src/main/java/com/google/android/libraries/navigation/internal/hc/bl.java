/*
 * Builds a card for a wh.ad alert on top of the generic hc.c card. The constructor keeps the
 * detail record from data.a in r and turns its numeric type code into a cy.a_2.a_3 value. That
 * value picks the default icon and the ao value stored in m_2. The text fields i_2 and l come from
 * r, chosen by bit flags in r.b. j_2 can be written first by the action setup in a(details,
 * controller, flag), then by an ETA string; C() and f() later read the same r.
 */
package com.google.android.libraries.navigation.internal.hc;

import android.content.Context;

import com.google.android.libraries.navigation.internal.guidance2.cy;
import com.google.android.libraries.navigation.internal.power.ao;

import java.util.concurrent.Executor;

/** Places card, which typically contains an icon and some details about a place. */
public class bl
    extends com.google.android.libraries.navigation.internal.hc.c<
        com.google.android.libraries.navigation.internal.wh.ad> {

  /**
   * Size value of 48.0, passed as both size arguments to each bg.a_2.a call in J().
   */
  private static final com.google.android.libraries.navigation.internal.ra.a_2 q =
      com.google.android.libraries.navigation.internal.ra.a_2.a(48.0);
  /**
   * Detail record from data.a; its flag bits b and fields c, d, f, g, h, i and j feed the card
   * text, the ETA step and both ao values.
   */
  private final cy.a_2 r;

  /**
   * Pairs two builds of the same icon resource through bh.h.a, one made with ar.a_2.G and one with
   * ar.a_2.F; K() and M() share it.
   */
  private static com.google.android.libraries.navigation.internal.ra.ae a(int iconRes) {
    return com.google.android.libraries.navigation.internal.bh.h.a(
        com.google.android.libraries.navigation.internal.ra.c.b(
            iconRes,
            com.google.android.libraries.navigation.internal.ra.c.b(
                com.google.android.libraries.navigation.internal.ar.a_2.G)),
        com.google.android.libraries.navigation.internal.ra.c.b(
            iconRes,
            com.google.android.libraries.navigation.internal.ra.c.b(
                com.google.android.libraries.navigation.internal.ar.a_2.F)));
  }

  /**
   * Icon for COVID_19_CHECKPOINT: pairs resources fu.f.A and fu.f.B, both built at size q.
   */
  public static com.google.android.libraries.navigation.internal.ra.ae J() {
    final int resId = com.google.android.libraries.navigation.internal.fu.f.A;
    return com.google.android.libraries.navigation.internal.bh.h.a(
        com.google.android.libraries.navigation.internal.bg.a_2.a(resId, q, q, false),
        com.google.android.libraries.navigation.internal.bg.a_2.a(
            com.google.android.libraries.navigation.internal.fu.f.B, q, q, false));
  }

  /**
   * Icon for COVID_19_RESTRICTED_BORDER_CROSSING, and for POI_VAGUE_DESTINATION when network.x().g
   * is false.
   */
  public static com.google.android.libraries.navigation.internal.ra.ae K() {
    return a(com.google.android.libraries.navigation.internal.s.d.y);
  }

  /**
   * Icon for RESTRICTED_ZONE; it is one resource with a single at.b.e() argument, not a pair.
   */
  public static com.google.android.libraries.navigation.internal.ra.ae L() {
    return com.google.android.libraries.navigation.internal.ra.c.a(
        com.google.android.libraries.navigation.internal.ar.c.quantum_gm_ic_info_filled_black_24,
        com.google.android.libraries.navigation.internal.at.b.e());
  }

  public com.google.android.libraries.navigation.internal.ra.ae M() {
    return a(com.google.android.libraries.navigation.internal.s.d.A);
  }

  /**
   * Returns a vm.a_2 of kind OTHER keyed by r.f, the same field used as the fallback for i_2.
   */
  @Override
  protected com.google.android.libraries.navigation.internal.vm.a_2 f() {
    return com.google.android.libraries.navigation.internal.vm.a_2.a(
        com.google.android.libraries.navigation.internal.vm.a_2.a_3.OTHER, r.f);
  }

  public bl(
      com.google.android.libraries.navigation.internal.wh.ad data,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.vj.a_2 speechPlayer,
      Context context,
      com.google.android.libraries.navigation.internal.gq.b controller,
      com.google.android.libraries.navigation.internal.qh.a_2 state,
      com.google.android.libraries.navigation.internal.na.l location,
      com.google.android.libraries.navigation.internal.na.h sensor,
      com.google.android.libraries.navigation.internal.ace.bf settings,
      Executor executor,
      com.google.android.libraries.navigation.internal.hc.c.a_2 placesCard,
      boolean remoteImages,
      com.google.android.libraries.navigation.internal.ka.h network,
      com.google.android.libraries.navigation.internal.t.a_2 timer,
      boolean actionsFlag) {
    // The base card gets the context both directly and as its Resources, plus the fixed value
    // 6000L.
    super(
        data,
        context,
        eventBus,
        network,
        speechPlayer,
        context.getResources(),
        state,
        location,
        sensor,
        settings,
        executor,
        placesCard,
        remoteImages,
        6000L,
        timer);
    this.r = com.google.android.libraries.navigation.internal.abb.av.a(data.a);
    com.google.android.libraries.navigation.internal.ra.ae defaultIcon = M();
    // Unknown type numbers are treated as UNKNOWN_TYPE.
    cy.a_2.a_3 type = cy.a_2.a_3.a(data.a.e);
    // Once null becomes UNKNOWN_TYPE, the checks below and the m_2 choice compare a non-null
    // value; UNKNOWN_TYPE matches none of them and keeps M().
    if (type == null) {
      type = cy.a_2.a_3.UNKNOWN_TYPE;
    }
    // Branch order matters: a POI_VAGUE_DESTINATION with network.x().g true fails here, matches no
    // later test, and keeps the M() icon.
    if (!network.x().g && type == cy.a_2.a_3.POI_VAGUE_DESTINATION) {
      defaultIcon = K();
    } else if (type == cy.a_2.a_3.COVID_19_RESTRICTED_BORDER_CROSSING) {
      defaultIcon = K();
    } else if (type == cy.a_2.a_3.RESTRICTED_ZONE) {
      defaultIcon = L();
    } else if (type == cy.a_2.a_3.COVID_19_CHECKPOINT) {
      defaultIcon = J();
    }
    a(defaultIcon);
    // Bit 0x20 of r.b picks r.g over r.f: r.b = 0x21 gives r.g, r.b = 0x01 gives r.f.
    i_2 = (r.b & 0x20) != 0 ? r.g : r.f;
    // Bit 0x100 picks r.i over r.h in the same way, e.g. r.b = 0x120 gives r.i.
    this.l = (r.b & 0x100) != 0 ? r.i : r.h;

    // For the type at ordinal 4 this may set j_2 and k, so the ETA step must run after it to take
    // precedence.
    a(r, controller, actionsFlag);
    if (r.j) {
      // Formats an ETA from data.b and data.c and places it in string resource ma.a_2.a.
      String eta =
          com.google.android.libraries.navigation.internal.lz.m.a(context, data.b, data.c);
      j_2 = context.getString(com.google.android.libraries.navigation.internal.ma.a_2.a, eta);
    }
    // Marks vague destinations with ahz.j.as and every other resolved type, UNKNOWN_TYPE included,
    // with ahz.j.an.
    ao.b builder = ao.a();
    builder.b_4 = r.c;
    ao.b detailBuilder = builder.a(r.d);
    detailBuilder.d =
        type == cy.a_2.a_3.POI_VAGUE_DESTINATION
            ? com.google.android.libraries.navigation.internal.ahz.j.as
            : com.google.android.libraries.navigation.internal.ahz.j.an;
    m_2 = detailBuilder.a();
  }

  @Override
  protected final void C() {
    // Hands an ao value built from the same r.c and r.d as m_2, but marked ahz.j.ar, to the object
    // from h_2.c().
    final com.google.android.libraries.navigation.internal.na.f cardShown = h_2.c();
    ao.b builder = ao.a();
    builder.b_4 = r.c;
    ao.b detailBuilder = builder.a(r.d);
    detailBuilder.d = com.google.android.libraries.navigation.internal.ahz.j.ar;
    cardShown.a(detailBuilder.a());
  }

  /** Configure actions for the places card. */
  public void a(
      cy.a_2 details,
      com.google.android.libraries.navigation.internal.gq.b controller,
      boolean remoteImages) {
    cy.a_2.a_3 type = cy.a_2.a_3.a(details.e);
    // The test is on enum position, so reordering cy.a_2.a_3 changes which types get EDIT; a null
    // lookup counts as UNKNOWN_TYPE's position.
    if ((type == null ? cy.a_2.a_3.UNKNOWN_TYPE : type).ordinal() == 4) {
      // When bit 0x20 is set, field f becomes the card text.
      if ((details.b & 0x20) != 0) {
        // k is set alongside j_2; the constructor may still replace j_2 with the ETA when r.j is
        // set.
        j_2 = details.f;
        k = true;
      }
      // EDIT action: built with a(false), listener bk bound to the controller, ao tag ahz.j.ap.
      com.google.android.libraries.navigation.internal.hc.b.c editAction = a(false);
      editAction.e = com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.EDIT;
      editAction.c =
          com.google.android.libraries.navigation.internal.ra.c.a(
              com.google.android.libraries.navigation.internal.fu.i.au);
      editAction.f = new bk(controller);
      editAction.g = ao.a(com.google.android.libraries.navigation.internal.ahz.j.ap);
      a(editAction.a());
    } else {
      // Every other type gets EXIT, whose bn listener calls controller.a(false) and then
      // controller.c().
      com.google.android.libraries.navigation.internal.hc.b.c exitAction = a(false);
      exitAction.e = com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.EXIT;
      exitAction.c =
          com.google.android.libraries.navigation.internal.ra.c.a(
              com.google.android.libraries.navigation.internal.fu.i.av);
      exitAction.f = new bn(controller);
      exitAction.g = ao.a(com.google.android.libraries.navigation.internal.ahz.j.aq);
      a(exitAction.a());
    }

    // NAVIGATE follows EDIT or EXIT in both branches; it is built with a(true) and gets no
    // listener here.
    com.google.android.libraries.navigation.internal.hc.b.c navigateAction = a(true);
    navigateAction.e = com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.NAVIGATE;
    navigateAction.c =
        com.google.android.libraries.navigation.internal.ra.c.a(
            com.google.android.libraries.navigation.internal.fu.i.d);
    navigateAction.g = ao.a(com.google.android.libraries.navigation.internal.ahz.j.ao);
    a(navigateAction.a());
  }
}
