/*
 * Builds, in code, the view tree of a promo card bound to an ms.a_2 view model. An outer frame,
 * bound through ba.b to d() and with child clipping off, holds one card. The card has three
 * children: a fixed-size image pinned to the bottom end, a vertical group with title and subtitle,
 * and a button pinned to the bottom start. Card clicks read c() and button clicks read b(), each
 * with its own UE3_PARAMS value. Every node is an m[] of attributes and children handed to an i or
 * g factory.
 */
package com.google.android.libraries.navigation.internal.mq;

import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.viewbinding.g;
import com.google.android.libraries.navigation.internal.power.ao;
import com.google.android.libraries.navigation.internal.binding.ba;
import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.db;
import com.google.android.libraries.navigation.internal.binding.i;
import com.google.android.libraries.navigation.internal.qv.ac;
import com.google.android.libraries.navigation.internal.qv.f;
import com.google.android.libraries.navigation.internal.qv.m;
import com.google.android.libraries.navigation.internal.resources2.ae;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.j;
import com.google.android.libraries.navigation.internal.resources2.r;
import com.google.android.libraries.navigation.internal.resources2.x;
import com.google.android.libraries.navigation.internal.s.h;

/**
 * Layout of a promo card with an image, a title, a subtitle and a clickable button.
 */
public class b extends bk<com.google.android.libraries.navigation.internal.ms.a_2> {

  public b() {
  }

  /**
   * Each call rebuilds every attribute array from scratch and returns the root of the tree.
   */
  @Override
  protected final f<com.google.android.libraries.navigation.internal.ms.a_2> a() {
    // The frame has three slots: the d() binding, the clip flag, and the card, which is added last
    // once all of the card's children are built.
    m[] frame = new m[3];
    com.google.android.libraries.navigation.internal.mq.a_2 visibility = com.google.android.libraries.navigation.internal.mq.a_2.a;
    // disabled and enabled are reused for several boolean attributes below, so changing either
    // value changes all of them.
    Boolean disabled = false;
    frame[0] = ba.b(visibility);
    ac clipChildren = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, disabled);
    Boolean enabled = true;
    frame[1] = clipChildren;

    // The size 13 counts ten card attributes plus the three children at indexes 10 to 12, so
    // adding an entry means growing the array.
    m[] card = new m[13];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes, reused throughout the
    // tree.
    Integer matchParent = -1;
    card[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
    Integer wrapContent = -2;
    card[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
    // The card sits 64 below the frame top and 7 in from each side; the start and end margins go
    // through j.b together with am.b.a(), while the top margin uses the plain value.
    com.google.android.libraries.navigation.internal.ra.a_2 cardMarginTop = com.google.android.libraries.navigation.internal.ra.a_2.a(64.0);
    card[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, cardMarginTop);
    ah cardMarginStart = j.b(com.google.android.libraries.navigation.internal.am.b.a(),
        com.google.android.libraries.navigation.internal.ra.a_2.a(7.0));
    card[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START, cardMarginStart);
    ah cardMarginEnd = j.b(com.google.android.libraries.navigation.internal.am.b.a(),
        com.google.android.libraries.navigation.internal.ra.a_2.a(7.0));
    card[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END, cardMarginEnd);
    // Padding is uneven, 20 at the start against 4 at the end.
    com.google.android.libraries.navigation.internal.ra.a_2 cardPaddingStart = com.google.android.libraries.navigation.internal.ra.a_2.a(20.0);
    card[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, cardPaddingStart);
    com.google.android.libraries.navigation.internal.ra.a_2 cardPaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(4.0);
    card[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, cardPaddingEnd);
    ae cardBackground = com.google.android.libraries.navigation.internal.bg.b.a(com.google.android.libraries.navigation.internal.ra.c.c(com.google.android.libraries.navigation.internal.s.d.B));
    card[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, cardBackground);
    // Card and button get different UE3_PARAMS values, F here and G on the button, so each
    // clickable element carries its own.
    ao cardLogParams = ao.a(com.google.android.libraries.navigation.internal.ahz.j.F);
    card[8] = ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, cardLogParams);
    // Clicks on the card run the binding read by d.a, which returns the model's c().
    db cardClick = i.a(d.a);
    card[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, cardClick);

    // Image in the bottom end corner
    m[] image = new m[6];
    // The image is 133 wide and about 140 high; the same 133 reappears as end padding on the title
    // and subtitle, matching the image width.
    com.google.android.libraries.navigation.internal.ra.a_2 imageHeight = com.google.android.libraries.navigation.internal.ra.a_2.a(139.9824981689453);
    image[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, imageHeight);
    com.google.android.libraries.navigation.internal.ra.a_2 imageWidth = com.google.android.libraries.navigation.internal.ra.a_2.a(133.0);
    image[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, imageWidth);
    // 8388693 is Android's Gravity.BOTTOM | Gravity.END, which places the image in the bottom end
    // corner.
    Integer bottomEnd = 8388693;
    image[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, bottomEnd);
    com.google.android.libraries.navigation.internal.ra.a_2 imagePaddingTop = com.google.android.libraries.navigation.internal.ra.a_2.a(9.0);
    image[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, imagePaddingTop);
    // The last two image entries come from g.a: one wraps the resource id fu.f.z in an ac.f, and
    // the other passes true.
    image[4] = g.a(new com.google.android.libraries.navigation.internal.ac.f(Integer.valueOf(com.google.android.libraries.navigation.internal.fu.f.z)));
    image[5] = g.a(enabled);
    card[10] = g.a(image);

    // Group with the texts:
    m[] texts = new m[7];
    // 1 is LinearLayout's VERTICAL orientation, so the title stacks above the subtitle.
    Integer vertical = 1;
    texts[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ORIENTATION, vertical);
    texts[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
    texts[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
    Integer topStart = 8388659;
    texts[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, topStart);
    // The 48 bottom margin equals the button's minimum height, keeping the text group above the
    // bottom row that the button occupies.
    com.google.android.libraries.navigation.internal.ra.a_2 textsMarginBottom = com.google.android.libraries.navigation.internal.ra.a_2.a(48.0);
    texts[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_BOTTOM, textsMarginBottom);

    // Title and subtitle share one nine-slot shape: size, top margin, 133 end padding, two style
    // entries from at.c and ax.c, font padding off, a cw.a_2 entry and the text. They differ in
    // top margin (20 against 6), in the at.c and ax.c calls, and in the string resource (aa
    // against Z).
    m[] title = new m[9];
    title[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
    title[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
    com.google.android.libraries.navigation.internal.ra.a_2 titleMarginTop = com.google.android.libraries.navigation.internal.ra.a_2.a(20.0);
    title[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, titleMarginTop);
    com.google.android.libraries.navigation.internal.ra.a_2 titlePaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(133.0);
    title[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, titlePaddingEnd);
    title[4] = com.google.android.libraries.navigation.internal.at.c.g();
    title[5] = com.google.android.libraries.navigation.internal.ax.c.c();
    // With INCLUDE_FONT_PADDING false, TextView adds no extra space above and below the glyphs, so
    // the margins set here are the gaps that show.
    title[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, disabled);
    title[7] = com.google.android.libraries.navigation.internal.cw.a_2.a();
    r titleText = com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.fu.i.aa);
    title[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, titleText);
    // i.h builds each leaf text or button node, i.c builds the text group, and i.a builds the card
    // and the frame.
    texts[5] = i.h(title);

    m[] subtitle = new m[9];
    subtitle[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
    subtitle[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
    com.google.android.libraries.navigation.internal.ra.a_2 subtitleMarginTop = com.google.android.libraries.navigation.internal.ra.a_2.a(6.0);
    subtitle[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP, subtitleMarginTop);
    com.google.android.libraries.navigation.internal.ra.a_2 subtitlePaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(133.0);
    subtitle[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, subtitlePaddingEnd);
    subtitle[4] = com.google.android.libraries.navigation.internal.at.c.b();
    subtitle[5] = com.google.android.libraries.navigation.internal.ax.c.d();
    subtitle[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, disabled);
    subtitle[7] = com.google.android.libraries.navigation.internal.cw.a_2.a();
    r subtitleText = com.google.android.libraries.navigation.internal.ra.c.a(com.google.android.libraries.navigation.internal.fu.i.Z);
    subtitle[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, subtitleText);
    texts[6] = i.h(subtitle);
    card[11] = i.c(texts);

    // Button in the bottom start corner
    m[] button = new m[17];
    // A minimum height of 48 holds even for a short label, with padding of 4 on top and 8 below
    // inside it.
    com.google.android.libraries.navigation.internal.ra.a_2 buttonMinHeight = com.google.android.libraries.navigation.internal.ra.a_2.a(48.0);
    button[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.MIN_HEIGHT, buttonMinHeight);
    button[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapContent);
    button[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
    com.google.android.libraries.navigation.internal.ra.a_2 buttonPaddingTop = com.google.android.libraries.navigation.internal.ra.a_2.a(4.0);
    button[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_TOP, buttonPaddingTop);
    com.google.android.libraries.navigation.internal.ra.a_2 buttonPaddingBottom = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
    button[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_BOTTOM, buttonPaddingBottom);
    // 8388691 is Gravity.BOTTOM | Gravity.START and 16 is Gravity.CENTER_VERTICAL, so the button
    // sits in the bottom start corner with its label centred vertically.
    Integer bottomStart = 8388691;
    button[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_GRAVITY, bottomStart);
    Integer centerVertical = 16;
    button[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, centerVertical);
    ae buttonBackground = com.google.android.libraries.navigation.internal.ax.a_2.a;
    button[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, buttonBackground);
    button[8] = com.google.android.libraries.navigation.internal.at.c.c();
    // The label is shown in capitals and is cut with a trailing ellipsis when it is too long for
    // the width.
    button[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ALL_CAPS, enabled);
    TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
    button[10] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ELLIPSIZE, end);
    x buttonTextColor = com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.i);
    button[11] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, buttonTextColor);
    button[12] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, disabled);
    button[13] = com.google.android.libraries.navigation.internal.cw.a_2.a();
    // The label is the string resource h.M, drawn in colour ar.a_2.i on the background ax.a_2.a.
    r buttonText = com.google.android.libraries.navigation.internal.ra.c.a(h.M);
    button[14] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, buttonText);
    ao buttonLogParams = ao.a(com.google.android.libraries.navigation.internal.ahz.j.G);
    button[15] = ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, buttonLogParams);
    // Clicks on the button run the binding read by c.a, which returns the model's b().
    db buttonClick = i.a(c.a);
    button[16] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, buttonClick);
    card[12] = i.h(button);

    // The card is wrapped only after its three children are placed, and i.a(frame) becomes the
    // tree this method returns.
    frame[2] = i.a(card);
    return i.a(frame);
  }
}
