/*
 * Holds a fixed snapshot of another step: the constructor reads every getter of the given step
 * once, and the getters then return the stored values. The one computed result is the total
 * duration, which adds the step's own stored duration to a caller's offset plus the value the
 * stored f() object computes from the stored q() and E() flags. Setting the boolean through
 * a(boolean) is refused, so the values cannot be changed after construction.
 */
package com.google.android.libraries.navigation.internal.gy;

import com.google.android.libraries.navigation.internal.binding.cq;

/** An immutable copy of the values of another step. */
public class l implements com.google.android.libraries.navigation.internal.gz.b {
  private final com.google.android.libraries.navigation.internal.dv.d a;
  private final boolean c;
  private final boolean F;
  private final boolean b_4;
  private final boolean d;
  private final com.google.android.apps.gmm.navigation.ui.guidednav.views.c t;
  private final com.google.android.libraries.navigation.internal.db.c.a_2 e;
  private final boolean f;
  private final CharSequence g;
  private final CharSequence h;
  private final String i;
  private final CharSequence j;
  private final boolean k;
  private final com.google.android.apps.gmm.navigation.ui.guidednav.views.k l;
  private final boolean m;
  private final com.google.android.libraries.navigation.internal.db.c.a_2 n;

  private final int G;

  private final boolean o;
  private final boolean q;
  private final boolean r;
  private final boolean s;
  private final com.google.android.libraries.navigation.internal.gz.b.c v;
  private final com.google.android.libraries.navigation.internal.gz.b.a_2 u;
  private final com.google.android.libraries.navigation.internal.gz.b.d w;
  private final boolean x;
  private final CharSequence y;
  private final CharSequence z;
  private final CharSequence A;
  private final boolean B;
  private final boolean C;
  private final boolean D;
  private final boolean E;
  private final String H;
  private final String I;
  private final boolean J;
  private final boolean K;
  private final boolean L;

  @Override
  public void a(boolean value) {
    // The snapshot's values are final, so this setter always fails rather than changing them.
    throw new UnsupportedOperationException();
  }

  @Override
  public int a(int durationOffset, boolean alertEsa, boolean includeAvoidGroup) {
    // Total duration is the stored own duration plus the offset-adjusted part from b; for example
    // G = 120, offset 30 and an f().a(...) result of 15 give 120 + 30 + 15 = 165.
    return G + b(durationOffset, alertEsa, includeAvoidGroup);
  }

  @Override
  public int a() {
    return G;
  }

  private int b(int duration, boolean alertEsa, boolean includeAvoidGroup) {
    // Adds the caller's duration to what the stored f() object computes, passing the captured q()
    // and E() flags, so the result depends only on the arguments and values fixed at construction.
    return duration
        + f().a(alertEsa, includeAvoidGroup, q(), E());
  }

  @Override
  public com.google.android.libraries.navigation.internal.gz.b i() {
    // Always returns null; the snapshot keeps no link to another step, not even the one it was
    // copied from.
    return null;
  }

  @Override
  public com.google.android.libraries.navigation.internal.db.c.a_2 b() {
    return e;
  }

  @Override
  public com.google.android.libraries.navigation.internal.db.c.a_2 c() {
    return n;
  }

  @Override
  public com.google.android.libraries.navigation.internal.dv.d e() {
    return a;
  }

  @Override
  public com.google.android.libraries.navigation.internal.gz.b.a_2 f() {
    return u;
  }

  @Override
  public com.google.android.libraries.navigation.internal.gz.b.c g() {
    return v;
  }

  @Override
  public com.google.android.libraries.navigation.internal.gz.b.d h() {
    return w;
  }

  @Override
  public com.google.android.apps.gmm.navigation.ui.guidednav.views.c j() {
    return t;
  }

  @Override
  public com.google.android.apps.gmm.navigation.ui.guidednav.views.k k() {
    return l;
  }

  @Override
  public cq.b l() {
    // Returns the same cq.b constant for every instance; it is not taken from the source step.
    return cq.b.a;
  }

  @Override
  public Boolean m() {
    // The Boolean getters autobox the stored primitives, so they never return null, even if the
    // source step returned null here (that would already fail in the constructor when unboxed).
    return f;
  }

  @Override
  public Boolean n() {
    return d;
  }

  @Override
  public Boolean o() {
    return k;
  }

  @Override
  public Boolean p() {
    return K;
  }

  @Override
  public Boolean q() {
    return b_4;
  }

  @Override
  public Boolean r() {
    return D;
  }

  @Override
  public Boolean s() {
    return L;
  }

  @Override
  public Boolean t() {
    return J;
  }

  @Override
  public Boolean u() {
    return E;
  }

  @Override
  public Boolean v() {
    return q;
  }

  @Override
  public Boolean w() {
    return s;
  }

  @Override
  public Boolean x() {
    return r;
  }

  @Override
  public Boolean y() {
    return o;
  }

  @Override
  public Boolean z() {
    return F;
  }

  @Override
  public Boolean A() {
    return m;
  }

  @Override
  public Boolean B() {
    return c;
  }

  @Override
  public Boolean C() {
    return C;
  }

  @Override
  public Boolean D() {
    return x;
  }

  @Override
  public Boolean E() {
    return B;
  }

  @Override
  public CharSequence F() {
    return g;
  }

  @Override
  public CharSequence G() {
    return h;
  }

  @Override
  public CharSequence H() {
    return y;
  }

  @Override
  public CharSequence I() {
    return z;
  }

  @Override
  public CharSequence J() {
    return A;
  }

  @Override
  public CharSequence K() {
    return j;
  }

  @Override
  public String L() {
    return I;
  }

  @Override
  public String M() {
    return H;
  }

  @Override
  public String N() {
    return i;
  }

  /**
   * Each field is set once from the matching getter of cue; later changes to cue are not seen,
   * though any object returned by cue is held by reference, not duplicated.
   */
  public l(com.google.android.libraries.navigation.internal.gz.b cue) {
    this.a = cue.e();
    this.b_4 = cue.q();
    this.c = cue.B();
    this.d = cue.n();
    this.e = cue.b();
    this.f = cue.m();
    this.g = cue.F();
    this.h = cue.G();
    this.i = cue.N();
    this.j = cue.K();
    this.k = cue.o();
    this.l = cue.k();
    this.m = cue.A();
    this.n = cue.c();
    this.o = cue.y();
    this.q = cue.v();
    this.r = cue.x();
    this.s = cue.w();
    this.t = cue.j();
    this.u = cue.f();
    this.v = cue.g();
    this.w = cue.h();
    this.x = cue.D();
    this.y = cue.H();
    this.z = cue.I();
    this.A = cue.J();
    this.B = cue.E();
    this.C = cue.C();
    this.D = cue.r();
    this.E = cue.u();
    this.F = cue.z();
    this.G = cue.a();
    this.H = cue.M();
    this.I = cue.L();
    this.J = cue.t();
    this.K = cue.p();
    this.L = cue.s();
  }
}
