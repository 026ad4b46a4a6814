/*
 * Turns three kinds of input record into c, an abstract serializable value built through its
 * abstract builder a_2. The static a overloads take a gj.a_2, an aib legacy record or an ax
 * record. Each starts from the builder() presets, copies fields across, and fills optional parts
 * only when bit flags in the input mark them present. Message-typed values are stored wrapped in
 * lw.b holders. The public final getters D through K unwrap those holders against a static a
 * instance of the message type, and return that instance when nothing was stored.
 */
package com.google.android.libraries.navigation.internal.wt;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.acb.s;
import com.google.android.libraries.navigation.internal.ads.at;
import com.google.android.libraries.navigation.internal.guidance2.ab;
import com.google.android.libraries.navigation.internal.guidance2.ax;
import com.google.android.libraries.navigation.internal.guidance2.ba;
import com.google.android.libraries.navigation.internal.guidance2.e;
import com.google.android.libraries.navigation.internal.guidance2.n;
import com.google.android.libraries.navigation.internal.transit.g;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.gj;
import com.google.android.libraries.navigation.internal.style3.o;

import java.io.Serializable;
import java.util.List;

/**
 * Each public abstract getter reads a plain value. The package-private getters c through j and l
 * return lw.b holders, which the final methods further down unwrap.
 */
public abstract class c implements Serializable {
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/wt/c");

  /**
   * Reads the first string in ax.i's k list. ax.i comes from road.d_3 when road.c_3 is 22 and from
   * the static ax.i.a otherwise. An empty list gives REQUIRED_ID_DEFAULT, and so does a first
   * entry that parseId cannot read.
   */
  private static long parseFirstId(ax road) {
    if ((road.c_3 == 22 ? (ax.i) road.d_3 : ax.i.a).k.size() > 0) {
      return parseId((road.c_3 == 22 ? (ax.i) road.d_3
          : ax.i.a).k.get(0));
    }
    return REQUIRED_ID_DEFAULT;
  }

  /**
   * Calls s.a with radix 10. When it throws NumberFormatException the result is
   * REQUIRED_ID_DEFAULT (1) instead of an exception, so a caller cannot tell an unreadable id from
   * a real id of 1.
   */
  private static long parseId(String str) {
    try {
      return s.a(str, 10);
    } catch (NumberFormatException e) {
      return REQUIRED_ID_DEFAULT;
    }
  }

  /**
   * Fallback id from parseId and parseFirstId when no id can be read.
   */
  private static final long REQUIRED_ID_DEFAULT = 1L;

  /**
   * Presets b(false), c(true) and a confidence of -1 before any factory copies fields, so those
   * values hold whenever the input leaves them unset.
   */
  private static a_2 builder() {
    return new com.google.android.libraries.navigation.internal.wt.a_2().b(false).c(true).a(-1f);
  }

  /**
   * Field n feeds both a(String) and h(String), and a(boolean) comes from bit 16 of b_5. When p,
   * u, v or w is null, the static a instance of its type is passed in its place, so those setters
   * are never given null.
   */
  public static c a(gj.a_2 incident) {
    a_2 builder =
        builder()
            .a(incident.c)
            .a(incident.n)
            .h(incident.n)
            .d(incident.i)
            .g(incident.j)
            .c(incident.o)
            .e(incident.m)
            .a((incident.b_5 & 16) != 0)
            .c(true)
            .a(incident.p != null ? incident.p :
                ba.a)
            .a(incident.u != null ? incident.u : com.google.android.libraries.navigation.internal.adb.a_2.a)
            .d(incident.v != null ? incident.v : com.google.android.libraries.navigation.internal.adb.a_2
                .a)
            .c(incident.w != null ? incident.w :
                com.google.android.libraries.navigation.internal.adb.a_2.a)
            .i(incident.k);
    // Either flag bit sets b(true) and copies both times boxed: y goes to b(Long) and x goes to
    // a(Long).
    if ((incident.b_5 & 2097152) != 0 || (incident.b_5 & 4194304) != 0) {
      builder.b(true);
      builder.b(Long.valueOf(incident.y));
      builder.a(Long.valueOf(incident.x));
    }
    // Builds an at from the c and d strings of incident.q, or of add.a_2.a when q is null. The c
    // string goes into at.c with bit 1 of at.b set, and the d string goes into at.d with bit 2
    // set.
    if ((incident.b_5 & 16384) != 0) {
      at.a_2 spanBuilder = (at.a_2) at.a.q();
      String secondText = (incident.q == null ? com.google.android.libraries.navigation.internal.add.a_2.a
          : incident.q).d;
      // r() runs whenever b_4.B() reports false, and the same guard comes before each field write
      // on the builder's b_4.
      if (!spanBuilder.b_4.B()) {
        spanBuilder.r();
      }
      at span = (at) spanBuilder.b_4;
      // getClass() throws NullPointerException for a null string before any bit or field of the
      // span is changed.
      secondText.getClass();
      span.b |= 2;
      span.d = secondText;
      String firstText = (incident.q == null ? com.google.android.libraries.navigation.internal.add.a_2.a
          : incident.q).c;
      if (!spanBuilder.b_4.B()) {
        spanBuilder.r();
      }
      at updatedSpan = (at) spanBuilder.b_4;
      firstText.getClass();
      updatedSpan.b = 1 | updatedSpan.b;
      updatedSpan.c = firstText;
      builder.a((at) (ar) spanBuilder.p());
    }
    // An incident.d code that gj.a_2.b.a cannot resolve is looked up as INCIDENT_OTHER. If the map
    // holds no entry for that key, the builder's type setter is not called at all.
    com.google.android.libraries.navigation.internal.abd.ba<gj.a_2.b, com.google.android.libraries.navigation.internal.agc.ar> types =
        d.b_4.a();
    gj.a_2.b incidentType = gj.a_2.b.a(incident.d);
    com.google.android.libraries.navigation.internal.agc.ar type =
        types.get(incidentType == null ? gj.a_2.b.INCIDENT_OTHER : incidentType);
    if (type != null) {
      builder.a(type);
    }
    // The default for confidence is -1, as null is not possible.
    if (incident.t > 0.0F) {
      builder.a(incident.t);
    }
    return builder.a();
  }

  /**
   * Returns null rather than a c unless bit 1 of legacy.b is set, so callers must handle null.
   * Field d feeds both a(String) and h(String), f goes to b(String), and a(boolean) is fixed at
   * false.
   */
  public static c a(com.google.android.libraries.navigation.internal.aib.a_2.a_3 legacy) {
    if ((legacy.b & 1) == 0) {
      return null;
    }
    return builder()
        .a(legacy.c)
        .a(legacy.d)
        .h(legacy.d)
        .c(legacy.e)
        .a(false)
        .c(true)
        .b(legacy.f)
        .a();
  }

  /**
   * Most values come from ax.i, selected the same way as in parseFirstId. The n, o and p strings
   * pass through o.a first. A u code that agc.ar.a cannot resolve becomes INCIDENT_OTHER. The
   * b(String) and j(String) setters receive ax.i's c and d_3 strings without a null check.
   */
  public static c a(ax road) {
    a_2 builder =
        builder()
            .a(parseFirstId(road))
            .a(o.a(road.n))
            .h(o.a(road.o))
            .d(o.a(road.p))
            .e(extractIconUrl(road))
            .a(com.google.android.libraries.navigation.internal.agc.ar.a(road
                .u) == null ? com.google.android.libraries.navigation.internal.agc.ar.INCIDENT_OTHER :
                com.google.android.libraries.navigation.internal.agc.ar.a(road.u))
            .a(true)
            .a(
                (road.c_3 == 22 ? (ax.i) road.d_3
                    : ax.i.a).f != null
                    ? (road.c_3 == 22 ? (ax.i) road
                    .d_3 : ax.i.a).f
                    : ab.a)
            .a(
                road.y != null ? road.y :
                    ba.a)
            .a(
                (road.c_3 == 22 ? (ax.i) road.d_3
                    : ax.i.a).g != null
                    ? (road.c_3 == 22 ? (ax.i) road
                    .d_3 : ax.i.a).g
                    : com.google.android.libraries.navigation.internal.adb.a_2.a)
            .d(
                (road.c_3 == 22 ? (ax.i) road.d_3
                    : ax.i.a).i_2 != null
                    ? (road.c_3 == 22 ? (ax.i)
                    road.d_3 : ax.i.a).i_2
                    : com.google.android.libraries.navigation.internal.adb.a_2.a)
            .b(
                (road.c_3 == 22 ? (ax.i) road.d_3
                    : ax.i.a).e_3 != null
                    ? (road.c_3 == 22 ? (ax.i)
                    road.d_3 : ax.i.a).e_3
                    : com.google.android.libraries.navigation.internal.adb.a_2.a)
            .a((road.b_5 & 128) != 0
                ? (road.k_2 != null ? road.k_2 : at.a)
                : null)
            .b((road.c_3 == 22 ? (ax.i)
                road.d_3 : ax.i.a).c)
            .j((road.c_3 == 22 ? (ax.i)
                road.d_3 : ax.i.a).d_3);
    // Replaces the c(true) preset, giving false only when the type resolved from u is
    // INCIDENT_SPEED_LIMIT. An unknown u resolves to INCIDENT_OTHER and so gives true.
    builder.c(
        !com.google.android.libraries.navigation.internal.agc.ar.INCIDENT_SPEED_LIMIT
            .equals(
                com.google.android.libraries.navigation.internal.agc.ar
                    .a(road.u) == null ? com.google.android.libraries.navigation.internal.agc.ar.INCIDENT_OTHER :
                    com.google.android.libraries.navigation.internal.agc.ar
                        .a(road.u)));
    // The same ax.i selection as in the chain above, taken once here for the flag checks that
    // follow.
    ax.i group = road.c_3 == 22 ?
        (ax.i) road.d_3 :
        ax.i.a;
    if ((group.b_5 & 2048) != 0) {
      ax.i.d detail = group.n == null ?
        ax.i.d.a :
        group.n;
      // f(String) is set only when bit 8 of detail.b is set. b(true) and both times are set
      // whenever bit 2048 is set; note that detail.c goes to a(Long) and detail.d_3 to b(Long).
      if ((detail.b & 8) != 0) {
        builder.f(detail.f);
      }
      builder
          .b(true)
          .a(Long.valueOf(detail.c))
          .b(Long.valueOf(detail.d_3));
    }
    if ((group.b_5 & 4096) != 0) {
      builder.a(
          group.o != null ? group.o : e.a);
    }
    // A p code that cannot be resolved falls back to AUDIO_NONE, so whenever bit 8192 is set a
    // non-null type reaches the builder.
    if ((group.b_5 & 8192) != 0) {
      ax.i.a_2 type =
          ax.i.a_2.a(group.p);
      if (type == null) {
        type = ax.i.a_2.AUDIO_NONE;
      }
      builder.a(type);
    }
    // An empty q list is skipped and the builder's list stays unset. Otherwise the list is copied
    // with dz.a and b(dz) wraps each element.
    if (group.q.size() > 0) {
      builder.b(dz.a(group.q));
    }
    // As in the gj factory, only a positive h replaces the -1 preset. For example, 0.5 is stored,
    // while 0 or any negative value leaves -1.
    if (
        (road.c_3 == 22 ? (ax.i) road.d_3 : ax.i.a).h > 0.0F) {
      builder.a(
          (road.c_3 == 22 ? (ax.i) road.d_3
              : ax.i.a).h);
    }
    return builder.a();
  }

  public abstract float a();
  public abstract long b();

  public abstract String q();
  public abstract String s();
  public abstract String t();
  public abstract String u();
  public abstract String v();
  public abstract String w();
  public abstract String x();

  public abstract com.google.android.libraries.navigation.internal.agc.ar m();

  public abstract Long o();

  public abstract Long p();

  public abstract boolean A();

  abstract com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> c();

  /**
   * Unwraps c(). A null holder gives adb.a_2.a directly. Otherwise the holder's a method is given
   * the cq obtained from adb.a_2.a.a(ar.g.g, null), with adb.a_2.a as the fallback.
   */
  public final com.google.android.libraries.navigation.internal.adb.a_2 D() {
    com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> source = c();
    if (source == null) {
      return com.google.android.libraries.navigation.internal.adb.a_2.a;
    }
    return source.a((cq) com.google.android.libraries.navigation.internal.adb.a_2.a.a(ar.g.g, null),
        com.google.android.libraries.navigation.internal.adb.a_2.a);
  }

  abstract com.google.android.libraries.navigation.internal.lw.b<ba> d();

  abstract com.google.android.libraries.navigation.internal.lw.b<e> e();

  abstract com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> f();

  /**
   * Same unwrapping as D, but reads the holder from h().
   */
  public final com.google.android.libraries.navigation.internal.adb.a_2 E() {
    com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> source = h();
    if (source == null) {
      return com.google.android.libraries.navigation.internal.adb.a_2.a;
    }
    return source.a((cq) com.google.android.libraries.navigation.internal.adb.a_2.a.a(ar.g.g, null),
        com.google.android.libraries.navigation.internal.adb.a_2.a);
  }

  abstract com.google.android.libraries.navigation.internal.lw.b<ab> g();

  public abstract String r();

  abstract com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> h();

  /**
   * Same unwrapping as D, but reads the holder from i().
   */
  public final com.google.android.libraries.navigation.internal.adb.a_2 F() {
    com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> source = i();
    if (source == null) {
      return com.google.android.libraries.navigation.internal.adb.a_2.a;
    }
    return source.a((cq) com.google.android.libraries.navigation.internal.adb.a_2.a.a(ar.g.g, null),
        com.google.android.libraries.navigation.internal.adb.a_2.a);
  }

  abstract com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> i();

  public abstract ax.i.a_2 n();

  public abstract boolean B();

  abstract com.google.android.libraries.navigation.internal.lw.b<at> j();

  public final at G() {
    return com.google.android.libraries.navigation.internal.lw.b.a(j(),
        (cq) at.a.a(ar.g.g, null), at.a);
  }

  public final e H() {
    return com.google.android.libraries.navigation.internal.lw.b.a(e(),
        (cq) e.a.a(ar.g.g, null), e.a);
  }

  public final ab I() {
    return com.google.android.libraries.navigation.internal.lw.b.a(g(),
        (cq) ab.a.a(ar.g.g, null), ab.a);
  }

  public final ba J() {
    return com.google.android.libraries.navigation.internal.lw.b.a(d(),
        (cq) ba.a.a(ar.g.g, null), ba.a);
  }

  public abstract String y();

  public abstract String z();

  public abstract boolean C();

  /**
   * Returns the URL of the first default-context SVG icon, prefixed with "https:" when it has no
   * http or https scheme, or null if there is none.
   */
  private static String extractIconUrl(ax road) {
    // The scan runs only when bit 67108864 of b_5 is set. A null w falls back to n.a, whose e list
    // is then read.
    if ((road.b_5 & 67108864) != 0) {
      if ((road.w == null ? n.a :
          road.w).e.size() != 0) {
        // Entries are checked in list order and the first match returns. A d code that cannot be
        // resolved counts as PNG and an e code that cannot be resolved counts as CONTEXT_DEFAULT,
        // so only entries read as SVG with the default context can match.
        for (n.c detail : (road.w == null ? n.a : road.w).e) {
          g.a_2 format = g.a_2.a(detail.d);
          if (format == null) {
            format = g.a_2.PNG;
          }
          if (g.a_2.SVG.equals(format)) {
            g.c context =
              g.c.a(detail.e);
            if (context == null) {
              context = g.c.CONTEXT_DEFAULT;
            }
            if (context == g.c.CONTEXT_DEFAULT) {
              // Bit 1 of detail.b must be set and the url must be non-empty. Otherwise the loop
              // moves on to the next entry.
              if ((detail.b & 1) != 0) {
                String url = detail.c_3;
                if (!url.isEmpty()) {
                  return (url.startsWith("http:") || url.startsWith("https:")) ? url : ("https:" + url);
                }
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Turns the l() list of holders back into plain agl.d.a_2 messages with lw.b.a, using a fresh
   * dz.a_2 to collect them. The raw List cast bridges the two generic types.
   */
  public final List<com.google.android.libraries.navigation.internal.agl.d.a_2> K() {
    return (List) com.google.android.libraries.navigation.internal.lw.b.a(
        l(), new dz.a_2(),
        (cq) com.google.android.libraries.navigation.internal.agl.d.a_2.a.a(ar.g.g, null),
        com.google.android.libraries.navigation.internal.agl.d.a_2.a);
  }

  abstract dz<com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agl.d.a_2>> l();

  public abstract a_2 k();

  /**
   * Each public overload that takes a plain message returns this unchanged for null. Otherwise it
   * wraps the value with lw.b.a before calling its package-private holder setter, so these
   * overloads never build a holder from null.
   */
  public abstract static class a_2 {
    abstract a_2 a(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> source);

    /**
     * Stores through a(lw.b); b, c and d with an adb.a_2 argument store through d, f and g
     * respectively, so the factories' choice of overload decides which holder each value lands in.
     */
    public final a_2 a(com.google.android.libraries.navigation.internal.adb.a_2 source) {
      return (source == null) ? this :
        a(com.google.android.libraries.navigation.internal.lw.b.a(source));
    }

    public abstract a_2 a(String title);

    public abstract a_2 b(String value);

    public abstract a_2 c(String value);

    public abstract a_2 d(String signText);

    public abstract a_2 e(String shieldText);

    public abstract a_2 f(String locale);

    public abstract a_2 g(String description);

    public abstract a_2 h(String iconUrl);

    public abstract a_2 i(String linkText);

    abstract a_2 b(com.google.android.libraries.navigation.internal.lw.b<ba> source);

    public final a_2 a(ba source) {
      return (source == null) ? this :
        b(com.google.android.libraries.navigation.internal.lw.b.a(source));
    }

    public abstract a_2 a(com.google.android.libraries.navigation.internal.agc.ar type);

    public abstract a_2 a(float confidence);

    public abstract a_2 a(long incidentId);

    abstract a_2 c(com.google.android.libraries.navigation.internal.lw.b<e> source);

    public final a_2 a(e source) {
      return (source == null) ? this :
        c(com.google.android.libraries.navigation.internal.lw.b.a(source));
    }

    abstract a_2 d(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> source);

    public final a_2 b(com.google.android.libraries.navigation.internal.adb.a_2 source) {
      return (source == null) ? this :
        d(com.google.android.libraries.navigation.internal.lw.b.a(source));
    }

    abstract a_2 e(com.google.android.libraries.navigation.internal.lw.b<ab> source);

    public final a_2 a(ab source) {
      return (source == null) ? this :
        e(com.google.android.libraries.navigation.internal.lw.b.a(source));
    }

    /**
     * Wraps every element with lw.b.a, collecting into a fresh dz.a_2. The raw dz cast routes the
     * result to the holder-list setter a(dz).
     */
    public final a_2 b(dz<com.google.android.libraries.navigation.internal.agl.d.a_2> source) {
      return a((dz) com.google.android.libraries.navigation.internal.lw.b.a(source, new dz.a_2()));
    }

    abstract a_2 a(dz<com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agl.d.a_2>> source);

    public abstract a_2 a(ax.i.a_2 type);

    public abstract a_2 a(Long time);

    public abstract a_2 b(Long time);

    public abstract a_2 j(String category);

    abstract a_2 f(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> source);

    public final a_2 c(com.google.android.libraries.navigation.internal.adb.a_2 source) {
      return (source == null) ? this :
        f(com.google.android.libraries.navigation.internal.lw.b.a(source));
    }

    abstract a_2 g(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.adb.a_2> source);

    public final a_2 d(com.google.android.libraries.navigation.internal.adb.a_2 source) {
      return (source == null) ? this :
        g(com.google.android.libraries.navigation.internal.lw.b.a(source));
    }

    abstract a_2 h(com.google.android.libraries.navigation.internal.lw.b<at> source);

    public final a_2 a(at source) {
      return (source == null) ? this :
        h(com.google.android.libraries.navigation.internal.lw.b.a(source));
    }

    public abstract a_2 a(boolean reportable);

    public abstract a_2 b(boolean ordinal);

    public abstract a_2 c(boolean ordinal);

    /**
     * Produces the c; each factory calls this last, after every setter.
     */
    public abstract c a();
  }
}
