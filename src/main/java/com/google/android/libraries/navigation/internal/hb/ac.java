/*
 * Builds view layouts for navigation cards from rule arrays. Each builder fills a qv.m array with
 * layout, padding, color and child rules, passes it to a qr.i or qx.g factory, and returns the
 * resulting qv.f. The static a(card, list) picks one of four nested layouts for an hd.b.a_2 card,
 * first by whether it is an hd.b.c and then by its p() or o() flag, and a(list, model) adds the
 * spacer e for an hd.b model. The nested layouts combine the row builders, the card shell a(x, x,
 * as), the frame b() and the content builders, and take the 56 row height, 32 icon size and 28
 * corner radius from the static fields. Many rules hinge on one predicate, ak.a(context) &&
 * !card.k(), which switches widths between -2 and -1, or between a wrap width and weight 1, and
 * switches between two padding sets. The access$ methods compute the same choices directly from a
 * card, and j and k map card.c() to color pairs and to a stroked background.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.db;
import com.google.android.libraries.navigation.internal.binding.dd;

public abstract class ac<T extends com.google.android.libraries.navigation.internal.hd.b.a_2>
    extends com.google.android.libraries.navigation.internal.qr.bk<T> {
  /**
   * Shared instance that both content builders add as a rule through qr.i.a; the progress bar in b
   * also passes it to bv.a(18, ...) and bv.a(19, ...). Every use reads this one static object, not
   * a new one per card.
   */
  public static final com.google.android.libraries.navigation.internal.qr.bx a = new com.google.android.libraries.navigation.internal.qr.bx();
  /**
   * Shared instance that the a_2 and d layouts add as a rule through qr.i.a.
   */
  public static final com.google.android.libraries.navigation.internal.qr.bx b_4 = new com.google.android.libraries.navigation.internal.qr.bx();
  /**
   * 28, wrapped by ra.a_2.a. The card shell uses it as CARD_CORNER_RADIUS, and b.access$6300 uses
   * it again when it builds ra.an, so the card and the progress drawable get the same radius.
   */
  public static final com.google.android.libraries.navigation.internal.ra.a_2 c_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(28.0);
  /**
   * 32, wrapped by ra.a_2.a. It sets both the width and the height of the icon in both content
   * builders, which makes the icon square.
   */
  private static final com.google.android.libraries.navigation.internal.ra.a_2 e_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(32.0);
  /**
   * 56, wrapped by ra.a_2.a. It is the LAYOUT_HEIGHT of both the static row builder
   * a(attributes...) and the row built inside c.
   */
  public static final com.google.android.libraries.navigation.internal.ra.a_2 d_3 = com.google.android.libraries.navigation.internal.ra.a_2.a(56.0);

  /**
   * Casts the card to hd.b.c before calling s(). A card of any other hd.b.a_2 type throws
   * ClassCastException here, so callers must pass a progress card.
   */
  static com.google.android.libraries.navigation.internal.bl.b access$6300(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    return ((com.google.android.libraries.navigation.internal.hd.b.c) card).s();
  }

  /** Builds a row with an icon, a main text and a trailing text, all sharing one color. */
  protected static com.google.android.libraries.navigation.internal.qv.f a(db tint, db text, db altText,
      com.google.android.libraries.navigation.internal.qv.m... attributes) {
    // The main text is built first because the icon and trailing-text rules below refer to it
    // through textModels.c(). Moving this block after them would leave those references with
    // nothing to point at. Both dimensions use -2, the Android wrap content value.
    com.google.android.libraries.navigation.internal.qv.m[] textRules = new com.google.android.libraries.navigation.internal.qv.m[9];
    Integer wrapContent = -2;
    com.google.android.libraries.navigation.internal.qv.ac widthRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
        wrapContent);
    Boolean includeFontPadding = false;
    textRules[0] = widthRule;
    textRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
    // This bv rule is created with a null reference view, unlike the bv rules of the icon and the
    // trailing text, which both point at textModels.c().
    textRules[2] = com.google.android.libraries.navigation.internal.qr.i.a(new com.google.android.libraries.navigation.internal.qr.bv[]{com.google.android.libraries.navigation.internal.qr.bv.a(14,
        null)});
    textRules[3] = com.google.android.libraries.navigation.internal.at.c.a();
    textRules[4] = com.google.android.libraries.navigation.internal.at.c.c();
    com.google.android.libraries.navigation.internal.ra.a_2 textSize = com.google.android.libraries.navigation.internal.ra.a_2.a(18.0);
    // Text size 18 and INCLUDE_FONT_PADDING false are repeated below for the trailing text, so the
    // two lines of type keep the same metrics; change both together.
    textRules[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, textSize);
    textRules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, includeFontPadding);
    textRules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, tint);
    textRules[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, text);
    com.google.android.libraries.navigation.internal.qv.f textModels = com.google.android.libraries.navigation.internal.qr.i.h(textRules);
    com.google.android.libraries.navigation.internal.qv.m[] iconRules = new com.google.android.libraries.navigation.internal.qv.m[6];
    // Both bv rules point at textModels.c(), so the icon is placed against the main text view and
    // not against the container.
    iconRules[0] = com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.qr.bv.a(0,
        textModels.c()), com.google.android.libraries.navigation.internal.qr.bv.a(8, textModels.c()));
    com.google.android.libraries.navigation.internal.ra.a_2 iconSize = ac.e_3;
    // The same e_3 value is used for both width and height, so the icon stays 32 by 32 whatever
    // the text length.
    iconRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, iconSize);
    iconRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, iconSize);
    com.google.android.libraries.navigation.internal.ra.a_2 iconPaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
    iconRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, iconPaddingEnd);
    iconRules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TINT, tint);
    as iconSource = new as();
    // A fresh as instance is created for every call of this builder and becomes the icon's SRC
    // value.
    iconRules[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, iconSource);
    com.google.android.libraries.navigation.internal.qv.f iconModels = com.google.android.libraries.navigation.internal.qr.i.b(iconRules);
    com.google.android.libraries.navigation.internal.qv.m[] altTextRules = new com.google.android.libraries.navigation.internal.qv.m[10];
    // The altText binding is passed through ca.a and then ba.a as the first rule. The same binding
    // is also the TEXT value in the last slot, so one input drives both rules.
    altTextRules[0] = com.google.android.libraries.navigation.internal.qr.ba.a(ca.a(altText));
    altTextRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapContent);
    altTextRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapContent);
    // The trailing text is placed with bv.a(3, textModels.c()) plus bv.a(14, null). The rest
    // copies the main text's size 18, font padding setting and tint color.
    altTextRules[3] = com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.qr.bv.a(3,
        textModels.c()), com.google.android.libraries.navigation.internal.qr.bv.a(14, null));
    altTextRules[4] = com.google.android.libraries.navigation.internal.at.c.a();
    altTextRules[5] = com.google.android.libraries.navigation.internal.at.c.c();
    com.google.android.libraries.navigation.internal.ra.a_2 altTextSize = com.google.android.libraries.navigation.internal.ra.a_2.a(18.0);
    altTextRules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, altTextSize);
    altTextRules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, includeFontPadding);
    altTextRules[8] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, tint);
    altTextRules[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, altText);
    com.google.android.libraries.navigation.internal.qv.f altTextModels = com.google.android.libraries.navigation.internal.qr.i.h(altTextRules);
    com.google.android.libraries.navigation.internal.qv.m[] contentRules = new com.google.android.libraries.navigation.internal.qv.m[7];
    // Worked case: if ak.a(context) is true and card.k() is false, the binding yields -2 and the
    // container wraps its content. If k() is true, or ak.a is false, it yields -1 and the
    // container matches its parent.
    com.google.android.libraries.navigation.internal.qr.bq widthBinding = (com.google.android.libraries.navigation.internal.qr.bq<com.google.android.libraries.navigation.internal.hd.b.a_2, Integer>) (card, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
        && !card.k().booleanValue() ? -2 : -1;
    contentRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, widthBinding);
    Integer matchParent = -1;
    contentRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
    // The same predicate as the width binding, wrapped by dd.a so that ca.a can use it to choose
    // between the two padding groups below.
    db compactLayout = dd.a((card, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context) && !card.k());
    com.google.android.libraries.navigation.internal.qv.m[] widePadding = new com.google.android.libraries.navigation.internal.qv.m[2];
    com.google.android.libraries.navigation.internal.ra.a_2 widePaddingStart = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
    widePadding[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, widePaddingStart);
    com.google.android.libraries.navigation.internal.ra.a_2 widePaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
    widePadding[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, widePaddingEnd);
    com.google.android.libraries.navigation.internal.qv.j widePaddingGroup = com.google.android.libraries.navigation.internal.qv.j.a(widePadding);
    com.google.android.libraries.navigation.internal.qv.m[] narrowPadding = new com.google.android.libraries.navigation.internal.qv.m[2];
    com.google.android.libraries.navigation.internal.ra.a_2 narrowPaddingStart = com.google.android.libraries.navigation.internal.ra.a_2.a(2.0);
    narrowPadding[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, narrowPaddingStart);
    com.google.android.libraries.navigation.internal.ra.a_2 narrowPaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(2.0);
    narrowPadding[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, narrowPaddingEnd);
    // ca.a receives the predicate first, then the group with 8 start and end padding, then the
    // group with 2. Both groups set start and end together, so whichever group applies replaces
    // both.
    contentRules[2] = ca.a(compactLayout, widePaddingGroup, com.google.android.libraries.navigation.internal.qv.j.a(narrowPadding));
    // Shared field a joins the rules. The children follow in the order icon, main text, trailing
    // text, and the caller's attributes are applied to the container after qr.i.e builds it.
    contentRules[3] = com.google.android.libraries.navigation.internal.qr.i.a(a);
    contentRules[4] = iconModels;
    contentRules[5] = textModels;
    contentRules[6] = altTextModels;
    return (com.google.android.libraries.navigation.internal.qv.f) com.google.android.libraries.navigation.internal.qr.i.e(contentRules)
        .a(attributes);
  }

  /**
   * Builds a centered content block with an image and a text. It is used by the card shell, which
   * passes the card's content color, and by b(), which passes null. A null tintOverride makes both
   * the image tint and the text color fall back to ap.a; otherwise both take tintOverride. The
   * block is built with qr.i.c, not with the qr.i.e used by the three-child builder, and the
   * caller's attributes go on last.
   */
  private static com.google.android.libraries.navigation.internal.qv.f a(com.google.android.libraries.navigation.internal.ra.x tintOverride,
      db text, com.google.android.libraries.navigation.internal.qv.m... attributes) {
    com.google.android.libraries.navigation.internal.qv.m[] contentRules = new com.google.android.libraries.navigation.internal.qv.m[7];
    // The width comes from am.a, not from the inline -2/-1 lambda used by the three-child builder.
    // The height is -1, so the block fills the shell's height.
    am contentWidth = am.a;
    contentRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, contentWidth);
    Integer matchParent = -1;
    contentRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
    // Same compact predicate as elsewhere. Here the second padding group uses 6 for start and end
    // instead of the 2 used by the three-child builder.
    db compactLayout = dd.a((card, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context) && !card.k());
    com.google.android.libraries.navigation.internal.qv.m[] widePadding = new com.google.android.libraries.navigation.internal.qv.m[2];
    com.google.android.libraries.navigation.internal.ra.a_2 widePaddingStart = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
    widePadding[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, widePaddingStart);
    com.google.android.libraries.navigation.internal.ra.a_2 widePaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
    widePadding[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, widePaddingEnd);
    com.google.android.libraries.navigation.internal.qv.j widePaddingGroup = com.google.android.libraries.navigation.internal.qv.j.a(widePadding);
    com.google.android.libraries.navigation.internal.qv.m[] narrowPadding = new com.google.android.libraries.navigation.internal.qv.m[2];
    com.google.android.libraries.navigation.internal.ra.a_2 narrowPaddingStart = com.google.android.libraries.navigation.internal.ra.a_2.a(6.0);
    narrowPadding[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, narrowPaddingStart);
    com.google.android.libraries.navigation.internal.ra.a_2 narrowPaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(6.0);
    narrowPadding[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, narrowPaddingEnd);
    contentRules[2] = ca.a(compactLayout, widePaddingGroup, com.google.android.libraries.navigation.internal.qv.j.a(narrowPadding));
    // 17 is the Android Gravity.CENTER value, so the image and text are centered inside the block.
    Integer centerGravity = 17;
    contentRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.GRAVITY, centerGravity);
    contentRules[4] = com.google.android.libraries.navigation.internal.qr.i.a(a);
    com.google.android.libraries.navigation.internal.qv.m[] imageRules = new com.google.android.libraries.navigation.internal.qv.m[7];
    // The first image rule passes a fresh as instance, wrapped by ca.a, to qv.ae.a with true and
    // an empty rule array. The SRC rule below builds a second, separate as instance.
    imageRules[0] = com.google.android.libraries.navigation.internal.qv.ae.a(ca.a(new as()), true,
        new com.google.android.libraries.navigation.internal.qv.m[0]);
    // The image uses the same 32 size as the icon in the three-child builder, with 4 start padding
    // and 8 end padding.
    com.google.android.libraries.navigation.internal.ra.a_2 iconSize = ac.e_3;
    imageRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, iconSize);
    imageRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, iconSize);
    com.google.android.libraries.navigation.internal.ra.a_2 imagePaddingStart = com.google.android.libraries.navigation.internal.ra.a_2.a(4.0);
    imageRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, imagePaddingStart);
    com.google.android.libraries.navigation.internal.ra.a_2 imagePaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(8.0);
    imageRules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, imagePaddingEnd);
    com.google.android.libraries.navigation.internal.qv.ac tintRule;
    // A null tintOverride yields ap.a; any other value is used as is. The text color repeats this
    // test below, so the image and the text always get the same source, ap.a or the override.
    if (tintOverride == null) {
      ap defaultColor = ap.a;
      tintRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.TINT, defaultColor);
    } else {
      tintRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.TINT, tintOverride);
    }
    imageRules[5] = tintRule;
    as iconSource = new as();
    imageRules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.SRC, iconSource);
    contentRules[5] = com.google.android.libraries.navigation.internal.qr.i.b(imageRules);
    com.google.android.libraries.navigation.internal.qv.m[] textRules = new com.google.android.libraries.navigation.internal.qv.m[10];
    // Wrap width and height, with the MAX_WIDTH rule below capping the width. Text longer than
    // that limit is held by the cap rather than pushing the image aside.
    Integer wrapWidth = -2;
    textRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapWidth);
    Integer wrapHeight = -2;
    textRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, wrapHeight);
    // Text may take at most a third of the available width.
    com.google.android.libraries.navigation.internal.ra.ah maxWidth = com.google.android.libraries.navigation.internal.ra.j.a(new com.google.android.libraries.navigation.internal.ra.aa(),
        Float.valueOf(0.33F));
    textRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.MAX_WIDTH, maxWidth);
    // End padding 4, text size 18 and no font padding match the other text views in this file.
    com.google.android.libraries.navigation.internal.ra.a_2 textPaddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(4.0);
    textRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, textPaddingEnd);
    textRules[4] = com.google.android.libraries.navigation.internal.at.c.a();
    textRules[5] = com.google.android.libraries.navigation.internal.at.c.c();
    com.google.android.libraries.navigation.internal.ra.a_2 textSize = com.google.android.libraries.navigation.internal.ra.a_2.a(18.0);
    textRules[6] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_SIZE, textSize);
    Boolean includeFontPadding = false;
    textRules[7] = ca.a(com.google.android.libraries.navigation.internal.qr.b.INCLUDE_FONT_PADDING, includeFontPadding);
    com.google.android.libraries.navigation.internal.qv.ac textColorRule;
    if (tintOverride == null) {
      ap defaultColor = ap.a;
      textColorRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, defaultColor);
    } else {
      textColorRule = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, tintOverride);
    }
    textRules[8] = textColorRule;
    textRules[9] = ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT, text);
    // The children are the image and then the text. The caller's attributes, an.a from both the
    // shell and the frame, are applied to the finished block.
    contentRules[6] = com.google.android.libraries.navigation.internal.qr.i.h(textRules);
    return (com.google.android.libraries.navigation.internal.qv.f) com.google.android.libraries.navigation.internal.qr.i.c(contentRules)
        .a(attributes);
  }

  /**
   * Builds a row 56 tall whose last child is a click target the size of the row. The caller's
   * attributes are applied to that click target and not to the row, so the card or frame passed by
   * a_2 and d is attached there.
   */
  protected static com.google.android.libraries.navigation.internal.qv.f a(com.google.android.libraries.navigation.internal.qv.m... attributes) {
    com.google.android.libraries.navigation.internal.qv.m[] rowRules = new com.google.android.libraries.navigation.internal.qv.m[5];
    com.google.android.libraries.navigation.internal.ra.a_2 rowHeight = ac.d_3;
    rowRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, rowHeight);
    db compactLayout = dd.a((card, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context) && !card.k());
    com.google.android.libraries.navigation.internal.qv.m[] wrapWidthRules = new com.google.android.libraries.navigation.internal.qv.m[2];
    Integer wrapContent = -2;
    wrapWidthRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapContent);
    // Weight 0 together with the wrap width gives the first group a natural size in the row.
    Float noWeight = 0.0F;
    wrapWidthRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, noWeight);
    com.google.android.libraries.navigation.internal.qv.j wrapWidthGroup = com.google.android.libraries.navigation.internal.qv.j.a(wrapWidthRules);
    com.google.android.libraries.navigation.internal.qv.m[] fillWidthRules = new com.google.android.libraries.navigation.internal.qv.m[2];
    Integer zeroWidth = 0;
    fillWidthRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, zeroWidth);
    Float fullWeight = 1.0F;
    fillWidthRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, fullWeight);
    // ca.a receives the predicate, then the wrap group (width -2, weight 0), then the fill group
    // (width 0, weight 1). Zero width with weight 1 is the Android pattern for a child that takes
    // the remaining space in a weighted row.
    rowRules[1] = ca.a(compactLayout, wrapWidthGroup, com.google.android.libraries.navigation.internal.qv.j.a(fillWidthRules));
    // Start padding comes from ar.a, while end padding is fixed at 16. access$7000 returns 0 or 16
    // from the same predicate.
    ar paddingStart = ar.a;
    rowRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, paddingStart);
    com.google.android.libraries.navigation.internal.ra.a_2 paddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(16.0);
    rowRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, paddingEnd);
    com.google.android.libraries.navigation.internal.qv.m[] clickRules = new com.google.android.libraries.navigation.internal.qv.m[4];
    Integer matchParent = -1;
    // The click target matches its parent in both directions, so taps anywhere on the row reach
    // ON_CLICK.
    clickRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
    clickRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
    // The ON_CLICK binding comes from qr.i.a(aq.a), and the UE3_PARAMS value comes from ah.a.
    db onClick = com.google.android.libraries.navigation.internal.qr.i.a(aq.a);
    clickRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, onClick);
    ah ue3Params = ah.a;
    clickRules[3] = ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, ue3Params);
    // The attributes are applied after qr.i.a builds the click target, and the result is cast to
    // qv.f to fit the rule slot.
    rowRules[4] = (com.google.android.libraries.navigation.internal.qv.f) com.google.android.libraries.navigation.internal.qr.i.a(clickRules)
        .a(attributes);
    // The row itself is built with qr.i.a from the five rules: height, the width group, the two
    // paddings and the click target.
    return com.google.android.libraries.navigation.internal.qr.i.a(rowRules);
  }

  protected final com.google.android.libraries.navigation.internal.qv.f<T> a(com.google.android.libraries.navigation.internal.ra.x backgroundColor,
      com.google.android.libraries.navigation.internal.ra.x contentColor,
      com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.bl.b>> progressBar) {
    // Card shell: width from af.a, height -1, the c_3 corner radius, elevation from ae.a and the
    // given background color, around a content column. qx.g.a builds it from the six rules.
    com.google.android.libraries.navigation.internal.qv.m[] cardRules = new com.google.android.libraries.navigation.internal.qv.m[6];
    af cardWidth = af.a;
    cardRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, cardWidth);
    Integer matchParent = -1;
    cardRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
    com.google.android.libraries.navigation.internal.ra.a_2 cornerRadius = ac.c_3;
    cardRules[2] = ca.a(com.google.android.libraries.navigation.internal.qx.c.CARD_CORNER_RADIUS, cornerRadius);
    ae elevation = ae.a;
    cardRules[3] = ca.a(com.google.android.libraries.navigation.internal.qx.c.CARD_ELEVATION, elevation);
    cardRules[4] = ca.a(com.google.android.libraries.navigation.internal.qx.c.CARD_BACKGROUND_COLOR, backgroundColor);
    com.google.android.libraries.navigation.internal.qv.m[] contentRules = new com.google.android.libraries.navigation.internal.qv.m[4];
    // The content column's width comes from al.a and its height matches the card. It holds the
    // progress slot followed by the content block.
    al contentWidth = al.a;
    contentRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, contentWidth);
    contentRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
    // The progress bar is only added when one is present.
    contentRules[2] = progressBar.c() ? com.google.android.libraries.navigation.internal.qr.i.a(progressBar.a(), ak.a)
        : com.google.android.libraries.navigation.internal.qv.l.a();
    // contentColor becomes tintOverride, so the block's image and text take it instead of ap.a
    // unless a caller passes null. The rule an.a is attached to the block.
    contentRules[3] = a(contentColor, an.a);
    cardRules[5] = com.google.android.libraries.navigation.internal.qr.i.e(contentRules);
    return com.google.android.libraries.navigation.internal.qx.g.a(cardRules);
  }

  /**
   * Frame without a card: width from aj.a, height -1 and background ai.a, around the content
   * block. The block is built with a null tint, so its image and text take ap.a. d uses this frame
   * as its first rule.
   */
  protected final com.google.android.libraries.navigation.internal.qv.f<T> b() {
    com.google.android.libraries.navigation.internal.qv.m[] frameRules = new com.google.android.libraries.navigation.internal.qv.m[4];
    aj frameWidth = aj.a;
    frameRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, frameWidth);
    Integer matchParent = -1;
    frameRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
    ai background = ai.a;
    frameRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, background);
    frameRules[3] = a(null, an.a);
    return com.google.android.libraries.navigation.internal.qr.i.a(frameRules);
  }

  /**
   * Maps card.c() to a color pair built by bh.h.a. Null gives z.a(0); EXIT or EDIT gives (H, G);
   * ADD_PARKING or NAV_CORE_ARRIVAL gives (i, J); EXIT_NAV_AND_ETA_SHARING gives (J, e); any other
   * value gives (e, J). For example, ADD_PARKING fails the first test, passes the second and
   * returns (i, J).
   */
  private static <T extends com.google.android.libraries.navigation.internal.hd.b.a_2> com.google.android.libraries.navigation.internal.ra.x j(T card) {
    // Null is handled first. Without this check a null c() would pass every != test, fail the ==
    // test and return the default (e, J) pair.
    if (card.c() == null) {
      return com.google.android.libraries.navigation.internal.ra.z.a(0);
    }
    if (card.c() != com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.EXIT
        && card.c() != com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.EDIT) {
      if (card.c() != com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.ADD_PARKING
          && card.c() != com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.NAV_CORE_ARRIVAL) {
        // Inside this branch every remaining kind falls through to the default pair, except
        // EXIT_NAV_AND_ETA_SHARING, which takes the swapped order (J, e).
        if (card.c() == com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.EXIT_NAV_AND_ETA_SHARING) {
          return com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J),
              com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e));
        }
        return com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e),
            com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J));
      }
      // This pair is shared by ADD_PARKING and NAV_CORE_ARRIVAL.
      return com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.i),
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J));
    }
    // This pair is reached only by EXIT and EDIT.
    return com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.H),
        com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.G));
  }

  /**
   * Builds a background with bg.a_2.a from a fill color, a stroke color, 1.0 and 32.0. Null c()
   * makes both colors z.a(0); EXIT_NAV_AND_ETA_SHARING uses (H, G) for both; any other kind uses
   * fill (J, e) and stroke (x, t). The sharing fill equals j's EXIT/EDIT pair, and the default
   * fill equals j's sharing pair.
   */
  private static <T extends com.google.android.libraries.navigation.internal.hd.b.a_2> com.google.android.libraries.navigation.internal.ra.ae k(T card) {
    com.google.android.libraries.navigation.internal.ra.x fillColor;
    com.google.android.libraries.navigation.internal.ra.x strokeColor;
    // The null case comes first, so the == test below is only reached with a kind set.
    if (card.c() == null) {
      fillColor = com.google.android.libraries.navigation.internal.ra.z.a(0);
      strokeColor = com.google.android.libraries.navigation.internal.ra.z.a(0);
    } else if (card.c() == com.google.android.libraries.navigation.internal.hd.b.a_2.a_3.EXIT_NAV_AND_ETA_SHARING) {
      fillColor = com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.H),
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.G));
      strokeColor = com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.H),
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.G));
    } else {
      fillColor = com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J),
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.e));
      strokeColor = com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.x),
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.t));
    }
    // The 1.0 and 32.0, wrapped by ra.a_2.a, are the same for every card kind; only the two colors
    // change.
    return com.google.android.libraries.navigation.internal.bg.a_2.a(fillColor, strokeColor,
        com.google.android.libraries.navigation.internal.ra.a_2.a(1.0),
        com.google.android.libraries.navigation.internal.ra.a_2.a(32.0));
  }

  /**
   * Returns 0 when card.m() is true and 2 otherwise. The Boolean is unboxed with booleanValue(),
   * so a null m() throws NullPointerException.
   */
  static com.google.android.libraries.navigation.internal.ra.ah access$6400(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    return com.google.android.libraries.navigation.internal.ra.a_2.a(card.m().booleanValue() ? 0.0 : 2.0);
  }

  /**
   * Evaluates the compact predicate for one card and returns -2 when it holds and -1 otherwise,
   * the same choice the width binding makes in the three-child builder.
   */
  static Object access$6900(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    return ((Boolean) dd.a((item, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
        && !item.k()).a(card)).booleanValue() ? -2 : -1;
  }

  /**
   * Returns 0 for a card that satisfies the compact predicate and 16 otherwise. 16 is the fixed
   * end padding of both rows.
   */
  static Object access$7000(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    if ((Boolean) dd.a((item, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
        && !item.k()).a(card)) {
      return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
    }
    return com.google.android.libraries.navigation.internal.ra.a_2.a(16.0);
  }

  /**
   * Same body as access$6900: -2 when the predicate holds, -1 otherwise.
   */
  static Object access$7200(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    return ((Boolean) dd.a((item, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
        && !item.k()).a(card)).booleanValue() ? -2 : -1;
  }

  /**
   * Same body as access$6900: -2 when the predicate holds, -1 otherwise.
   */
  static Object access$7500(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    return ((Boolean) dd.a((item, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
        && !item.k()).a(card)).booleanValue() ? -2 : -1;
  }

  /**
   * Same body as access$6900: -2 when the predicate holds, -1 otherwise.
   */
  static Object access$7700(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    return ((Boolean) dd.a((item, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
        && !item.k()).a(card)).booleanValue() ? -2 : -1;
  }

  /**
   * Adds the spacer layout e for the whole hd.b model. Each call creates a new e.
   */
  public static void a(com.google.android.libraries.navigation.internal.qr.bk.a_2 list,
      com.google.android.libraries.navigation.internal.hd.b model) {
    list.a(new e(), model);
  }

  /** Adds the layout matching the kind of card to the list. */
  public static void a(com.google.android.libraries.navigation.internal.hd.b.a_2 card,
      com.google.android.libraries.navigation.internal.qr.bk.a_2 list) {
    // Cards of type hd.b.c go to f when p() is true and to c when it is false. Other cards go to
    // a_2 when o() is true and to d otherwise. For example, a plain hd.b.a_2 with o() false
    // reaches d.
    if (card instanceof com.google.android.libraries.navigation.internal.hd.b.c) {
      com.google.android.libraries.navigation.internal.hd.b.c progressCard = (com.google.android.libraries.navigation.internal.hd.b.c) card;
      // The negated test handles the c case first and returns early, so f is added only when p()
      // is true.
      if (!progressCard.p()) {
        list.a(new c(), progressCard);
        return;
      }
      list.a(new f(), progressCard);
    } else {
      // For cards that are not hd.b.c, o() alone chooses between a_2 and d.
      if (card.o()) {
        list.a(new ac.a_2(), card);
        return;
      }
      list.a(new d(), card);
    }
  }

  public static com.google.android.libraries.navigation.internal.ra.x b(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    return j(card);
  }

  public static com.google.android.libraries.navigation.internal.ra.ae c(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
    return k(card);
  }

  /**
   * Progress-card layout that reuses c's row and card shell with two colors from bh.h.a: one built
   * from (o, r) and the other from the swapped (r, o).
   */
  static class f extends ac.c {
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b.c> a() {
      // primaryColor is both the progress color passed to b and the card color. secondaryColor is
      // the track color and, wrapped by dd.a, the row's background binding.
      com.google.android.libraries.navigation.internal.bh.a_2 primaryColor = com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.o),
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.r));
      com.google.android.libraries.navigation.internal.bh.a_2 secondaryColor = com.google.android.libraries.navigation.internal.bh.h.a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.r),
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.o));
      return a(new ac.b(primaryColor, secondaryColor), primaryColor, dd.a(secondaryColor));
    }
  }

  /**
   * Row layout for hd.b.c cards. The row holds an overlay with a background view and a label that
   * starts transparent, and a click target that carries the card shell with a progress bar from b.
   */
  static class c extends ac<com.google.android.libraries.navigation.internal.hd.b.c> {
    /**
     * The compact predicate is built once here and shared by the row's width rule and access$6300,
     * so both read the same condition.
     */
    static final db<com.google.android.libraries.navigation.internal.hd.b.c, Boolean> e_4 = dd.a((card, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
        && !card.k());

    @Override
    protected com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b.c> a() {
      // Color i is both the progress color and the card color, and color j is the track and the
      // row background.
      com.google.android.libraries.navigation.internal.ra.x accentColor = com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.i);
      com.google.android.libraries.navigation.internal.ra.x baseColor = com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.j);
      return a(new ac.b(accentColor, baseColor), accentColor, dd.a(baseColor));
    }

    /**
     * The label text color and the card's content color are both J. progressBar is wrapped with
     * as.c, so the shell's c() test on it holds and the slot is filled. The finished card is
     * passed to the row as its click-target attribute.
     */
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b.c> a(com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.bl.b> progressBar,
        com.google.android.libraries.navigation.internal.ra.x cardColor,
        db<com.google.android.libraries.navigation.internal.hd.b.c, com.google.android.libraries.navigation.internal.ra.x> backgroundColor) {
      return a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J),
          backgroundColor,
          a(cardColor,
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J),
          com.google.android.libraries.navigation.internal.abb.as.c(progressBar)));
    }

    /**
     * Builds the row. The attributes, here the card shell, are applied to the click target last.
     * CLIP_CHILDREN and CLIP_TO_PADDING are false on the row, and CLIP_CHILDREN is false again on
     * the overlay, so in Android their children may draw outside their bounds.
     */
    private final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b.c> a(com.google.android.libraries.navigation.internal.ra.x textColor,
        db<com.google.android.libraries.navigation.internal.hd.b.c, com.google.android.libraries.navigation.internal.ra.x> backgroundColor,
        com.google.android.libraries.navigation.internal.qv.m<com.google.android.libraries.navigation.internal.hd.b.c>... attributes) {
      com.google.android.libraries.navigation.internal.qv.m[] rowRules = new com.google.android.libraries.navigation.internal.qv.m[8];
      Boolean noClip = false;
      rowRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, noClip);
      rowRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_PADDING, noClip);
      // Same 56 height as the row in ac, taken from d_3.
      com.google.android.libraries.navigation.internal.ra.a_2 rowHeight = ac.d_3;
      rowRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, rowHeight);
      db compactLayout = ac.c.e_4;
      com.google.android.libraries.navigation.internal.qv.m[] wrapWidthRules = new com.google.android.libraries.navigation.internal.qv.m[2];
      Integer wrapContent = -2;
      wrapWidthRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, wrapContent);
      Float zero = 0.0F;
      wrapWidthRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, zero);
      com.google.android.libraries.navigation.internal.qv.j wrapWidthGroup = com.google.android.libraries.navigation.internal.qv.j.a(wrapWidthRules);
      com.google.android.libraries.navigation.internal.qv.m[] fillWidthRules = new com.google.android.libraries.navigation.internal.qv.m[2];
      Integer zeroWidth = 0;
      fillWidthRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, zeroWidth);
      Float fullWeight = 1.0F;
      fillWidthRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, fullWeight);
      // ca.a receives e_4, then the wrap group (width -2, weight 0), then the fill group (width 0,
      // weight 1), mirroring the row in ac.
      rowRules[3] = ca.a(compactLayout, wrapWidthGroup, com.google.android.libraries.navigation.internal.qv.j.a(fillWidthRules));
      // Start padding comes from ay.a and end padding is fixed at 16. access$6300 of this class
      // returns 0 or 16 from e_4.
      ay paddingStart = ay.a;
      rowRules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_START, paddingStart);
      com.google.android.libraries.navigation.internal.ra.a_2 paddingEnd = com.google.android.libraries.navigation.internal.ra.a_2.a(16.0);
      rowRules[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PADDING_END, paddingEnd);
      // The overlay fills the row. It holds a rule from qr.i.e(ax.a), a background view and the
      // label.
      com.google.android.libraries.navigation.internal.qv.m[] overlayRules = new com.google.android.libraries.navigation.internal.qv.m[6];
      overlayRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.CLIP_CHILDREN, noClip);
      overlayRules[1] = com.google.android.libraries.navigation.internal.qr.i.e(ax.a);
      Integer matchParent = -1;
      overlayRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
      overlayRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
      com.google.android.libraries.navigation.internal.qv.m[] backgroundRules = new com.google.android.libraries.navigation.internal.qv.m[4];
      Integer backgroundId = com.google.android.libraries.navigation.internal.fu.e.B;
      backgroundRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ID, backgroundId);
      backgroundRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
      backgroundRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
      // The background view's color comes from the backgroundColor binding supplied by the
      // subclass, not from a fixed color.
      backgroundRules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND_COLOR, backgroundColor);
      overlayRules[4] = com.google.android.libraries.navigation.internal.qr.i.a(backgroundRules);
      // The label is built by the three-child builder, with the text color bound through dd.a,
      // ba.a as the main text and az.a as the trailing text.
      db textColorBinding = dd.a(textColor);
      ba text = ba.a;
      az altText = az.a;
      com.google.android.libraries.navigation.internal.qv.m[] labelRules = new com.google.android.libraries.navigation.internal.qv.m[2];
      Integer labelId = com.google.android.libraries.navigation.internal.fu.e.C;
      labelRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ID, labelId);
      // The label starts fully transparent.
      labelRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ALPHA, zero);
      // labelRules are passed as attributes, so the id and the alpha of 0 are set on the label's
      // container. The Float zero is the same object used for LAYOUT_WEIGHT above.
      overlayRules[5] = a(textColorBinding, text, altText, labelRules);
      rowRules[6] = com.google.android.libraries.navigation.internal.qr.i.a(overlayRules);
      // The click target carries ON_CLICK from bc.a, UE3_PARAMS from bb.a and
      // LOGGED_IMPRESSION_SINK from bd.a. The row builder in ac sets no impression sink.
      com.google.android.libraries.navigation.internal.qv.m[] clickRules = new com.google.android.libraries.navigation.internal.qv.m[5];
      clickRules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, matchParent);
      clickRules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
      db onClick = com.google.android.libraries.navigation.internal.qr.i.a(bc.a);
      clickRules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.ON_CLICK, onClick);
      bb ue3Params = bb.a;
      clickRules[3] = ca.a(com.google.android.libraries.navigation.internal.bf.b.UE3_PARAMS, ue3Params);
      bd impressionSink = bd.a;
      clickRules[4] = ca.a(com.google.android.libraries.navigation.internal.bf.b.LOGGED_IMPRESSION_SINK, impressionSink);
      // As in ac, the attributes (the card shell) are applied to the click target and not to the
      // row.
      rowRules[7] = (com.google.android.libraries.navigation.internal.qv.f) com.google.android.libraries.navigation.internal.qr.i.a(clickRules)
          .a(attributes);
      return com.google.android.libraries.navigation.internal.qr.i.a(rowRules);
    }

    /**
     * Returns 0 when e_4 holds for the card and 16 otherwise. These are the same values as
     * ac.access$7000, but read from the shared e_4.
     */
    static Object access$6300(com.google.android.libraries.navigation.internal.hd.b.c card) {
      if (e_4.a(card).booleanValue()) {
        return com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
      }
      return com.google.android.libraries.navigation.internal.ra.a_2.a(16.0);
    }
  }

  /**
   * Layout for cards that are not hd.b.c and have o() true. The row builder wraps a card shell
   * with background color i, content color J and no progress bar, and adds the shared b_4 rule.
   */
  static class a_2 extends ac<com.google.android.libraries.navigation.internal.hd.b.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b.a_2> a() {
      // abb.a_2.a is cast twice through the raw as type to fit the progress-bar parameter. The
      // shell's c() test on that value decides whether the progress slot gets a bar or qv.l.a().
      return a(a(com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.i),
          com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.J),
          (com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.bl.b>>) (com.google.android.libraries.navigation.internal.abb.as) com.google.android.libraries.navigation.internal.abb.a_2.a),
          com.google.android.libraries.navigation.internal.qr.i.a(b_4));
    }
  }

  /**
   * Fallback layout for cards that are neither hd.b.c nor have o() true. The row wraps the frame
   * from b(), a background from at.d.b() and the shared b_4 rule.
   */
  static class d extends ac<com.google.android.libraries.navigation.internal.hd.b.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b.a_2> a() {
      com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[3];
      // All three rules are passed to the row builder as attributes, so they are applied to its
      // click target.
      rules[0] = b();
      com.google.android.libraries.navigation.internal.ra.ae background = com.google.android.libraries.navigation.internal.at.d.b();
      rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.BACKGROUND, background);
      rules[2] = com.google.android.libraries.navigation.internal.qr.i.a(b_4);
      return a(rules);
    }
  }

  /**
   * Spacer for the hd.b model: zero width and height with weight 1, so in an Android weighted
   * parent it takes the leftover space.
   */
  static class e
      extends com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.hd.b> {
    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.hd.b> a() {
      com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[4];
      com.google.android.libraries.navigation.internal.ra.a_2 zeroWidth = com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
      rules[0] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH, zeroWidth);
      com.google.android.libraries.navigation.internal.ra.a_2 zeroHeight = com.google.android.libraries.navigation.internal.ra.a_2.a(0.0);
      rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, zeroHeight);
      Float fullWeight = 1.0F;
      rules[2] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WEIGHT, fullWeight);
      // The last rule is built by qr.i.b from the compact predicate, here evaluated against the
      // model's k().
      rules[3] = com.google.android.libraries.navigation.internal.qr.i.b((model, context) -> com.google.android.libraries.navigation.internal.qr.ak.a(context)
          && !model.k());
      // Built with qr.i.i, a different factory from the rows and frames.
      return com.google.android.libraries.navigation.internal.qr.i.i(rules);
    }
  }

  /**
   * Progress-bar layout for bl.b values. It keeps a progress color and a track color and binds
   * each through dd.a when the layout is built.
   */
  static class b
      extends com.google.android.libraries.navigation.internal.qr.bk<com.google.android.libraries.navigation.internal.bl.b> {
    /**
     * Color passed first, both to at and to ra.an.
     */
    private final com.google.android.libraries.navigation.internal.ra.x a;
    /**
     * Color passed second, as the track color.
     */
    private final com.google.android.libraries.navigation.internal.ra.x b_4;

    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.bl.b> a() {
      // Each stored color is wrapped by dd.a into a binding on bl.b before the rules are built.
      return a(dd.a(a), dd.a(b_4));
    }

    /**
     * qr.i.d builds the bar from six rules: a rule from s.g.b, height -1, two bv rules pointing at
     * the shared ac.a, the at drawable built from both bindings, PROGRESS from av.a and MAX from
     * au.a.
     */
    private static com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.bl.b> a(db<com.google.android.libraries.navigation.internal.bl.b, com.google.android.libraries.navigation.internal.ra.x> progressColor,
        db<com.google.android.libraries.navigation.internal.bl.b, com.google.android.libraries.navigation.internal.ra.x> trackColor) {
      com.google.android.libraries.navigation.internal.qv.m[] rules = new com.google.android.libraries.navigation.internal.qv.m[6];
      rules[0] = com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.s.g.b);
      Integer matchParent = -1;
      rules[1] = ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT, matchParent);
      // Both bv rules reference ac.a, the same object the content builders add with qr.i.a.
      rules[2] = com.google.android.libraries.navigation.internal.qr.i.a(com.google.android.libraries.navigation.internal.qr.bv.a(18,
          ac.a), com.google.android.libraries.navigation.internal.qr.bv.a(19, ac.a));
      at progressDrawable = new at(progressColor, trackColor);
      rules[3] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PROGRESS_DRAWABLE, progressDrawable);
      av progress = av.a;
      rules[4] = ca.a(com.google.android.libraries.navigation.internal.qr.b.PROGRESS, progress);
      au max = au.a;
      rules[5] = ca.a(com.google.android.libraries.navigation.internal.qr.b.MAX, max);
      return com.google.android.libraries.navigation.internal.qr.i.d(rules);
    }

    /**
     * Resolves both bindings for the given metrics and builds an ra.an from the two colors and the
     * c_3 radius. The casts assume that both bindings return ra.x colors.
     */
    static com.google.android.libraries.navigation.internal.ra.ae access$6300(db progressColor, db trackColor,
        com.google.android.libraries.navigation.internal.bl.b metrics) {
      return new com.google.android.libraries.navigation.internal.ra.an((com.google.android.libraries.navigation.internal.ra.x) progressColor.a(metrics),
          (com.google.android.libraries.navigation.internal.ra.x) trackColor.a(metrics), ac.c_3);
    }

    /**
     * Passes both colors to the superclass constructor and also keeps them in fields, which a()
     * reads.
     */
    public b(com.google.android.libraries.navigation.internal.ra.x progressColor,
        com.google.android.libraries.navigation.internal.ra.x trackColor) {
      super(progressColor, trackColor);
      a = progressColor;
      this.b_4 = trackColor;
    }
  }
}
