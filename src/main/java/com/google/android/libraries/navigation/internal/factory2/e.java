/*
 * Runs up to two route fetches for one request and delivers at most one result. When
 * cx.h.b(request) holds, a(fd.j, ...) starts a primary fetch if g_3.e() is true and a secondary
 * one if asked; with neither, or when cx.h.b is false, it takes a single-fetch path. Primary
 * results reach x and go to d; secondary results reach y and go to c. Both end in e(b, code) or
 * a(b, code), where e() lets only the first delivery post an f event to j and cancel the other
 * fetch's handle. The fields s, t, u_2, w and v are shared by both paths and changed only inside
 * synchronized methods.
 */
package com.google.android.libraries.navigation.internal.factory2;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.guidance2.u;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directionsrpc.n;
import com.google.android.libraries.navigation.internal.directions.w;
import com.google.android.libraries.navigation.internal.routeproto.d;
import com.google.android.libraries.navigation.internal.rpc3.h;
import com.google.android.libraries.navigation.internal.rpc3.i;
import com.google.android.libraries.navigation.internal.rpc3.r;
import com.google.android.libraries.navigation.internal.clearcut.as;
import com.google.android.libraries.navigation.internal.wd.g;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class e {
  public static final com.google.android.libraries.navigation.internal.abf.c a =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/vx/e");
  /**
   * Hold-back windows for a secondary result: 2 s normally, 5 s when isSense is set, counted from
   * f.c() when the secondary fetch starts.
   */
  private static final long c_3 = TimeUnit.SECONDS.toMillis(2L);
  private static final long d = TimeUnit.SECONDS.toMillis(5L);
  /**
   * Handle from h_2.a for the primary fetch. Its a() is called by a() and when a secondary result
   * is delivered, and a retry replaces it.
   */
  private com.google.android.libraries.navigation.internal.km.a_2 q;
  /**
   * Handle from i.a for the secondary fetch. Its a() is called by a() and when a primary-side
   * result is delivered.
   */
  private com.google.android.libraries.navigation.internal.km.a_2 r;
  /**
   * Primary request; when no response is given, e builds the fallback result from it.
   */
  private com.google.android.libraries.navigation.internal.cx.h.b s;
  /**
   * Secondary request. While it is set and nothing is delivered yet, primary errors are held in w;
   * c clears it when the secondary loses.
   */
  private com.google.android.libraries.navigation.internal.cx.h.b t;
  /**
   * f.c() time up to which a successful secondary result is held back.
   */
  private long u_2;
  /**
   * Primary error held back while the secondary may still answer.
   */
  private com.google.android.libraries.navigation.internal.jw.l.b w;
  /**
   * True until one result is delivered; only e() clears it.
   */
  private boolean v = true;
  /**
   * Callback for primary and single fetches.
   */
  private final h<fd.j, b> x =
      new h<fd.j, b>() {
        @Override
        public void a(i<fd.j> request, r failure) {
          com.google.android.libraries.navigation.internal.jw.l.b errorCode = failure.o;
          // Retry the first request when it says the error is retryable.
          if (e.a(e.this) != null && e.a(e.this).a(errorCode)) {
            // Retry: a(errorCode) may post vv.h, s is replaced by s.i(), and a fresh handle from
            // h_2.a for the new s replaces q. Nothing reaches d on this round.
            e.a(e.this, errorCode);
            av.a(e.a(e.this));
            e controller = e.this;
            controller.b(e.a(controller).i());
            av.a(e.a(e.this));
            e owner = e.this;
            e.a(owner, e.b(owner).a(e.a(e.this)));
            return;
          }
          // Failures that are not retryable, or that arrive with no s, go to d with no response.
          e.this.d(null, failure.o);
        }

        @Override
        public void a(i<fd.j> request, b response) {
          e.this.d(response, null);
        }
      };
  /**
   * Callback for the secondary fetch; success and failure both go to c.
   */
  private final h<fd.j, b> y =
      new h<fd.j, b>() {
        @Override
        public void a(i<fd.j> request, r failure) {
          com.google.android.libraries.navigation.internal.jw.l.b errorCode = failure.o;
          e.this.c(null, errorCode);
        }

        @Override
        public void a(i<fd.j> request, b response) {
          e.this.c(response, null);
        }
      };
  private final Context e_3;
  private final com.google.android.libraries.navigation.internal.qh.a_2 f;
  private final com.google.android.libraries.navigation.internal.jl.c g_3;
  private final n h_2;
  private final d i;
  private final com.google.android.libraries.navigation.internal.jm.e j;
  private final bf k;
  private final Executor l_3;
  private final com.google.android.libraries.navigation.internal.na.l m;
  public final com.google.android.libraries.navigation.internal.es.k b_4;
  private final com.google.android.libraries.navigation.internal.cx.h p;
  private final as n;
  private final as o;

  /** Time left until the second request's response may be delivered. */
  private final synchronized long d() {
    // Non-zero only while a primary request exists and no primary error is held. Once w is set, a
    // successful secondary result is delivered at once. Example: u_2 = 7000 and f.c() = 5500 give
    // a 1500 ms delay; from 7000 on, max clamps it to 0.
    if (this.s != null && this.w == null) {
      return Math.max(this.u_2 - this.f.c(), 0L);
    }
    return 0L;
  }

  /**
   * Passes a null response to b.a, so the result has status NO_ROUTES_FOUND and the builder's
   * default routes; used when no response is available.
   */
  private final b a(com.google.android.libraries.navigation.internal.cx.h.b request) {
    fd.j proto = request.f();
    return b.a(
        proto,
        request.b(),
        null,
        this.e_3,
        request.g(),
        com.google.android.libraries.navigation.internal.cx.h.a(proto));
  }

  /**
   * When cx.h.b(request) holds, the primary fetch depends on g_3.e() and the secondary on
   * hasSecondCaller. If neither runs, b(request, time) posts vv.h and takes the single-fetch path.
   * Otherwise the single-fetch path runs without that event. The shared start time comes from
   * f.b().
   */
  final e a(fd.j request, boolean hasFromPoint, boolean hasSecondCaller, boolean isSense) {
    long beginMillis = this.f.b();
    if (com.google.android.libraries.navigation.internal.cx.h.b(request)) {
      boolean remoteEnabled = this.g_3.e();
      if (remoteEnabled) {
        a(request, hasFromPoint, beginMillis);
      }
      if (hasSecondCaller) {
        a(request, hasFromPoint, beginMillis, isSense);
      }
      if (!remoteEnabled && !hasSecondCaller) {
        b(request, beginMillis);
      }
    } else {
      a(request, beginMillis);
    }
    return this;
  }

  /**
   * Only stores collaborators; no fetch starts until a(fd.j, ...) is called.
   */
  e(
      Application context,
      com.google.android.libraries.navigation.internal.qh.a_2 clock,
      com.google.android.libraries.navigation.internal.jl.c connectionState,
      n routeCache,
      d analytics,
      com.google.android.libraries.navigation.internal.jm.e dispatcher,
      bf scheduler,
      Executor executor,
      com.google.android.libraries.navigation.internal.na.l eventLogger,
      com.google.android.libraries.navigation.internal.cx.h requestFactory,
      com.google.android.libraries.navigation.internal.es.k settings,
      as primaryTask,
      as secondaryTask) {
    this.e_3 = context;
    this.f = clock;
    this.g_3 = connectionState;
    this.h_2 = routeCache;
    this.i = analytics;
    this.j = dispatcher;
    this.k = scheduler;
    this.l_3 = executor;
    this.m = eventLogger;
    this.b_4 = settings;
    this.p = requestFactory;
    this.n = primaryTask;
    this.o = secondaryTask;
  }

  /**
   * Reads both handles under the lock, then calls a() on each outside it. Either handle is null if
   * its fetch never started.
   */
  public final void a() {
    com.google.android.libraries.navigation.internal.km.a_2 requestHandle;
    com.google.android.libraries.navigation.internal.km.a_2 requestHandle1;
    synchronized (this) {
      requestHandle = this.q;
      requestHandle1 = this.r;
    }
    if (requestHandle != null) {
      requestHandle.a();
    }
    if (requestHandle1 != null) {
      requestHandle1.a();
    }
  }

  /**
   * Secondary fetch: records it as t with its deadline, calls c() on task o, and keeps the handle
   * from i.a in r. Task o gets b() in c once any result arrives.
   */
  private void a(fd.j request, boolean hasFromPoint, long beginMillis, boolean isSense) {
    com.google.android.libraries.navigation.internal.cx.h.b fetched =
        a_2.a(this.e_3, request, beginMillis, hasFromPoint, this.y, this.p);
    a(fetched, isSense);
    b(this.o);
    this.r = this.i.a(fetched.f(), fetched.e(), fetched.d(), this.k);
  }

  /**
   * Primary fetch: records it as s, calls c() on task n, and keeps the handle from h_2.a in q.
   * Task n gets b() in d only for a non-null response.
   */
  private void a(fd.j request, boolean hasFromPoint, long beginMillis) {
    com.google.android.libraries.navigation.internal.cx.h.b fetched =
        a_2.a(this.e_3, request, beginMillis, hasFromPoint, this.x, this.p);
    b(fetched);
    b(this.n);
    this.q = this.h_2.a(fetched);
  }

  /**
   * Both callers first replace a null response with one built by a(h.b).
   */
  private final void b(b response, com.google.android.libraries.navigation.internal.jw.l.b errorCode) {
    this.j.a(new f(this, response, errorCode));
  }

  /**
   * Records the request as s with callback x and no from point, then runs d(null,
   * SINGLE_REQUEST_FATAL_ERROR) on l_3. With no secondary t on this path, d goes straight to e,
   * which builds a NO_ROUTES_FOUND result from s if nothing was delivered yet.
   */
  private void a(fd.j request, long beginMillis) {
    b(a_2.a(this.e_3, request, beginMillis, false, this.x, this.p));
    this.l_3.execute(
        () ->
            d(
                null,
                com.google.android.libraries.navigation.internal.jw.l.b.SINGLE_REQUEST_FATAL_ERROR));
  }

  /**
   * Posts vv.h through l_3 before taking the single-fetch path.
   */
  private final void b(fd.j request, long beginMillis) {
    this.l_3.execute(() -> this.j.a(new com.google.android.libraries.navigation.internal.vv.h()));
    a(request, beginMillis);
  }

  private static void a(as task) {
    if (task != null) {
      task.b();
    }
  }

  /**
   * Called only from x's retry branch, through the static a(e, code).
   */
  private final void a(com.google.android.libraries.navigation.internal.jw.l.b errorCode) {
    if (errorCode != com.google.android.libraries.navigation.internal.jw.l.b.INVALID_GAIA_AUTH_TOKEN
        && errorCode != com.google.android.libraries.navigation.internal.jw.l.b.SINGLE_REQUEST_ERROR
        && errorCode
            != com.google.android.libraries.navigation.internal.jw.l.b.SINGLE_REQUEST_FATAL_ERROR) {
      this.j.a(new com.google.android.libraries.navigation.internal.vv.h());
    }
  }

  /**
   * Secondary result. A success, or any result when there is no primary s, is scheduled on k after
   * d() ms and delivered through a(b, code). Otherwise the secondary loses: a held primary error
   * goes out now through e, and t is cleared so later primary errors are no longer held. Example:
   * the secondary succeeds 1.2 s before u_2; if the primary succeeds meanwhile, e delivers it and
   * the scheduled call then finds e() false.
   */
  private final synchronized void c(
      b response, com.google.android.libraries.navigation.internal.jw.l.b errorCode) {
    a(this.o);
    if (this.v) {
      if (a(response) || this.s == null) {
        this.k.a(() -> a(response, errorCode), d(), TimeUnit.MILLISECONDS).isDone();
        return;
      }
      com.google.android.libraries.navigation.internal.jw.l.b pendingError = this.w;
      if (pendingError != null) {
        e(null, pendingError);
      }
      this.t = null;
    }
  }

  /**
   * Delivers a secondary result if e() still allows it. A null response is rebuilt from t. When a
   * response's c_3 holds a request proto and a route a, a wd.g event is posted before the f event.
   * Afterwards q's a() is called and, if c_3 is set, an ii.a_2 entry goes to m.
   */
  final void a(b response, com.google.android.libraries.navigation.internal.jw.l.b errorCode) {
    com.google.android.libraries.navigation.internal.cx.h.b lastRequest = this.t;
    av.a(lastRequest);
    if (e()) {
      if (response == null) {
        response = a(lastRequest);
      } else {
        w route = response.c_3;
        if (route != null) {
          fd.j request = lastRequest.f();
          fd.k result = route.a;
          if (request != null && result != null) {
            this.j.a(g.a(request, result));
          }
        }
      }
      b(response, errorCode);
      com.google.android.libraries.navigation.internal.km.a_2 requestHandle = this.q;
      if (requestHandle != null) {
        requestHandle.a();
      }
      w route = response.c_3;
      if (route != null) {
        com.google.android.libraries.navigation.internal.ii.a_2 logEntry =
            new com.google.android.libraries.navigation.internal.ii.a_2(
                this.f, lastRequest.f(), route.a);
        this.m.a(logEntry);
      }
    }
  }

  /**
   * Primary result. A held error is delivered later by c, unless a successful secondary result is
   * delivered first through a(b, code).
   */
  private final synchronized void d(
      b response, com.google.android.libraries.navigation.internal.jw.l.b errorCode) {
    if (response != null) {
      a(this.n);
    }
    // While the second request may still answer, hold the error back.
    if (errorCode != null && this.t != null && this.v) {
      this.w = errorCode;
      return;
    }
    e(response, errorCode);
  }

  /**
   * Delivers a primary-side result if e() still allows it. A null response becomes the
   * NO_ROUTES_FOUND result built from s; then r's a() is called.
   */
  private final void e(b response, com.google.android.libraries.navigation.internal.jw.l.b errorCode) {
    av.a(this.s);
    if (response == null) {
      response = a(this.s);
    }
    av.a(response);
    if (e()) {
      b(response, errorCode);
      com.google.android.libraries.navigation.internal.km.a_2 requestHandle = this.r;
      if (requestHandle != null) {
        requestHandle.a();
      }
    }
  }

  private static void b(as task) {
    if (task != null) {
      task.c();
    }
  }

  private final synchronized void a(
      com.google.android.libraries.navigation.internal.cx.h.b request, boolean isSense) {
    this.t = request;
    // Example: f.c() = 10000 gives u_2 = 15000 with isSense, 12000 without.
    this.u_2 = this.f.c() + (isSense ? d : c_3);
  }

  private final synchronized void b(com.google.android.libraries.navigation.internal.cx.h.b request) {
    this.s = request;
  }

  /** Returns true only for the first caller, so a response is delivered once. */
  private final synchronized boolean e() {
    if (this.v) {
      this.v = false;
      return true;
    }
    return false;
  }

  private static boolean a(b response) {
    // Like b.a() but also false for null, which c gets on failures.
    return response != null && response.a == u.h.SUCCESS;
  }

  /**
   * Static accessors through which the anonymous callback x reads and sets s and q and calls
   * a(errorCode).
   */
  static com.google.android.libraries.navigation.internal.cx.h.b a(e controller) {
    return controller.s;
  }

  static void a(e controller, com.google.android.libraries.navigation.internal.jw.l.b errorCode) {
    controller.a(errorCode);
  }

  static void a(e controller, com.google.android.libraries.navigation.internal.km.a_2 requestHandle) {
    controller.q = requestHandle;
  }

  static n b(e controller) {
    return controller.h_2;
  }
}
