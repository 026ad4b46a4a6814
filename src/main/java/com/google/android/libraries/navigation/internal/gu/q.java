/*
 * Builds the declarative layout tree for a header view bound to a gz.c cue. a() fills a fixed-size
 * array with the root's own rules and its children: a scrim, a swipeable pager, a text row with a
 * divider, two button containers each followed by a floating element, and a full-height child
 * whose top margin c() picks from six values. Most heights and margins are decided at bind time by
 * lambdas that ask m about the cue and context, then resolve the chosen value with c(context). The
 * class has no instance state; it uses only static final fields and locals. The static
 * accessor-style methods at the end compute cue predicates and values from cue getters, and k and
 * l feed several of them.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.res.e;
import com.google.android.libraries.navigation.internal.layoutspec.ax;
import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.qv.ac;

/** Layout specs for the nav header. */
public class q extends bk<com.google.android.libraries.navigation.internal.gz.c> {
    /**
     * Read only when f and g are built, so it affects just the offset branch of c().
     */
    private static final com.google.android.libraries.navigation.internal.ra.ah a = com.google.android.libraries.navigation.internal.ra.a_2.a(32.0);
    /**
     * This is q.b_4, built by combining ba.a with a_2.a(8.0) through j.a. It is a different field
     * from ba.b_4, which the pager height reads. c() uses it as the first choice of its middle
     * margin pair.
     */
    private static final com.google.android.libraries.navigation.internal.ra.ah b_4 = com.google.android.libraries.navigation.internal.ra.j.a(ba.a,
            com.google.android.libraries.navigation.internal.ra.a_2.a(8.0));
    /**
     * The same construction as b_4 but over ba.c_3. aw.a chooses between the two in c().
     */
    private static final com.google.android.libraries.navigation.internal.ra.ah c_3 = com.google.android.libraries.navigation.internal.ra.j.a(ba.c_3,
            com.google.android.libraries.navigation.internal.ra.a_2.a(8.0));
    /**
     * d and e_3 (104 and 64 passed to a_2.a) are the two top margins that d() picks between with
     * aw.a.
     */
    private static final com.google.android.libraries.navigation.internal.ra.ah d = com.google.android.libraries.navigation.internal.ra.a_2.a(104.0);
    private static final com.google.android.libraries.navigation.internal.ra.ah e_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(64.0);
    /**
     * f and g apply j.b to ba.a and ba.c_3 with the 32 value a. Together they form the third
     * margin pair in c().
     */
    private static final com.google.android.libraries.navigation.internal.ra.ah f = com.google.android.libraries.navigation.internal.ra.j.b(ba.a,
            q.a);
    private static final com.google.android.libraries.navigation.internal.ra.ah g = com.google.android.libraries.navigation.internal.ra.j.b(ba.c_3,
            q.a);
    /**
     * The fixed width of every container built by a(extraRules). Both button containers share it.
     */
    private static final com.google.android.libraries.navigation.internal.ra.ah h = com.google.android.libraries.navigation.internal.ra.a_2.a(88.0);
    /**
     * The 16 used by the second floating element's top margin. The first element builds an equal
     * a_2.a(16.0) inline, so change the two together.
     */
    private static final com.google.android.libraries.navigation.internal.ra.ah i_2 = com.google.android.libraries.navigation.internal.ra.a_2.a(16.0);
    /**
     * k and l are one-argument cue predicates. access$7000, access$7200 and access$7500 read them,
     * and l also drives the first button container's visibility rule.
     */
    static final com.google.android.libraries.navigation.internal.qr.db<com.google.android.libraries.navigation.internal.gz.c, Boolean> k = ab.a;
    static final com.google.android.libraries.navigation.internal.qr.db<com.google.android.libraries.navigation.internal.gz.c, Boolean> l = ao.a;
    /**
     * Unlike k and l, m takes both the cue and the context. Every height and top-margin lambda in
     * this class branches on it, so a single m result switches the pager, row, container and
     * floating-element sizes together.
     */
    private static final com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.c, Boolean> m = au.a;

    /**
     * Calls g() on every invocation and returns its a(). Nothing is cached between binds.
     */
    static com.google.android.libraries.navigation.internal.qr.cq.b access$6300(com.google.android.libraries.navigation.internal.gz.c cue) {
        return cue.g().a();
    }

    /**
     * Builds the text row: a vertical container holding a text child and a thin divider child,
     * with the caller's textRule spliced into the text child's rules. extraRules go on the row
     * itself, not on the text. Only a() calls it, passing a LAYOUT_HEIGHT rule and an empty extras
     * array.
     */
    @SafeVarargs
    private static final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.c> a(com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.c> textRule,
            com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.c>... extraRules) {
        // Six slots: four for the row's own properties, then the text child at index 4 and the
        // divider at index 5. The size must match the assignments, because an unfilled slot would
        // stay null.
        com.google.android.libraries.navigation.internal.qv.m[] rowRules = new com.google.android.libraries.navigation.internal.qv.m[6];
        Integer matchParent = -1;
        // LAYOUT_WIDTH is MATCH_PARENT (-1) and LAYOUT_HEIGHT is WRAP_CONTENT (-2), so the row
        // spans the full width and is as tall as its children.
        rowRules[0] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                matchParent);
        Integer wrapContent = -2;
        rowRules[1] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                wrapContent);
        Integer vertical = 1;
        rowRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION,
                vertical);
        rowRules[3] = com.google.android.libraries.navigation.internal.qr.i.d(ah.a);
        // Eleven slots for the text child. The caller's rule sits at index 2, after width and end
        // padding, so it becomes one of the text view's own properties.
        com.google.android.libraries.navigation.internal.qv.m[] textRules = new com.google.android.libraries.navigation.internal.qv.m[11];
        textRules[0] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                matchParent);
        ak paddingEnd = ak.a;
        textRules[1] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END,
                paddingEnd);
        // In a() this is the m-dependent LAYOUT_HEIGHT. The text child gets that height, while the
        // row itself stays at the wrap-content height set above.
        textRules[2] = textRule;
        Integer center = 17;
        textRules[3] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY,
                center);
        Boolean clickable = true;
        textRules[4] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.CLICKABLE,
                clickable);
        aj backgroundColor = aj.a;
        textRules[5] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND_COLOR,
                backgroundColor);
        com.google.android.libraries.navigation.internal.aw.a_2 paddingTop = com.google.android.libraries.navigation.internal.aw.a_2.a();
        textRules[6] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP,
                paddingTop);
        am text = am.a;
        textRules[7] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT,
                text);
        // Text size uses a_2.b, whereas every other dimension in this class comes from a_2.a.
        com.google.android.libraries.navigation.internal.ra.a_2 textSize = com.google.android.libraries.navigation.internal.ra.a_2.b(27.0);
        textRules[8] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE,
                textSize);
        com.google.android.libraries.navigation.internal.ra.x textColor = com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J);
        textRules[9] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR,
                textColor);
        Typeface fontFamily = com.google.android.libraries.navigation.internal.qr.x.a;
        textRules[10] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.FONT_FAMILY,
                fontFamily);
        // i.h wraps textRules as a child, and i.i below wraps the divider rules. Their fixed
        // indices 4 and 5 put the text before the divider.
        rowRules[4] = com.google.android.libraries.navigation.internal.qr.i.h(textRules);
        com.google.android.libraries.navigation.internal.qv.m[] dividerRules = new com.google.android.libraries.navigation.internal.qv.m[3];
        dividerRules[0] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                matchParent);
        // The same 3.0 appears in the pager height's false branch, which adds it to ba.b_4.
        com.google.android.libraries.navigation.internal.ra.a_2 dividerHeight = com.google.android.libraries.navigation.internal.ra.a_2.a(3.0);
        dividerRules[1] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                dividerHeight);
        Integer dividerBackground = com.google.android.libraries.navigation.internal.fu.b.B;
        dividerRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND,
                dividerBackground);
        rowRules[5] = com.google.android.libraries.navigation.internal.qr.i.i(dividerRules);
        // The row is built from rowRules first, then extraRules are appended with .a(...). With
        // the empty array passed from a(), nothing is added.
        return (com.google.android.libraries.navigation.internal.qv.f) com.google.android.libraries.navigation.internal.qr.i.c(rowRules)
                .a(extraRules);
    }

    /**
     * Fills rootRules in slot order: scrim, root properties, pager, text row, first button
     * container, first floating element, second button container, second floating element, and
     * finally the full-height child from b().
     */
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.c> a() {
        com.google.android.libraries.navigation.internal.qv.m[] rootRules = new com.google.android.libraries.navigation.internal.qv.m[14];
        com.google.android.libraries.navigation.internal.qv.m[] scrimRules = new com.google.android.libraries.navigation.internal.qv.m[6];
        // noClip is shared by the scrim block's scope and, later, by the root's CLIP_CHILDREN and
        // CLIP_TO_OUTLINE rules.
        av scrimVisibility = av.a;
        Boolean noClip = false;
        // The scrim's visibility is bound through ba.b(av.a). The floating elements use ba.a
        // instead, so the two helpers are not interchangeable here.
        scrimRules[0] = com.google.android.libraries.navigation.internal.qr.ba.b(scrimVisibility);
        Integer matchParent = -1;
        scrimRules[1] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                matchParent);
        scrimRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                matchParent);
        // The color ar.a_2.e is resolved through c.b, then passed through w.a with 0.26F before it
        // becomes the scrim background.
        com.google.android.libraries.navigation.internal.ra.x scrimColor = com.google.android.libraries.navigation.internal.ra.w.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e),
                0.26F);
        scrimRules[3] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND_COLOR,
                scrimColor);
        // Each clickable part carries its own ahz.j value in UE3_PARAMS: H on the scrim and am on
        // the first button. The second button container sets neither a click handler nor params.
        com.google.android.libraries.navigation.internal.ni.ao scrimParams = com.google.android.libraries.navigation.internal.ni.ao.a(com.google.android.libraries.navigation.internal.ahz.j.H);
        scrimRules[4] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS,
                scrimParams);
        // The click handler x.a is wrapped by i.a into a db before it is bound to ON_CLICK.
        com.google.android.libraries.navigation.internal.qr.db scrimClick = com.google.android.libraries.navigation.internal.qr.i.a(x.a);
        scrimRules[5] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                scrimClick);
        rootRules[0] = com.google.android.libraries.navigation.internal.qr.i.a(scrimRules);
        aa accessibility = aa.a;
        rootRules[1] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY,
                accessibility);
        rootRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                matchParent);
        Integer wrapContent = -2;
        rootRules[3] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                wrapContent);
        rootRules[4] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN,
                noClip);
        rootRules[5] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_OUTLINE,
                noClip);
        // The root's id comes from e.q. The pager sets its own id from e.F.
        Integer headerId = e.q;
        rootRules[6] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.ID,
                headerId);
        // The pager takes i.f(z.a) as an extra rule, appended after its twelve own rules.
        rootRules[7] = b(com.google.android.libraries.navigation.internal.qr.i.f(z.a));
        // Example: when m returns true for this cue and context, the text height is ba.a resolved
        // by c(context). Otherwise it is ba.c_3 resolved the same way.
        com.google.android.libraries.navigation.internal.qr.bq rowHeight = (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.c, Integer>) (cue, context) -> m.a(cue,
                context).booleanValue() ? ba.a.c(context) : ba.c_3.c(context);
        // The explicit empty array keeps the call on the two-parameter row overload rather than
        // the varargs container overload.
        rootRules[8] = a(com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                rowHeight), new com.google.android.libraries.navigation.internal.qv.m[0]);
        // Four rules that become extras on a top-end container. Visibility, click handler, UE3
        // params and the inner view are all set on that container.
        com.google.android.libraries.navigation.internal.qv.m[] firstButtonRules = new com.google.android.libraries.navigation.internal.qv.m[4];
        // The first button container shows according to l, so access$7000, access$7200 and
        // access$7500 switch together with it.
        firstButtonRules[0] = com.google.android.libraries.navigation.internal.qr.ba.b(l);
        com.google.android.libraries.navigation.internal.qr.db firstButtonClick = com.google.android.libraries.navigation.internal.qr.i.a(ae.a);
        firstButtonRules[1] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK,
                firstButtonClick);
        com.google.android.libraries.navigation.internal.ni.ao firstButtonParams = com.google.android.libraries.navigation.internal.ni.ao.a(com.google.android.libraries.navigation.internal.ahz.j.am);
        firstButtonRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS,
                firstButtonParams);
        // An ax layout is paired with the ad.a model and one child rule via i.a(layout, model,
        // childRules), giving the container its content.
        ax firstButtonLayout = new ax();
        ad firstButtonModel = ad.a;
        com.google.android.libraries.navigation.internal.qv.m[] firstButtonChildRules = new com.google.android.libraries.navigation.internal.qv.m[1];
        // Small start margin only on wide layouts when the cue asks for it.
        com.google.android.libraries.navigation.internal.qr.bq firstButtonMarginStart = (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.c, com.google.android.libraries.navigation.internal.ra.ah>) (cue, context) -> {
            if (com.google.android.libraries.navigation.internal.qr.ak.b(context) && cue.v()) {
                return com.google.android.libraries.navigation.internal.ra.a_2.a(4.0);
            }
            return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
        };
        firstButtonChildRules[0] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START,
                firstButtonMarginStart);
        firstButtonRules[3] = com.google.android.libraries.navigation.internal.qr.i.a(firstButtonLayout, firstButtonModel, firstButtonChildRules);
        // Passing the array directly resolves to the varargs container overload a(extraRules), so
        // every firstButtonRules entry is appended to the container.
        rootRules[9] = a(firstButtonRules);
        // Six rules: visibility from af.a, a gh.b view bound to u.a, end gravity, a size choice,
        // an end margin from am.b.a(), and an m-dependent top margin.
        com.google.android.libraries.navigation.internal.qv.m[] firstFabRules = new com.google.android.libraries.navigation.internal.qv.m[6];
        firstFabRules[0] = com.google.android.libraries.navigation.internal.qr.ba.a(af.a);
        firstFabRules[1] = com.google.android.libraries.navigation.internal.qr.i.a(new com.google.android.libraries.navigation.internal.gh.b(),
                u.a);
        Integer endGravity = 8388613;
        firstFabRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY,
                endGravity);
        // ay.a selects between the two i.a-wrapped sizes built from 56.0 and 64.0.
        firstFabRules[3] = com.google.android.libraries.navigation.internal.qr.ca.a(ay.a,
                com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.ra.a_2.a(56.0)),
                com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.ra.a_2.a(64.0)));
        com.google.android.libraries.navigation.internal.ra.ah firstFabMarginEnd = com.google.android.libraries.navigation.internal.am.b.a();
        firstFabRules[4] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END,
                firstFabMarginEnd);
        // When m is true, the top margin is aw.a_2.a() combined with 16.0 through j.a, then
        // resolved. Otherwise it is aw.a_2.a() alone, so the true branch sits lower by the 16
        // value.
        com.google.android.libraries.navigation.internal.qr.bq firstFabMarginTop = (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.c, Integer>) (cue, context) -> m.a(cue,
                context).booleanValue()
                ? com.google.android.libraries.navigation.internal.ra.j.a(com.google.android.libraries.navigation.internal.aw.a_2.a(),
                com.google.android.libraries.navigation.internal.ra.a_2.a(16.0)).c(context)
                : com.google.android.libraries.navigation.internal.aw.a_2.a().c(context);
        firstFabRules[5] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                firstFabMarginTop);
        rootRules[10] = com.google.android.libraries.navigation.internal.qr.i.a(firstFabRules);
        // Only two rules, compared with four for the first button: visibility comes from
        // ba.a(r.a), and there is no click handler or UE3 params. Its content reuses the gh.b
        // layout with the u.a model that the first floating element also binds.
        com.google.android.libraries.navigation.internal.qv.m[] secondButtonRules = new com.google.android.libraries.navigation.internal.qv.m[2];
        secondButtonRules[0] = com.google.android.libraries.navigation.internal.qr.ba.a(r.a);
        com.google.android.libraries.navigation.internal.gh.b secondButtonLayout = new com.google.android.libraries.navigation.internal.gh.b();
        u secondButtonModel = u.a;
        com.google.android.libraries.navigation.internal.qv.m[] secondButtonChildRules = new com.google.android.libraries.navigation.internal.qv.m[1];
        // Same rule as the first button's start margin. The two lambdas are separate copies, so an
        // edit to one does not reach the other.
        com.google.android.libraries.navigation.internal.qr.bq secondButtonMarginStart = (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.c, com.google.android.libraries.navigation.internal.ra.ah>) (cue, context) -> {
            if (com.google.android.libraries.navigation.internal.qr.ak.b(context) && cue.v()) {
                return com.google.android.libraries.navigation.internal.ra.a_2.a(4.0);
            }
            return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
        };
        secondButtonChildRules[0] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START,
                secondButtonMarginStart);
        secondButtonRules[1] = com.google.android.libraries.navigation.internal.qr.i.a(secondButtonLayout, secondButtonModel, secondButtonChildRules);
        rootRules[11] = a(secondButtonRules);
        // Mirrors the first floating element, but with visibility from w.a and a gb.b view bound
        // to v.a. It reuses the same endGravity local.
        com.google.android.libraries.navigation.internal.qv.m[] secondFabRules = new com.google.android.libraries.navigation.internal.qv.m[6];
        secondFabRules[0] = com.google.android.libraries.navigation.internal.qr.ba.a(w.a);
        secondFabRules[1] = com.google.android.libraries.navigation.internal.qr.i.a(new com.google.android.libraries.navigation.internal.gb.b(),
                v.a);
        secondFabRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY,
                endGravity);
        secondFabRules[3] = com.google.android.libraries.navigation.internal.qr.ca.a(ay.a,
                com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.ra.a_2.a(56.0)),
                com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.ra.a_2.a(64.0)));
        com.google.android.libraries.navigation.internal.ra.ah secondFabMarginEnd = com.google.android.libraries.navigation.internal.am.b.a();
        secondFabRules[4] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END,
                secondFabMarginEnd);
        // Same branching as the first floating element's top margin, but adds the shared field i_2
        // instead of an inline 16.0.
        com.google.android.libraries.navigation.internal.qr.bq secondFabMarginTop = (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.c, Integer>) (cue, context) -> m.a(cue,
                context).booleanValue()
                ? com.google.android.libraries.navigation.internal.ra.j.a(com.google.android.libraries.navigation.internal.aw.a_2.a(),
                i_2).c(context) : com.google.android.libraries.navigation.internal.aw.a_2.a().c(context);
        secondFabRules[5] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                secondFabMarginTop);
        rootRules[12] = com.google.android.libraries.navigation.internal.qr.i.a(secondFabRules);
        // The full-height child goes in the final slot, after both floating elements.
        rootRules[13] = b();
        // Every slot 0 through 13 must be set by this point.
        return com.google.android.libraries.navigation.internal.qr.i.a(rootRules);
    }

    /**
     * Builds a full-height child whose top margin is the conditional rule from c(), holding a gh.o
     * view built with (false, true) and bound to at.a.
     */
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.c> b() {
        com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[3];
        rules[0] = c();
        Integer matchParent = -1;
        rules[1] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                matchParent);
        rules[2] = com.google.android.libraries.navigation.internal.qr.i.a(new com.google.android.libraries.navigation.internal.gh.o(Boolean.valueOf(false),
                Boolean.valueOf(true)), at.a);
        return com.google.android.libraries.navigation.internal.qr.i.a(rules);
    }

    /**
     * Builds a container anchored with topEndGravity, with a fixed width h and an m-dependent
     * height. It does not clip its children and has no outline provider. Callers add the
     * container's content through extraRules, which are appended after these six rules.
     */
    @SafeVarargs
    private static final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.c> a(com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.c>... extraRules) {
        com.google.android.libraries.navigation.internal.qv.m[] containerRules = new com.google.android.libraries.navigation.internal.qv.m[6];
        Integer topEndGravity = 8388661;
        containerRules[0] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY,
                topEndGravity);
        Boolean noClip = false;
        containerRules[1] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN,
                noClip);
        // The true branch applies j.b to ba.a and aw.a_2.a(), and the false branch applies it to
        // ba.c_3 and the same value. aw.a_2.a() is also this container's top margin below.
        com.google.android.libraries.navigation.internal.qr.bq height = (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.c, Integer>) (cue, context) -> m.a(cue,
                context).booleanValue()
                ? com.google.android.libraries.navigation.internal.ra.j.b(ba.a,
                com.google.android.libraries.navigation.internal.aw.a_2.a()).c(context)
                : com.google.android.libraries.navigation.internal.ra.j.b(ba.c_3,
                com.google.android.libraries.navigation.internal.aw.a_2.a()).c(context);
        containerRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                height);
        com.google.android.libraries.navigation.internal.ra.ah width = h;
        containerRules[3] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                width);
        // The casts to cs and Object pin which ca.a overload receives the null value. That null is
        // what gets bound as OUTLINE_PROVIDER.
        containerRules[4] = com.google.android.libraries.navigation.internal.qr.ca.a((com.google.android.libraries.navigation.internal.qr.cs) com.google.android.libraries.navigation.internal.qr.b.OUTLINE_PROVIDER,
                (Object) null);
        com.google.android.libraries.navigation.internal.aw.a_2 marginTop = com.google.android.libraries.navigation.internal.aw.a_2.a();
        containerRules[5] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                marginTop);
        return (com.google.android.libraries.navigation.internal.qv.f) com.google.android.libraries.navigation.internal.qr.i.a(containerRules)
                .a(extraRules);
    }

    /**
     * Builds the pager as a SwipeableHeaderView: twelve rules covering id, an an.a binding, an
     * m-dependent height, full width, accessibility, five ArrowViewPager settings and two
     * SwipeableHeaderView settings. extraRules are appended last.
     */
    @SafeVarargs
    private static final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.gz.c> b(com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.gz.c>... extraRules) {
        com.google.android.libraries.navigation.internal.qv.m[] pagerRules = new com.google.android.libraries.navigation.internal.qv.m[12];
        Integer pagerId = e.F;
        pagerRules[0] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.ID,
                pagerId);
        pagerRules[1] = com.google.android.libraries.navigation.internal.qr.i.d(an.a);
        // The false branch reads ba.b_4, the field on ba, not this class's b_4. Example: when m is
        // true the height is ba.a plus 51.0 via j.a, and when it is false it is ba.b_4 plus 3.0.
        com.google.android.libraries.navigation.internal.qr.bq height = (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.gz.c, Integer>) (cue, context) -> m.a(cue,
                context).booleanValue()
                ? com.google.android.libraries.navigation.internal.ra.j.a(ba.a,
                com.google.android.libraries.navigation.internal.ra.a_2.a(51.0)).c(context)
                : com.google.android.libraries.navigation.internal.ra.j.a(ba.b_4,
                com.google.android.libraries.navigation.internal.ra.a_2.a(3.0)).c(context);
        pagerRules[2] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                height);
        Integer matchParent = -1;
        pagerRules[3] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                matchParent);
        // The pager sets IMPORTANT_FOR_ACCESSIBILITY to 2, while the root takes its value from
        // aa.a.
        Integer notImportant = 2;
        pagerRules[4] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.IMPORTANT_FOR_ACCESSIBILITY,
                notImportant);
        // A new ba instance is passed on every build, together with aq.a, ap.a, as.a and false, as
        // the ArrowViewPager rules.
        pagerRules[5] = ArrowViewPager.a(new ba());
        pagerRules[6] = ArrowViewPager.b(aq.a);
        pagerRules[7] = ArrowViewPager.a(ap.a);
        pagerRules[8] = ArrowViewPager.a(Boolean.valueOf(false));
        pagerRules[9] = ArrowViewPager.c(as.a);
        // ca.a chooses between the two SwipeableHeaderView values built from 400 and 200 according
        // to ak.a(false).
        pagerRules[10] = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.ak.a(false),
                SwipeableHeaderView.a(Long.valueOf(400L)), SwipeableHeaderView.a(Long.valueOf(200L)));
        pagerRules[11] = SwipeableHeaderView.d(ar.a);
        return (com.google.android.libraries.navigation.internal.qv.f) SwipeableHeaderView.a(pagerRules).a(extraRules);
    }

    /**
     * Returns one of six LAYOUT_MARGIN_TOP rules. p.a picks d() or a second choice, and within
     * that s.a picks between the (b_4, c_3) pair and the (f, g) pair. Each pair is then settled by
     * aw.a through the two-argument a helper.
     */
    private static ac<com.google.android.libraries.navigation.internal.gz.c> c() {
        p firstCondition = p.a;
        ac defaultMarginRules = d();
        s secondCondition = s.a;
        com.google.android.libraries.navigation.internal.ra.ah narrowMargin = q.b_4;
        ac narrowMarginRule = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                narrowMargin);
        com.google.android.libraries.navigation.internal.ra.ah largeMargin = q.c_3;
        ac marginRules = a(narrowMarginRule,
                com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                largeMargin));
        com.google.android.libraries.navigation.internal.ra.ah narrowOffset = f;
        ac narrowOffsetRule = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                narrowOffset);
        com.google.android.libraries.navigation.internal.ra.ah largeOffset = g;
        // Trace: if p.a takes the first branch, the result is d(), giving 104 or 64. Otherwise s.a
        // takes marginRules or the offset pair, and aw.a then picks one member of that pair.
        return com.google.android.libraries.navigation.internal.qr.ca.a(firstCondition, defaultMarginRules,
                com.google.android.libraries.navigation.internal.qr.ca.a(secondCondition, marginRules,
                a(narrowOffsetRule,
                com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                largeOffset))));
    }

    /**
     * The default margin pair for c(): aw.a picks between the rules for d (104) and e_3 (64).
     */
    private static ac<com.google.android.libraries.navigation.internal.gz.c> d() {
        com.google.android.libraries.navigation.internal.ra.ah tallMargin = q.d;
        ac tallMarginRule = com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                tallMargin);
        com.google.android.libraries.navigation.internal.ra.ah shortMargin = q.e_3;
        return a(tallMarginRule,
                com.google.android.libraries.navigation.internal.qr.ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP,
                shortMargin));
    }

    /**
     * Wraps a choice under aw.a. c() and d() use it for each of the three margin pairs, so
     * changing aw.a shifts all three at once.
     */
    private static ac<com.google.android.libraries.navigation.internal.gz.c> a(ac<com.google.android.libraries.navigation.internal.gz.c> first,
            ac<com.google.android.libraries.navigation.internal.gz.c> second) {
        return com.google.android.libraries.navigation.internal.qr.ca.a(aw.a, first, second);
    }

    /**
     * Returns true exactly when n() is false.
     */
    static Boolean access$6400(com.google.android.libraries.navigation.internal.gz.c cue) {
        return !cue.n();
    }

    /**
     * && binds tighter than ||, so this reads n() || (q() && !o()). Example: with n false and q
     * true, it gives true when o is false and false when o is true.
     */
    static Boolean access$6900(com.google.android.libraries.navigation.internal.gz.c cue) {
        return cue.n() || cue.q() && !cue.o();
    }

    /**
     * False only when l and k are both true and ca.a(cue.e()) is false. Any other combination
     * gives true.
     */
    static Boolean access$7000(com.google.android.libraries.navigation.internal.gz.c cue) {
        return !l.a(cue).booleanValue() || !k.a(cue).booleanValue()
                || com.google.android.libraries.navigation.internal.qr.ca.a(cue.e());
    }

    /**
     * Same form as access$7000, but k is not negated and r() short-circuits to true first.
     */
    static Boolean access$7200(com.google.android.libraries.navigation.internal.gz.c cue) {
        return cue.r() || !l.a(cue).booleanValue() || k.a(cue).booleanValue()
                || com.google.android.libraries.navigation.internal.qr.ca.a(cue.e());
    }

    /**
     * True when x() is false, or l holds, or ca.a(cue.b()) holds. b() is evaluated only if the
     * first two are false.
     */
    static Boolean access$7500(com.google.android.libraries.navigation.internal.gz.c cue) {
        return !cue.x() || l.a(cue).booleanValue() || com.google.android.libraries.navigation.internal.qr.ca.a(cue.b());
    }

    /**
     * The body is identical to b(Context). ak.b is the same check the button start-margin lambdas
     * combine with cue.v().
     */
    static Boolean access$7700(Context context) {
        return com.google.android.libraries.navigation.internal.qr.ak.b(context)
                || com.google.android.libraries.navigation.internal.qr.ak.c(context);
    }

    /**
     * True when x() is false or g().d() is false. g() is reached only when x() is true.
     */
    static Boolean access$7800(com.google.android.libraries.navigation.internal.gz.c cue) {
        return !cue.x() || !cue.g().d();
    }

    /**
     * Checks b() against null directly. access$7500 instead passes b() to ca.a.
     */
    static Boolean access$8100(com.google.android.libraries.navigation.internal.gz.c cue) {
        return cue.x() && cue.b() == null;
    }

    /**
     * Same result as access$7700 for any context, since it evaluates ak.b, then ak.c.
     */
    static Boolean b(Context context) {
        return com.google.android.libraries.navigation.internal.qr.ak.b(context)
                || com.google.android.libraries.navigation.internal.qr.ak.c(context);
    }

    /**
     * t() returns a Boolean that is unboxed here. The result is 4 when it is true and 0 otherwise.
     */
    static Integer access$8800(com.google.android.libraries.navigation.internal.gz.c cue) {
        return cue.t().booleanValue() ? 4 : 0;
    }

    /**
     * 64.0 when x() is true, otherwise 0.0, both built by a_2.a and returned as Object.
     */
    static Object access$9000(com.google.android.libraries.navigation.internal.gz.c cue) {
        if (cue.x()) {
            return com.google.android.libraries.navigation.internal.ra.a_2.a(64.0);
        }
        return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
    }

    /**
     * Picks color P when y() is true, otherwise w, both from ar.a_2 and resolved through c.b.
     */
    static Object access$9100(com.google.android.libraries.navigation.internal.gz.c cue) {
        if (cue.y()) {
            return com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.P);
        }
        return com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.w);
    }
}
