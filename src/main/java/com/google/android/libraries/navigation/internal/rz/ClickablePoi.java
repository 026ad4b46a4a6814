/*
 * Turns a feature proto, a clicked location and an optional feature source into one of three c
 * implementations. The static factory checks in order for a rating extension that yields an f,
 * then for details that yield an e. Only when neither applies does it gather the name, references,
 * category, alias type, rank, stats and flags into a ClickablePoi. Proto messages are stored
 * through lw.b.b and read back through lw.b.a with a default instance as fallback.
 */
package com.google.android.libraries.navigation.internal.rz;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.acb.n;
import com.google.android.libraries.navigation.internal.linestyle.ad;
import com.google.android.libraries.navigation.internal.linestyle.at;
import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.linestyle.l;
import com.google.android.libraries.navigation.internal.linestyle.z;
import com.google.android.libraries.navigation.internal.placemark.g;
import com.google.android.libraries.navigation.internal.placemark.k;
import com.google.android.libraries.navigation.internal.ads.aj;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.featuremetadata.m;
import com.google.android.libraries.navigation.internal.style.bk;

public final class ClickablePoi extends d {
  private final s n_2;
  public final com.google.android.libraries.navigation.internal.tg.f a;
  public final bk b_5;
  private final com.google.android.libraries.navigation.internal.lw.b<z> f_3;
  private final com.google.android.libraries.navigation.internal.lw.b<at> e_3;
  private final com.google.android.libraries.navigation.internal.agf.c g_3;
  private final Long h;
  private final com.google.android.libraries.navigation.internal.sm.f i;
  public final h c_3;
  private final com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.afy.e> j;
  private final boolean k_2;
  private final boolean l;
  private final boolean m_2;

  /**
   * The order of checks decides the result type: a usable rating wins over details, and details
   * win over the general case.
   */
  public static c a(bg featureProto, com.google.android.libraries.geo.mapcore.api.model.z location,
      as<com.google.android.libraries.navigation.internal.na.d> featureSource) {
    // Each extension is read only when present, falling back to its default value.
    g extension = g.a;
    // Each extension is read with two holders from ar.a. The first is passed to featureProto.a and
    // tested with v.c. The second is passed again and fetched with v.a; a null value falls back to
    // its b field, and a non-null value goes through its a method.
    ar.h extensionLookup = ar.a(com.google.android.libraries.navigation.internal.afx.d.a);
    featureProto.a(extensionLookup);
    if (featureProto.v.c(extensionLookup.d)) {
      ar.h extensionRead = ar.a(com.google.android.libraries.navigation.internal.afx.d.a);
      featureProto.a(extensionRead);
      Object value = featureProto.v.a(extensionRead.d);
      extension = (g) (value == null ? extensionRead.b : extensionRead.a(value));
    }
    k featureInfo = m.i(featureProto);
    h latLng = m.b(featureProto);
    com.google.android.libraries.navigation.internal.afy.e loggedFeature = m.l(featureProto);
    String name = m.b((com.google.android.libraries.navigation.internal.afs.bk) featureProto);
    com.google.android.libraries.navigation.internal.afy.c categoryType = m.j(featureProto);
    com.google.android.libraries.navigation.internal.afz.a_2 featureRef = m.m(featureProto);
    at featureDetails = m.a((com.google.android.libraries.navigation.internal.afs.bk) featureProto);
    s pointAfterJumpLatLng = location.i();
    // The jump point is the location's i() unless featureInfo is present with its 0x20 bit set;
    // then it is featureInfo.h, or aer.b.a when h is null.
    if (featureInfo != null && (featureInfo.b & 0x20) != 0) {
      pointAfterJumpLatLng = s.a(featureInfo.h == null
          ? com.google.android.libraries.navigation.internal.aer.b.a
          : featureInfo.h);
    }
    ar.h ratingLookup = ar.a(ad.H);
    featureProto.a(ratingLookup);
    if (featureProto.v.c(ratingLookup.d)) {
      ar.h ratingRead = ar.a(ad.H);
      featureProto.a(ratingRead);
      Object value = featureProto.v.a(ratingRead.d);
      com.google.android.libraries.navigation.internal.wt.c rating =
          com.google.android.libraries.navigation.internal.wt.c.a(
              (com.google.android.libraries.navigation.internal.aib.a_2.a_3)
                  (value == null ? ratingRead.b : ratingRead.a(value)));
      // When wt.c.a yields null, the rating is ignored and the later checks still run.
      if (rating != null) {
        return new f(location, rating, featureSource.b());
      }
    }
    // This branch needs m.t to hold, details different from ad.S.b, and a non-empty f list in
    // those details.
    if (m.t(featureProto) && !featureDetails.equals(ad.S.b)
        && !featureDetails.f.isEmpty()) {
      return new e(name, location, featureDetails.c,
          featureDetails.d, featureDetails.f, featureSource.b());
    }
    // A reference equal to the default afz.a_2.a is stored as null instead of being converted.
    com.google.android.libraries.navigation.internal.tg.f featureRef2 =
        !featureRef
        .equals(com.google.android.libraries.navigation.internal.afz.a_2.a)
        ? com.google.android.libraries.navigation.internal.tg.f.a(featureRef) : null;
    // A null category type stays null.
    bk categoryType2 = categoryType != null ? bk.a(categoryType) : null;
    z attributes = m.g(featureProto);
    com.google.android.libraries.navigation.internal.afy.d headerImageDetails = m.k(featureProto);
    // Alias type and rank come from the extension only when its case value c is 5; otherwise both
    // come from the default k.a. An alias number that agf.c.a maps to null becomes
    // UNKNOWN_ALIAS_TYPE.
    com.google.android.libraries.navigation.internal.agf.c aliasType2 =
        com.google.android.libraries.navigation.internal.agf.c.a(
            (extension.c == 5 ? (k) extension.d : k.a).d);
    if (aliasType2 == null) {
      aliasType2 = com.google.android.libraries.navigation.internal.agf.c.UNKNOWN_ALIAS_TYPE;
    }
    Long rank = (extension.c == 5 ? (k) extension.d : k.a).e;
    com.google.android.libraries.navigation.internal.sm.f stats =
        com.google.android.libraries.navigation.internal.sm.f.a(m.d(featureProto));
    // Unlike the extensions above, this one is left null when absent instead of taking a default.
    ar.h contextLookup = ar.a(ad.ac);
    featureProto.a(contextLookup);
    l utLogContextExtension;
    if (featureProto.v.c(contextLookup.d)) {
      ar.h contextRead = ar.a(ad.ac);
      featureProto.a(contextRead);
      Object value = featureProto.v.a(contextRead.d);
      utLogContextExtension = (l) (value == null ? contextRead.b : contextRead.a(value));
    } else {
      utLogContextExtension = null;
    }
    // Two flags are derived here: extension.c == 4, and the details flag, which needs details
    // other than ad.S.b with their n set.
    return new ClickablePoi(
        name,
        location,
        pointAfterJumpLatLng,
        featureDetails,
        featureRef2,
        categoryType2,
        attributes,
        headerImageDetails,
        aliasType2,
        rank,
        stats,
        latLng,
        loggedFeature,
        utLogContextExtension,
        m.x(featureProto),
        featureInfo.c_3,
        extension.c == 4,
        m.r(featureProto),
        !featureDetails.equals(ad.S.b)
        && featureDetails.n,
        featureInfo.g,
        n.a(featureInfo.f),
        featureSource.b());
  }

  /**
   * Reads the details back through lw.b.a, with at.a as the fallback and the value of
   * at.a.a(ar.g.g, null) as the second argument.
   */
  public final at c() {
    return com.google.android.libraries.navigation.internal.lw.b.a(e_3,
        (cq) at.a.a(ar.g.g, null), at.a);
  }

  /**
   * Same read-back for the logged feature; e() treats a null result as no logged feature.
   */
  private final com.google.android.libraries.navigation.internal.afy.e d() {
    return com.google.android.libraries.navigation.internal.lw.b.a(j,
        (cq) com.google.android.libraries.navigation.internal.afy.e.a.a(ar.g.g, null),
        com.google.android.libraries.navigation.internal.afy.e.a);
  }

  @Override
  public final String toString() {
    String name = String.valueOf(this.d_3);
    String location = String.valueOf(a());
    String jumpPoint = String.valueOf(this.n_2);
    String featureDetails = String.valueOf(this.e_3);
    String featureRef = String.valueOf(this.a);
    String category = String.valueOf(this.b_5);
    String attributes = String.valueOf(this.f_3);
    String aliasType = String.valueOf(this.g_3);
    String rank = String.valueOf(this.h);
    String stats = String.valueOf(this.i);
    String anchor = String.valueOf(this.c_3);
    String loggedFeature = e();
    boolean featureFlag = this.k_2;
    boolean infoFlag = this.l;
    boolean detailsFlag = this.m_2;
    // The initial capacity is only a sizing hint covering the literal text, the booleans and every
    // string part; StringBuilder grows if it is short.
    return new StringBuilder(
        name.length() + 112
        + location.length() + jumpPoint.length() + featureDetails.length() + featureRef.length()
        + category.length() + attributes.length() + aliasType.length() + rank.length()
        + stats.length() + anchor.length() + loggedFeature.length())
        .append("ClickablePoi(").append(name).append(", ").append(location)
        .append(", ").append(jumpPoint).append(", ").append(featureDetails)
        .append(", ").append(featureRef).append(", ").append(category)
        .append(", ").append(attributes).append(", ").append(aliasType)
        .append(", ").append(rank).append(", ").append(stats)
        .append(", ").append(anchor)
        .append(", ").append(loggedFeature).append(", ").append(featureFlag)
        .append(", ").append(infoFlag).append(", ").append(detailsFlag).append(")")
        .toString();
  }

  /**
   * Gives an empty string when d() returns null. Otherwise it prints f_3 and q of loggedFeature.c
   * under the fprint and establishment_type_id labels, falling back to aj.d_3 when c is null.
   */
  private final String e() {
    com.google.android.libraries.navigation.internal.afy.e loggedFeature = d();
    return loggedFeature == null
        ? ""
        : new StringBuilder(60)
            .append("logged_feature: { fprint: ")
            .append((loggedFeature.c == null ? aj.d_3 : loggedFeature.c).f_3)
            .append(",establishment_type_id: ")
            .append((loggedFeature.c == null ? aj.d_3 : loggedFeature.c).q)
            .append(" }")
            .toString();
  }

  /**
   * The three boolean fields take featureFlag, infoFlag and detailsFlag. Attributes, details and
   * the logged feature pass through lw.b.b before being stored.
   */
  private ClickablePoi(String name, com.google.android.libraries.geo.mapcore.api.model.z location,
      s location2, at featureDetails, com.google.android.libraries.navigation.internal.tg.f featureRef,
      bk category, z attributes, com.google.android.libraries.navigation.internal.afy.d headerImageDetails,
      com.google.android.libraries.navigation.internal.agf.c aliasType2, Long rank,
      com.google.android.libraries.navigation.internal.sm.f stats, h anchor,
      com.google.android.libraries.navigation.internal.afy.e loggedFeature, l utLogContextExtension,
      boolean featureFlag, boolean infoFlag, boolean extensionFlag, boolean secondFeatureFlag,
      boolean detailsFlag, String infoText, n flags,
      com.google.android.libraries.navigation.internal.na.d featureSource) {
    super(name, location, featureSource);
    this.n_2 = location2;
    this.a = featureRef;
    this.b_5 = category;
    this.f_3 = com.google.android.libraries.navigation.internal.lw.b.b(attributes);
    this.e_3 = com.google.android.libraries.navigation.internal.lw.b.b(featureDetails);
    com.google.android.libraries.navigation.internal.lw.b.b(headerImageDetails);
    this.g_3 = aliasType2;
    this.h = rank;
    this.i = stats;
    this.c_3 = anchor;
    this.j = com.google.android.libraries.navigation.internal.lw.b.b(loggedFeature);
    com.google.android.libraries.navigation.internal.lw.b.b(utLogContextExtension);
    this.k_2 = featureFlag;
    this.l = infoFlag;
    this.m_2 = detailsFlag;
  }

}
