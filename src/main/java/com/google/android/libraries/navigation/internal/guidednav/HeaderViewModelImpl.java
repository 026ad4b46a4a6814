/*
 * Turns the steps of the current route into a list of header items for a pageable, swipeable
 * header, keeps track of the selected header, and forwards step selections. New navigation state
 * arrives through a(fragmentState), which caches the route (s_2), the current step (t) and the
 * state (r). It then refreshes the route text D and either rebuilds the headers through G()/E() or
 * patches the existing ones. Finally it pushes the state into the overlay model v_2 and re-syncs
 * the selection in H(). Paging callbacks and step taps act only while b_4.d() holds, and they
 * report to controller c_3. E() does nothing until a(fragmentState) has supplied both r and s_2.
 */
package com.google.android.libraries.navigation.internal.guidednav;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.aq;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.navui.f;
import com.google.android.libraries.navigation.internal.navui.g;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.lo.s;
import com.google.android.libraries.navigation.internal.binding.ak;
import com.google.android.libraries.navigation.internal.binding.al;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.guidance4.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * View model for a header view which presents guided navigation information: the current route
 * step and the upcoming steps.
 */
public class HeaderViewModelImpl
    implements ArrowViewPager.a_2,
        SwipeableHeaderView.c,
        com.google.android.libraries.navigation.internal.bo.a_2,
        com.google.android.libraries.navigation.internal.gz.b.b_2,
        com.google.android.libraries.navigation.internal.gz.c {

  public static final com.google.android.libraries.navigation.internal.abf.c a =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/gy/d");

  /**
   * Gate and sink for user paging: every paging and step-tap callback returns early unless d() is
   * true, and event ba is sent here when the user pages near the end of a truncated list.
   */
  private final com.google.android.libraries.navigation.internal.gq.b b_4;
  /**
   * Receives the tapped or swiped step through a(step), plus the expand (k, o), collapse (p) and
   * inspect-mode (j) calls.
   */
  private final com.google.android.libraries.navigation.internal.gq.c c_3;
  private final Context d_3;
  private final com.google.android.libraries.navigation.internal.gy.b e;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.vj.a_2> h;
  private final Executor i_2;

  /**
   * Optional listener: t() reads its flag with default false, and B() and c(bb) notify it through
   * s.a.
   */
  private final as<com.google.android.libraries.navigation.internal.gz.d> j;

  /**
   * Delegates to the header source only when x() holds; otherwise, or without a source, the result
   * is null.
   */
  @Override
  public com.google.android.libraries.navigation.internal.gd.a_2 b() {
    if (!x() || k == null) {
      return null;
    }
    return k.a();
  }

  private final f f;
  private final com.google.android.libraries.navigation.internal.fz.a_2 k;
  private final com.google.android.libraries.navigation.internal.ga.a_2 l;
  private final com.google.android.libraries.navigation.internal.np.a_2 m;
  private final h F;
  private final al u;
  private final e G;

  private final com.google.android.libraries.navigation.internal.bx.n K;
  private final com.google.android.libraries.navigation.internal.lz.b J;
  private final com.google.android.libraries.navigation.internal.t.d L;

  private final boolean I;
  private final boolean H;
  private final boolean x;
  private g o;
  private final com.google.android.libraries.navigation.internal.gj.a_2 n;

  /**
   * Non-null only when x() held at construction time.
   */
  public com.google.android.libraries.navigation.internal.gj.a_2 c() {
    return n;
  }

  private final com.google.android.libraries.navigation.internal.gj.c v_2;

  public com.google.android.libraries.navigation.internal.gj.c d() {
    return v_2;
  }

  @Override
  public com.google.android.libraries.navigation.internal.gl.c e() {
    return c();
  }

  @Override
  public com.google.android.libraries.navigation.internal.gl.e f() {
    return d();
  }

  @Override
  public com.google.android.libraries.navigation.internal.gl.g g() {
    if (o == null) {
      if (x() && f != null) {
        throw new NoSuchMethodError();
      }
      o = null;
    }
    return o;
  }

  /**
   * Localized route text from a string resource, or null when gv.b.b rejects the route result; n()
   * and every header built by E() depend on whether it is present.
   */
  private String D;
  private List<com.google.android.libraries.navigation.internal.gy.a_2> A;

  /**
   * A holds one header per step from the current step to the end of the route, and B is what the
   * pager shows, either A itself or its first six items. Both start as the same empty list.
   */
  private List<com.google.android.libraries.navigation.internal.gy.a_2> B = A = dz.h();

  /**
   * Handed to each header built by E(), wrapped as an optional, so a new callback only reaches
   * headers built after it is set.
   */
  private Runnable E;

  @Override
  public com.google.android.libraries.navigation.internal.gz.b h() {
    return C;
  }

  /**
   * Selected header, found by H() through an identity match on r.o; E() and D() clear it because
   * it would otherwise point into a discarded list.
   */
  private com.google.android.libraries.navigation.internal.gy.a_2 C;

  /**
   * Expands only when m() holds: it tells the controller k() then o() and posts event go.c(true).
   * It returns cq.b.a in every case.
   */
  public cq.b j() {
    if (m()) {
      c_3.k();
      c_3.o();
      G.a(new com.google.android.libraries.navigation.internal.go.c(true));
    }

    return cq.b.a;
  }

  /**
   * Reverse of j(): it acts only when r.c() is already true, calling p() and posting go.c(false).
   */
  public cq.b k() {
    if (r != null && r() && r.c()) {
      c_3.p();
      G.a(new com.google.android.libraries.navigation.internal.go.c(false));
    }

    return cq.b.a;
  }

  /**
   * Clears the flag on the overlay's u() part; with no overlay present it is a no-op.
   */
  @Override
  public cq.b l() {
    var overlay = (com.google.android.libraries.navigation.internal.gj.d) v_2.g();
    if (overlay != null) {
      overlay.u().a(false);
    }
    return cq.b.a;
  }

  /**
   * For a given non-null r, m() and q() are mutually exclusive, since they differ only in r.c();
   * j() acts on the first and k() on the second.
   */
  public Boolean m() {
    return r != null && r() && !q();
  }

  @Override
  public Boolean n() {
    // True only when route text exists and the state's c() flag is false.
    return D != null && r != null && !r.c();
  }

  @Override
  public Boolean o() {
    r().booleanValue();
    return false;
  }

  @Override
  public Boolean p() {
    return false;
  }

  @Override
  public Boolean q() {
    return r != null && r() && r.c();
  }

  @Override
  public Boolean r() {
    return false;
  }

  /**
   * Expanded flag, changed only through c(boolean) and read by E() via s() when headers are built.
   */
  private boolean w;

  public Boolean s() {
    return w;
  }

  @Override
  public Boolean t() {
    // Selects between the listener-notifying path c(bb) and the guarded path d(bb) in a(bb); it is
    // false when no listener is present.
    return j.a(com.google.android.libraries.navigation.internal.gz.d::a).a(false);
  }

  @Override
  public Boolean v() {
    // Small-screen test on the smallest width: 320dp gives true, while 411dp gives false. The
    // constructor applies the same 360 threshold.
    final var config = d_3.getResources().getConfiguration();
    return config.smallestScreenWidthDp <= 360;
  }

  @Override
  public Boolean w() {
    // False when v_2 has no overlay; otherwise it reports the overlay's u().d().
    final var host = (com.google.android.libraries.navigation.internal.gj.d) v_2.g();

    if (host == null) {
      return false;
    }

    return host.u().d();
  }

  /**
   * Checks run in order and the first decisive one wins. They are the config flag x, the presence
   * of the session checker with ga.a_2.a() false, and the presence of the pending source. Next,
   * any instruction controller q forces false, while a false ak.b(context) or a non-DRIVE travel
   * mode forces true. Otherwise the answer comes from the future returned by m.a().
   */
  @Override
  public Boolean x() {
    if (!x || l == null || com.google.android.libraries.navigation.internal.ga.a_2.a() || m == null) {
      return false;
    }

    if (J()) {
      return false;
    }

    if (!ak.b(d_3)) {
      return true;
    }

    if (r != null && !v.DRIVE.equals(r.e())) {
      return true;
    }

    var pending = m.a();
    // While the future is unfinished the answer is false for now; a success callback run on
    // executor i_2 passes this view model to al.b, and a failure triggers nothing.
    if (!pending.isDone()) {
      com.google.android.libraries.navigation.internal.aaw.a_2.a(
          pending,
          new aq<Boolean>() {
            private final void a() {
              HeaderViewModelImpl.b(HeaderViewModelImpl.this);
              al.b(HeaderViewModelImpl.this);
            }

            @Override
            public void a(Boolean result) {
              a();
            }

            @Override
            public void a(Throwable error) {
            }
          },
          i_2);
      return false;
    }

    // A cancelled future counts as true; otherwise the stored value is negated, so TRUE gives
    // false and FALSE gives true.
    return pending.isCancelled()
        || !((Boolean) ap.b(pending));
  }

  @Override
  public Boolean y() {
    return r != null && r.n;
  }

  @Override
  public String z() {
    return D;
  }

  @Override
  public List<? extends com.google.android.libraries.navigation.internal.gz.b> A() {
    return A;
  }

  /**
   * Runs only when r() holds; listeners are notified before j() so they observe the change ahead
   * of the expand events.
   */
  @Override
  public void B() {
    if (r()) {
      s.a(j, com.google.android.libraries.navigation.internal.gz.d::c);
      j();
    }
  }

  @Override
  public void C() {
    if (r()) {
      k();
    }
  }

  /**
   * Drops every header and the selection; t also becomes null, so an E() call before the next
   * a(fragmentState) would return at its null-state check.
   */
  public void D() {
    B = dz.h();
    A = dz.h();
    C = null;
    t = null;
  }

  @Override
  public void a(int position, boolean animated) {
    a(position, animated ? ArrowViewPager.b.USER_SWIPE : ArrowViewPager.b.PROGRAMMATIC, null);
  }

  /**
   * A position outside B is ignored. Example: with B at 6 items and A at 10, position 5 satisfies
   * 5 >= 5 and sends event ba, while position 4 does not. When B is A, the sizes are equal and the
   * event is never sent.
   */
  @Override
  public void a(int position, ArrowViewPager.b reason, com.google.android.libraries.navigation.internal.na.e element) {
    if (!b_4.d()) {
      return;
    }

    if (B.size() > position) {
      final var step = B.get(position).d();

      var view = al.a(this);
      if (view != null) {
        com.google.android.libraries.navigation.internal.t.d.a(view, B.get(position).M());
      }

      // Programmatic moves are not reported, so a pager move made by this model is not echoed back
      // to the controller as a selection.
      if (reason != ArrowViewPager.b.PROGRAMMATIC) {
        c_3.a(step);
      }

      if (B.size() < A.size() && position >= B.size() - 1) {
        b_4.a(com.google.android.libraries.navigation.internal.fu.i.ba);
      }
    }
  }

  @Override
  public void a(bb step) {
    if (!b_4.d()) {
      return;
    }

    if (t()) {
      c(step);
    } else {
      d(step);
    }
  }

  /**
   * Builds headers from the current step's index through the end of the route's steps. The
   * previous first header, when one exists, is passed to the factory for the new first header
   * only. The method clears C, so callers run H() afterwards to re-select.
   */
  public void E() {
    if (r == null || s_2 == null) {
      return;
    }

    List<com.google.android.libraries.navigation.internal.gy.a_2> headers = new ArrayList<>();

    // Example: with t.i equal to 3 and 10 steps, headers are built for steps 3 through 9, giving 7
    // headers; with no current step it starts at 0.
    int headerIndex = t == null ? 0 : t.i;
    var steps = dz.b(s_2.a.h);

    // Needs both a known current step and a non-empty previous list, because B.get(0) would fail
    // on an empty list.
    var selectingCurrentStep =
        B != null && t != null && !B.isEmpty();

    var currentStepHeader = selectingCurrentStep ? B.get(0) : null;

    for (int i = headerIndex; i < steps.size(); i++) {
      bb step = (bb) steps.get(i);

      K.b();

      // Each header gets its own runner bound to its step.
      final var runner = new k(this, step);

      var header =
          e.a(
              step,
              r,
              this,
              r.n,
              () -> {
                // Evaluated by the header whenever it asks, so it reads the overlay at that time
                // rather than at build time.
                var host = (com.google.android.libraries.navigation.internal.gj.d) v_2.g();
                return host != null && host.m();
              },
              x(),
              !TextUtils.isEmpty(D),
              i == headerIndex ? currentStepHeader : null,
              runner,
              av.a(E),
              r().booleanValue(),
              s().booleanValue(),
              false,
              M);

      headers.add(header);
    }

    A = headers;

    // Only the first six steps are paged when the fragment state asks for it.
    if (r.a) {
      // Example: 9 headers give a B of 6, while 4 headers give a B of 4. B is a subList view of A,
      // and A is replaced rather than mutated, so the view stays consistent.
      var maxSize = Math.min(A.size(), 6);
      B = A.subList(0, maxSize);
    } else {
      B = A;
    }
    C = null;
  }

  /**
   * Takes effect on the next E() call only.
   */
  public void a(Runnable callback) {
    this.E = callback;
  }

  public void a(com.google.android.libraries.navigation.internal.gw.a_2 fragmentState) {
    try (com.google.android.libraries.navigation.internal.ln.d trace =
        com.google.android.libraries.navigation.internal.ln.b.a(
            "HeaderViewModelImpl.setFragmentState")) {
      // A state without an m part is ignored entirely; the previous state, route and headers stay
      // in place.
      if (fragmentState.m == null) {
        return;
      }

      var oldFragmentState = this.r;
      this.r = fragmentState;
      s_2 = fragmentState.m.i.c();
      // The route's current step; I(), E() and b(bb) compare steps against it by identity.
      t = s_2.b;

      // When an instruction controller exists, it is re-pointed at the new route's token and
      // state. Its F() reset runs only when the mode leaves INSPECT_STEP.
      if (J()) {
        q.a(J.a(s_2.a.D));
        q.a(fragmentState.m);

        if (b(fragmentState, oldFragmentState)) {
          F();
        }
      }

      a(fragmentState.m);

      var overlay = (com.google.android.libraries.navigation.internal.gj.d) v_2.g();

      // Calls v() only on a transition of the t flag from false (or no previous state) to true,
      // not on every update while it stays true.
      if ((oldFragmentState == null || !oldFragmentState.t)
          && fragmentState.t
          && overlay != null) {
        overlay.v();
      }

      var locationProvider = v_2.b();
      if (locationProvider != null) {
        locationProvider.a(this, s_2.a);
      }

      // The list is fully rebuilt when there is no previous state, when the a field changed, or
      // when the first header no longer holds the current step. Otherwise only the first header
      // gets the new state, and every header gets n if n changed.
      if (oldFragmentState == null
          || c(oldFragmentState, fragmentState)
          || !I()) {
        G();
      } else {
        b(fragmentState);

        if (a(oldFragmentState, fragmentState)) {
          c(fragmentState);
        }
      }

      v_2.a(s_2.a.f_3);
      // Example: u true and n false gives true; any state with n true gives false.
      v_2.a(
          fragmentState.u && !fragmentState.n);
      if (o != null) {
        o.a(
            fragmentState.u && !fragmentState.n);
      }
      v_2.a(fragmentState.c_3.a);

      // Runs last so the selection is resolved against the list that has just been built or
      // patched.
      H();

    }
  }

  public void F() {
    if (q != null) {
      q.a();
    }
  }

  /**
   * Rebuilds only on a real change, because each header captures s() when it is built.
   */
  @Override
  public void c(boolean expanded) {
    if (w != expanded) {
      w = expanded;
      E();
      H();
    }
  }

  /**
   * Only the first header, the one for the current step, receives the full state.
   */
  private final void b(com.google.android.libraries.navigation.internal.gw.a_2 state) {
    if (!B.isEmpty()) {
      var header = B.get(0);
      header.a(state);
    }
  }

  /**
   * If no header in B holds r.o, C keeps its previous value, which is null right after E().
   */
  private final void H() {
    if (r == null) {
      return;
    }

    var step = r.o;

    // Do nothing if the selected header hasn't changed:
    if (C != null && C.d() == step) {
      return;
    }

    for (var header : B) {
      if (header.d() == step) {
        C = header;
        break;
      }
    }
  }

  private final void c(com.google.android.libraries.navigation.internal.gw.a_2 fragmentState) {
    for (com.google.android.libraries.navigation.internal.gz.b header : B) {
      header.a(fragmentState.n);
    }
  }

  private final void a(com.google.android.libraries.navigation.internal.wh.h routeResult) {
    if (!com.google.android.libraries.navigation.internal.gv.b.b(routeResult)) {
      D = null;
      return;
    }

    var resource = com.google.android.libraries.navigation.internal.gv.b.a(routeResult);
    D = d_3.getString(resource);
  }

  /**
   * Identity check that the first header still holds the current step; an empty list gives false,
   * which forces a rebuild in a(fragmentState).
   */
  private final boolean I() {
    final var step = t;

    K.b();

    if (!B.isEmpty()) {
      final var stepViewModel = B.get(0);
      var cachedStep = stepViewModel.d();

      return cachedStep == step;
    } else {
      return false;
    }
  }

  /**
   * True when the n flag differs; it expects newState to be non-null.
   */
  private static boolean a(
      com.google.android.libraries.navigation.internal.gw.a_2 oldState,
      com.google.android.libraries.navigation.internal.gw.a_2 newState) {
    return oldState == null || newState.n != oldState.n;
  }

  private final boolean J() {
    return q != null;
  }

  /**
   * True only on a transition out of INSPECT_STEP; entering or staying in that mode gives false.
   */
  private static boolean b(
      com.google.android.libraries.navigation.internal.gw.a_2 newState,
      com.google.android.libraries.navigation.internal.gw.a_2 oldState) {
    return oldState != null
        && oldState.c_3.a == com.google.android.libraries.navigation.internal.ge.b.INSPECT_STEP
        && newState.c_3.a != com.google.android.libraries.navigation.internal.ge.b.INSPECT_STEP;
  }

  /**
   * True when there is no previous state or the a field changed; either case makes
   * a(fragmentState) rebuild all headers.
   */
  private static boolean c(
      com.google.android.libraries.navigation.internal.gw.a_2 first,
      com.google.android.libraries.navigation.internal.gw.a_2 second) {
    return first == null || second.a != first.a;
  }

  private final void c(bb step) {
    s.a(j, com.google.android.libraries.navigation.internal.gz.d::c);
    b(step);
  }

  /**
   * The controller always gets the step. A guidance action tagged PULL_GUIDANCE is built and
   * dispatched only when aac.a_2.a(context) is false, the step is the current one and a route is
   * known. The instruction controller then moves to the step's index.
   */
  private final void b(bb step) {
    c_3.a(step);

    if (!com.google.android.libraries.navigation.internal.aac.a_2.a(d_3)
        && step == t
        && s_2 != null) {
      var action =
          h.a().e().a(s_2, null);

      h
          .a()
          .a(action, com.google.android.libraries.navigation.internal.vj.d.PULL_GUIDANCE, null);
    }

    if (q != null) {
      q.a(step.i);
    }
  }

  /**
   * Guards run in order: the collapse path wins, then the ignore rule, then inspect mode, and only
   * after those is the step selected.
   */
  private final void d(bb step) {
    if (r == null) {
      return;
    }

    if (o() && q()) {
      k();
      return;
    }

    if (H && !J() && step == t && !I) {
      return;
    }

    // In inspect mode the controller's j() runs instead of a step selection.
    if (r.c_3.a == com.google.android.libraries.navigation.internal.ge.b.INSPECT_STEP) {
      c_3.j();
      return;
    }

    b(step);
  }

  private final void G() {
    K.b();
    E();
  }

  private boolean y;
  private boolean z;
  /**
   * Present only when the constructor's service flag was true; J() tests for it and several paths
   * branch on it.
   */
  private final com.google.android.libraries.navigation.internal.ww.a_2 q;
  private final com.google.android.libraries.navigation.internal.wv.a_2.a_3 N;

  @Override
  public ArrowViewPager.a_2 a() {
    return this;
  }

  @Override
  public void a(int position) {}

  @Override
  public SwipeableHeaderView.c i() {
    return this;
  }

  /**
   * Stored index that E() passes to every header built afterwards.
   */
  @Override
  public void b(int index) {
    M = index;
  }

  private com.google.android.libraries.navigation.internal.uy.a_2 s_2;
  private bb t;
  private com.google.android.libraries.navigation.internal.gw.a_2 r;
  private final com.google.android.libraries.navigation.internal.z.a_2.a_3 g =
      new com.google.android.libraries.navigation.internal.z.a_2.a_3();
  private int M;

  /**
   * Delegates to the full constructor with the default t.d instance.
   */
  public HeaderViewModelImpl(
      com.google.android.libraries.navigation.internal.gq.b eventBus,
      com.google.android.libraries.navigation.internal.gq.c controller,
      Context context,
      com.google.android.libraries.navigation.internal.gj.d layerModel,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.gj.i> nav,
      as<com.google.android.libraries.navigation.internal.ft.a_2> provider,
      com.google.android.libraries.navigation.internal.vj.g ducking,
      com.google.android.libraries.navigation.internal.gy.b itemFactory,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.oh.a_2> tts,
      h settings,
      e events,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.vj.a_2> dispatcher,
      Executor executor,
      as<com.google.android.libraries.navigation.internal.gz.d> listeners,
      com.google.android.libraries.navigation.internal.jb.a_2 serviceHolder,
      com.google.android.libraries.navigation.internal.fz.a_2 headerSource,
      com.google.android.libraries.navigation.internal.ga.a_2 sessionChecker,
      com.google.android.libraries.navigation.internal.np.a_2 pendingSource,
      com.google.android.libraries.navigation.internal.ez.a_2 account,
      com.google.android.libraries.navigation.internal.ri.i style,
      f navigator,
      com.google.android.libraries.navigation.internal.gj.e featureHost,
      com.google.android.libraries.navigation.internal.fp.a_2 locationProvider,
      al viewHelper,
      com.google.android.libraries.navigation.internal.gv.d presenter,
      com.google.android.libraries.navigation.internal.wu.b routeUpdater,
      com.google.android.libraries.navigation.internal.lf.d enablement,
      com.google.android.libraries.navigation.internal.bx.n scheduler,
      com.google.android.libraries.navigation.internal.lz.b tokenSource) {
    this(
        eventBus,
        controller,
        context,
        layerModel,
        nav,
        provider,
        ducking,
        itemFactory,
        tts,
        settings,
        events,
        dispatcher,
        executor,
        listeners,
        serviceHolder,
        headerSource,
        sessionChecker,
        pendingSource,
        account,
        style,
        navigator,
        featureHost,
        locationProvider,
        viewHelper,
        presenter,
        routeUpdater,
        enablement,
        scheduler,
        tokenSource,
        com.google.android.libraries.navigation.internal.t.d.a);
  }

  private HeaderViewModelImpl(
      com.google.android.libraries.navigation.internal.gq.b eventBus,
      com.google.android.libraries.navigation.internal.gq.c controller,
      Context context,
      com.google.android.libraries.navigation.internal.gj.d layerModel,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.gj.i> nav,
      as<com.google.android.libraries.navigation.internal.ft.a_2> provider,
      com.google.android.libraries.navigation.internal.vj.g ducking,
      com.google.android.libraries.navigation.internal.gy.b itemFactory,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.oh.a_2> tts,
      h settings,
      e events,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.vj.a_2> dispatcher,
      Executor executor,
      as<com.google.android.libraries.navigation.internal.gz.d> listeners,
      com.google.android.libraries.navigation.internal.jb.a_2 serviceHolder,
      com.google.android.libraries.navigation.internal.fz.a_2 headerSource,
      com.google.android.libraries.navigation.internal.ga.a_2 sessionChecker,
      com.google.android.libraries.navigation.internal.np.a_2 pendingSource,
      com.google.android.libraries.navigation.internal.ez.a_2 account,
      com.google.android.libraries.navigation.internal.ri.i style,
      f navigator,
      com.google.android.libraries.navigation.internal.gj.e featureHost,
      com.google.android.libraries.navigation.internal.fp.a_2 locationProvider,
      al viewHelper,
      com.google.android.libraries.navigation.internal.gv.d presenter,
      com.google.android.libraries.navigation.internal.wu.b routeUpdater,
      com.google.android.libraries.navigation.internal.lf.d enablement,
      com.google.android.libraries.navigation.internal.bx.n scheduler,
      com.google.android.libraries.navigation.internal.lz.b tokenSource,
      com.google.android.libraries.navigation.internal.t.d viewUtils) {
    new i(this);
    this.b_4 = eventBus;
    this.c_3 = controller;
    this.d_3 = context;
    this.e = itemFactory;
    this.h = dispatcher;
    this.i_2 = executor;
    this.j = listeners;

    this.f = navigator;
    this.k = headerSource;
    this.l = sessionChecker;
    this.m = pendingSource;

    this.F = settings;
    this.u = viewHelper;
    this.G = events;
    this.K = scheduler;
    this.J = tokenSource;
    this.L = viewUtils;

    // True when no style is given or style.b() holds.
    this.I = style == null || style.b();

    final var config = context.getResources().getConfiguration();
    var smallScreen = config.smallestScreenWidthDp <= 360;
    H = settings.x().m;

    if (serviceHolder != null) {
      com.google.android.libraries.navigation.internal.aam.a_2.a_3 service = serviceHolder.f;
    }

    x = false;
    if (x() && navigator != null) {
      throw new NoSuchMethodError();
    }
    o = null;

    n = x() ? new com.google.android.libraries.navigation.internal.gj.a_2(context, viewHelper, events, tts, true, smallScreen) : null;

    var viewFactory =
        (com.google.android.libraries.navigation.internal.bm.a_2)
            provider.a((factory) -> factory.a().a()).b();
    var muteController = ducking != null ? new com.google.android.libraries.navigation.internal.gj.h(context, viewHelper, ducking, settings) : null;

    // Decides whether the feature host is passed to v_2 and whether an instruction controller is
    // created.
    boolean service = I || settings.c().a.bh;

    var host = service ? featureHost : null;
    // The state has not been set at this point, so r is null and both values are passed as null.
    var travelMode = r == null ? null : r.e();
    var mode = r == null ? null : r.c_3.a;

    v_2 = new com.google.android.libraries.navigation.internal.gj.c(host, layerModel, nav, viewFactory, muteController, null, travelMode, mode, account, settings, viewHelper, x());
    v_2.a(this.g, context);

    if (service) {
      new a_2();

      var instructionController =
          new com.google.android.libraries.navigation.internal.us.c(
              new w(presenter, context), context);

      q = new com.google.android.libraries.navigation.internal.ww.a_2(instructionController);
      // The route has not been set yet either, so the token source receives null here;
      // a(fragmentState) supplies the real token later.
      var route = s_2;
      q.a(tokenSource.a(route == null ? null : route.a.D));

      // The j listener is registered on the same executor that x() uses for its callback.
      q.a(N = new j(this), executor);
    } else {
      q = null;
      N = null;
    }
  }

  public void a(boolean z) {
    this.z = z;
  }

  public void b(boolean y) {
    this.y = y;
  }

  /**
   * Static accessors that expose private fields to other code in the package; b(...) is also
   * called from the callback in x().
   */
  static com.google.android.libraries.navigation.internal.lz.b a(HeaderViewModelImpl viewModel) {
    return viewModel.J;
  }

  static al b(HeaderViewModelImpl viewModel) {
    return viewModel.u;
  }

  static com.google.android.libraries.navigation.internal.uy.a_2 c(HeaderViewModelImpl viewModel) {
    return viewModel.s_2;
  }

  static com.google.android.libraries.navigation.internal.ww.a_2 d(HeaderViewModelImpl viewModel) {
    return viewModel.q;
  }

  /**
   * Holds an Integer starting at 0; a(Object) casts its argument, so a non-Integer value throws
   * ClassCastException, while null is stored.
   */
  public static final class a_2
      implements cg, com.google.android.libraries.navigation.internal.wu.a_2 {

    @Override
    public final Object a() {
      return a;
    }

    @Override
    public final void a(Object value) {
      this.a = (Integer) value;
    }

    private Integer a = 0;
  }
}
